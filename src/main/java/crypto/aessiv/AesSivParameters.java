/*
 * AES-SIV parameter value made of a key size in bytes and a prefix variant, with value equality,
 * hashing and a readable string; newBuilder returns a Holder that callers fill in and build.
 */
package crypto.aessiv;

import primitives.ParametersBase;

import util.Holder;
import util.Strings;

import java.util.Objects;

public final class AesSivParameters extends ParametersBase {
    public final int keySize;
    public final AesSivVariant variant;

    public AesSivParameters(int keySize, AesSivVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    public static Holder newBuilder() {
        // first starts null and second, the variant, defaults to NO_PREFIX; callers such as
        // AesSivDefaults set the size and may replace the variant before calling build.
        Holder builder = new Holder(14, false);
        builder.first = null;
        builder.second = AesSivVariant.NO_PREFIX;
        return builder;
    }

    @Override
    public final boolean hasIdRequirement() {
        // Any variant other than NO_PREFIX needs a key ID; e.g. PREFIXED gives true.
        return this.variant != AesSivVariant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AesSivParameters)) {
            return false;
        }
        AesSivParameters aesSivParameters = (AesSivParameters) obj;
        return aesSivParameters.keySize == this.keySize && aesSivParameters.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // Hashes the two fields that equals compares, plus the class.
        return Objects.hash(AesSivParameters.class, Integer.valueOf(this.keySize), this.variant);
    }

    @Override
    public final String toString() {
        return Strings.appendTail(new StringBuilder("AesSiv Parameters (variant: ").append(this.variant).append(", "),
                this.keySize, "-byte key)");
    }
}
