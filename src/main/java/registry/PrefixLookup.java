package registry;

import bytes.ByteSequence;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The ciphers of a keyset grouped by the output prefix of their keys.
 */
public final class PrefixLookup {
    private final HashMap byPrefix;

    public PrefixLookup(HashMap byPrefix) {
        this.byPrefix = byPrefix;
    }

    public List get(ByteSequence prefix) {
        List list = (List) this.byPrefix.get(prefix);
        return list != null ? list : Collections.emptyList();
    }
}
