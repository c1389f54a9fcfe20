package app.payments;

/**
 * The digits of a text.
 */
public final class Digits {
    private Digits() {
    }

    /** The digits of the text, in their order. */
    public static String of(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        return digits.toString();
    }
}
