package binding;

import android.view.View;

/**
 * A view binding: its root view.
 */
public interface BindingRoot {
    View root();
}
