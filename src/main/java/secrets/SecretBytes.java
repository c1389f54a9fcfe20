/*
 * Keeps its own copy of the bytes and returns a fresh copy on each read.
 */
package secrets;

public final class SecretBytes {
    private final byte[] bytes;

    public SecretBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return this.bytes.clone();
    }
}
