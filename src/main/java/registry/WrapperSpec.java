package registry;

import creation.EntryPrimitiveCreator;

import util.Holder;

import java.security.GeneralSecurityException;

/**
 * Combines the primitives of a keyset into one primitive of primitiveClass.
 */
public interface WrapperSpec {
    Object wrap(Holder keyset, EntryPrimitiveCreator creator) throws GeneralSecurityException;

    Class primitiveClass();

    Class inputClass();
}
