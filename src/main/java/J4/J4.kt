package J4

import android.content.Context

/** What a scheduler is built from. */
class i_2(@JvmField val a: Context, @JvmField val b: L4.w_2, @JvmField val c: x2.e_2)

/** The store that work is kept in. */
class m_2

/** A scheduler and its store. */
class c_2(@JvmField val a: i_2, @JvmField val b: m_2)

/** The target that work is sent to. */
class n_2(@JvmField val a: Any?)

/** Work bound for a target at a time in milliseconds; the store it is made with is not kept. */
class l(@Suppress("UNUSED_PARAMETER") a: m_2, @JvmField val b: Any?, @JvmField val c: Long)
