package load;

import transcode.PassThroughTranscoder;

import java.util.List;

/**
 * One way from data to a transcoded resource: the decoders to try and the transcoder after them.
 */
public final class DecodeStep {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decoders;
    public final PassThroughTranscoder transcoder;
    public final Object listPool;

    public DecodeStep(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, PassThroughTranscoder transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }
}
