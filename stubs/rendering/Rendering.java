// Stand-in for the renderer: nothing is drawn here. Composables that only draw add what they show
// (their name and the values given) to this list, which tests read, and what a click on a shown entry does.
package rendering;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Rendering {
    public static final List<String> shown = new ArrayList<>();

    public static void show(String name, Object... values) {
        shown.add(name + Arrays.deepToString(values));
    }

    /** What a click does on shown entries, by their place in shown. */
    public static final Map<Integer, Runnable> clicks = new HashMap<>();

    public static void showClickable(Runnable onClick, String name, Object... values) {
        clicks.put(shown.size(), onClick);
        show(name, values);
    }
}
