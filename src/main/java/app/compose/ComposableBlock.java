package app.compose;

import kotlin.jvm.functions.Function3;

/**
 * A composable lambda: its key, its body and whether it is tracked. Invoking it runs the body.
 */
public final class ComposableBlock implements Function3<Object, Object, Object, Object> {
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
        return ((Function3) block).invoke(receiver, composer, changed);
    }
}
