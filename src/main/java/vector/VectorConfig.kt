/*
 * Declares an empty configuration type that carries no state or behaviour.
 */
package vector

class VectorConfig
