package Y9;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A view holding one text input, reached through its binding.
 */
public class ViewHost extends FrameLayout {
    private final Binding viewBinding;

    public ViewHost(Context context) {
        super(context);
        EditText input = new EditText(context);
        addView(input);
        this.viewBinding = new Binding(input);
    }

    public final Binding getViewBinding() {
        return this.viewBinding;
    }

    /** The views of a ViewHost. */
    public static final class Binding {
        public final EditText input;

        public Binding(EditText input) {
            this.input = input;
        }
    }
}
