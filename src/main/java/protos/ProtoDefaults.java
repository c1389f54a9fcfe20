package protos;

/**
 * Called before a key type descriptor is built. Nothing here keeps proto defaults, so there is
 * nothing to load.
 */
public final class ProtoDefaults {
    public static void load() {
    }
}
