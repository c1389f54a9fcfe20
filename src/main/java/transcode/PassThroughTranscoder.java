package transcode;

/**
 * Transcoder that hands its resource on unchanged.
 */
public final class PassThroughTranscoder {
    public final int kind;

    public PassThroughTranscoder(int kind) {
        this.kind = kind;
    }
}
