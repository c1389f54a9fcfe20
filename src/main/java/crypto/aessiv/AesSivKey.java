/*
 * Immutable AES-SIV key holding its parameters, secret material, output prefix and ID requirement.
 * AesSivPrimitiveWrapper reads outputPrefix to group ciphers, and parameters() returns the
 * AesSivParameters as the base type.
 */
package crypto.aessiv;

import bytes.ByteSequence;

import keying.KeyBase;

import primitives.ParametersBase;

import secrets.SecretBytes;

public final class AesSivKey extends KeyBase {
    public final AesSivParameters parameters;
    public final SecretBytes keyMaterial;
    public final ByteSequence outputPrefix;
    /**
     * Boxed Integer that idRequirement() returns unchanged, so a null stored here reaches callers
     * as null.
     */
    public final Integer idRequirement;

    public AesSivKey(AesSivParameters parameters, SecretBytes keyMaterial, ByteSequence outputPrefix,
            Integer idRequirement) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    @Override
    public final Integer idRequirement() {
        return this.idRequirement;
    }

    @Override
    public final ParametersBase parameters() {
        return this.parameters;
    }
}
