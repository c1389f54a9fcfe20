/*
 * Turns one keyset entry into a primitive, or fails with GeneralSecurityException.
 */
package creation;

import primitives.KeysetEntry;

import java.security.GeneralSecurityException;

public interface EntryPrimitiveCreator {
    Object create(KeysetEntry entry) throws GeneralSecurityException;
}
