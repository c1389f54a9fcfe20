package load;

import java.util.List;

/**
 * The decode steps that lead from a data class to a transcode class.
 */
public final class LoadRoute {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List<DecodeStep> steps;
    public final Object listPool;

    public LoadRoute(Class dataClass, Class resourceClass, Class transcodeClass, List<DecodeStep> steps, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.steps = steps;
        this.listPool = listPool;
    }
}
