/*
 * One shared map from each parameters class to its key derivation.
 */
package registry;

import keycreation.KeyDerivation;

import java.util.HashMap;

public final class DerivationRegistry {
    public static final DerivationRegistry INSTANCE = new DerivationRegistry();

    public final HashMap<Class, KeyDerivation> derivations = new HashMap<>();

    /**
     * A later registration for the same class replaces the earlier one.
     */
    public void register(KeyDerivation derivation, Class parametersClass) {
        this.derivations.put(parametersClass, derivation);
    }
}
