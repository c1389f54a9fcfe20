/*
 * Builds the default AES-SIV parameters once at class load: a 64-byte key with the PREFIXED
 * variant, which AesSivRegistration registers as the AES256_SIV template.
 */
package crypto.aessiv;

import errors.WrappedException;

import util.Holder;

public abstract class AesSivDefaults {
    public static final AesSivParameters DEFAULT_PARAMETERS;

    static {
        AesSivParameters parameters;
        try {
            Holder builder = AesSivParameters.newBuilder();
            builder.setKeySize(64);
            builder.second = AesSivVariant.PREFIXED;
            parameters = builder.build();
        } catch (Exception e) {
            // Any build failure is rethrown unchecked, so class initialization fails.
            throw new WrappedException(e, 0);
        }
        DEFAULT_PARAMETERS = parameters;
    }
}
