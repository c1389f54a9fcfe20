package ca;

import kotlin.jvm.functions.Function0;

/** Gives the value its factory makes, made once on the first get. */
public final class a_2<T> {
    private Function0<? extends T> factory;
    private T value;

    public a_2(Function0<? extends T> factory) {
        this.factory = factory;
    }

    public synchronized T get() {
        if (factory != null) {
            value = factory.invoke();
            factory = null;
        }
        return value;
    }
}
