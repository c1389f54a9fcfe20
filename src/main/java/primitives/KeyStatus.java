/*
 * The two statuses a keyset entry can carry.
 */
package primitives;

public enum KeyStatus {
    ENABLED,
    DISABLED
}
