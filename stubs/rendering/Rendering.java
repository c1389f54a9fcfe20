// Stand-in for the renderer: nothing is drawn here. Composables that only draw add what they show
// (their name and the values given) to this list, which tests read.
package rendering;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Rendering {
    public static final List<String> shown = new ArrayList<>();

    public static void show(String name, Object... values) {
        shown.add(name + Arrays.deepToString(values));
    }
}
