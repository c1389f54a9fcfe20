package app.payments;

import java.util.Locale;

/**
 * The names of countries.
 */
public final class CountryNames {
    private CountryNames() {
    }

    /** The name of the country with the given code in the default locale; a code with no name gives itself. */
    public static String nameOf(String code) {
        return new Locale("", code).getDisplayCountry();
    }
}
