package util;

import config.RegistrationSettings;

public final class Strings {
    /**
     * Appends value and tail to builder and returns the whole text.
     */
    public static String appendTail(StringBuilder builder, int value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    /**
     * Kind 1 is an algorithm outside FIPS, usable only while FIPS mode is off; other kinds always are.
     */
    public static boolean isFipsCompatible(int kind) {
        return kind != 1 || !RegistrationSettings.FIPS_ONLY.get();
    }
}
