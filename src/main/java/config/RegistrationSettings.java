package config;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RegistrationSettings {
    /** When set, registration stops after the wrappers and legacy-key makers. */
    public static final AtomicBoolean SKIP_KEY_TYPES = new AtomicBoolean(false);
    /** FIPS mode: only FIPS-approved algorithms may be registered. */
    public static final AtomicBoolean FIPS_ONLY = new AtomicBoolean(false);
}
