package registry;

import bytes.ByteSequence;

import keying.KeyBase;

import primitives.ParametersBase;

import secrets.SecretBytes;

/**
 * A key known only by its material, output prefix and id requirement; it has no parameters object.
 */
public final class LegacyKey extends KeyBase {
    public final SecretBytes keyMaterial;
    private final ByteSequence outputPrefix;
    private final Integer idRequirement;

    public LegacyKey(SecretBytes keyMaterial, ByteSequence outputPrefix, Integer idRequirement) {
        this.keyMaterial = keyMaterial;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    public ByteSequence outputPrefix() {
        return this.outputPrefix;
    }

    @Override
    public Integer idRequirement() {
        return this.idRequirement;
    }

    @Override
    public ParametersBase parameters() {
        return null;
    }
}
