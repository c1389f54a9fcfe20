package crypto

import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** Builds a cipher for transformation (such as "AES/CBC/NoPadding") in mode from key bytes and parameters. */
class CryptoFunction(private val transformation: String, private val mode: Int) {
    fun create(key: ByteArray, parameters: Any?): Any =
        Cipher.getInstance(transformation).apply {
            init(mode, SecretKeySpec(key, transformation.substringBefore('/')), parameters as AlgorithmParameterSpec?)
        }
}

/** Holds the parameters a primitive is built with. */
class ParameterSource(private val parameters: Any?) {
    fun get(): Any? = parameters
}
