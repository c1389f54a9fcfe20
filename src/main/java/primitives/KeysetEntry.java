/*
 * Ties a key to its status and its numeric id within a keyset; all three are fixed at
 * construction.
 */
package primitives;

import keying.KeyBase;

public final class KeysetEntry {
    private final KeyBase key;
    public final KeyStatus status;
    public final int id;

    public KeysetEntry(KeyBase key, KeyStatus status, int id) {
        this.key = key;
        this.status = status;
        this.id = id;
    }

    public KeyBase key() {
        return this.key;
    }
}
