/*
 * Keeps one value of any type, possibly null, in a public field.
 */
package E9

class CallbackHolder(@JvmField val callback: Any?)
