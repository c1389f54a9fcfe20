/*
 * Keeps one value of any type, possibly null, as a plain Java field.
 */
package L8

class Holder(@JvmField val state: Any?)
