package app.runtime;

import runtime.GroupComposer;

/**
 * The composer that composable parts take. skipping is true while it recomposes a group whose
 * inputs did not change.
 */
public class Composer extends GroupComposer {
    public boolean skipping;

    public boolean getSkipping() {
        return skipping;
    }

    /** Skips the rest of the current group: what it showed before stays shown. */
    public void skipToGroupEnd() {
    }
}
