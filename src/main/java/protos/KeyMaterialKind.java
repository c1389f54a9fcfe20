/*
 * Kinds of key material a key type has; only symmetric exists.
 */
package protos;

public enum KeyMaterialKind {
    SYMMETRIC
}
