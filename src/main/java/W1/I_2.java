package W1;

/** The type of a navigation argument; e is the string type. */
public final class I_2 {
    public static final I_2 e = new I_2();

    private I_2() {
    }
}
