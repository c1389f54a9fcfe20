package keycreation;

/**
 * Registered as the creator of new keys for a parameters class; nothing creates keys through it yet.
 */
public final class KeyCreator {
}
