// Stand-in for AndroidX Navigation's NavType: the type of a navigation argument; StringType is the string type.
package androidx.navigation;

/** The type of a navigation argument; StringType is the string type. */
public final class NavType {
    public static final NavType StringType = new NavType();

    private NavType() {
    }
}
