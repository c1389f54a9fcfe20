package U

import java.lang.ref.Reference

/** Made with reference slots a, which it does not keep. */
class e_2(@Suppress("UNUSED_PARAMETER") a: Array<Reference<*>?>)
