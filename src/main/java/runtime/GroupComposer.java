package runtime;

import androidx.compose.runtime.CompositionLocal;

import java.util.ArrayDeque;

/**
 * The composer that composables take: it tracks the open groups and reads locals.
 */
public class GroupComposer {
    public final ArrayDeque<Integer> groups = new ArrayDeque<>();

    public void startGroup(int key) {
        groups.push(key);
    }

    public void endGroup(boolean changed) {
        groups.pop();
    }

    public Object consume(CompositionLocal<?> local) {
        return local.getCurrent();
    }
}
