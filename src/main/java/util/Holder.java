package util;

import crypto.aessiv.AesSivParameters;
import crypto.aessiv.AesSivVariant;

import primitives.KeysetEntry;

import java.util.List;

/**
 * Untyped slots whose meaning depends on kind. Kind 14 is the AesSivParameters builder: first is
 * the key size (null until set), second the variant. A keyset holds the list of KeysetEntry in
 * first, the annotations map in second and the primary entry in third.
 */
public final class Holder {
    public Object first;
    public Object second;
    public Object third;

    public Holder(int kind, boolean unused) {
    }

    public void setKeySize(int keySize) {
        this.first = keySize;
    }

    public AesSivParameters build() {
        return new AesSivParameters((Integer) this.first, (AesSivVariant) this.second);
    }

    public KeysetEntry entryAt(int index) {
        return (KeysetEntry) ((List) this.first).get(index);
    }

    public KeysetEntry primaryEntry() {
        return (KeysetEntry) this.third;
    }
}
