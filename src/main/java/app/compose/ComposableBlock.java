package app.compose;

import Qa.TriFunction;

/**
 * A composable lambda: its key, its body and whether it is tracked. Invoking it runs the body.
 */
public final class ComposableBlock implements TriFunction {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return ((TriFunction) block).invoke(receiver, composer, changed);
    }
}
