// Stand-in for Glide's Options: the options of a load.
package com.bumptech.glide.load

class Options
