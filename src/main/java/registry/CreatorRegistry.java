/*
 * One shared map from each parameters class to its key creator.
 */
package registry;

import keycreation.KeyCreator;

import java.util.HashMap;

public final class CreatorRegistry {
    public static final CreatorRegistry INSTANCE = new CreatorRegistry();

    public final HashMap<Class, KeyCreator> creators = new HashMap<>();

    /**
     * Registering a class again replaces its earlier creator.
     */
    public void register(KeyCreator creator, Class parametersClass) {
        this.creators.put(parametersClass, creator);
    }
}
