/*
 * Holds only a constant: the config name's field number.
 */
package protos;

public final class ConfigMessage {
    public static final int CONFIG_NAME_FIELD_NUMBER = 1;
}
