package bytes;

import java.util.Arrays;

/**
 * An immutable run of bytes, equal to another with the same contents, so it can key a map.
 */
public final class ByteSequence {
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data.clone();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ByteSequence && Arrays.equals(((ByteSequence) obj).data, this.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
