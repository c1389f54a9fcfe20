package registry;

import creation.EntryPrimitiveCreator;

import primitives.KeysetEntry;

import util.Holder;

import java.security.GeneralSecurityException;
import java.util.HashMap;

/**
 * Keeps the wrappers by the primitive class they make and the makers by the key class they take.
 * It is the creator that wrap hands each wrapper.
 */
public final class PrimitiveRegistry implements EntryPrimitiveCreator {
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();

    public final HashMap<Class, WrapperSpec> wrappers = new HashMap<>();
    public final HashMap<Class, PrimitiveMaker> makers = new HashMap<>();

    public void registerWrapper(WrapperSpec wrapper) {
        this.wrappers.put(wrapper.primitiveClass(), wrapper);
    }

    public void registerMaker(PrimitiveMaker maker) {
        this.makers.put(maker.keyClass, maker);
    }

    @Override
    public Object create(KeysetEntry entry) throws GeneralSecurityException {
        PrimitiveMaker maker = this.makers.get(entry.key().getClass());
        if (maker == null) {
            throw new GeneralSecurityException("No maker registered for key class " + entry.key().getClass().getName());
        }
        return maker.make(entry.key());
    }

    /**
     * Combines the keyset's primitives with the wrapper registered for primitiveClass.
     */
    public Object wrap(Holder keyset, Class primitiveClass) throws GeneralSecurityException {
        return this.wrappers.get(primitiveClass).wrap(keyset, this);
    }
}
