// Stand-in for a class of Glide's package whose real name its use does not show: what a kind 3 TypedWrapper is built with as its model.
package com.bumptech.glide;

public final class e_2 {
    private e_2() {
    }
}
