package U

import java.lang.ref.Reference

/** Holds references in slots a. */
class e_2(@JvmField val a: Array<Reference<*>?>)
