package transcode;

/**
 * Transcoder that hands its resource on unchanged.
 */
public final class PassThroughTranscoder {
    public PassThroughTranscoder(int kind) {
    }
}
