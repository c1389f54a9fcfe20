package J4

import android.content.Context

/** What a scheduler is built from. */
class SchedulerConfig(@JvmField val context: Context, @JvmField val clock: L4.Clock, @JvmField val settings: x2.SchedulerSettings)

/** The store that work is kept in. */
class WorkStore

/** A scheduler and its store. */
class Scheduler(@JvmField val config: SchedulerConfig, @JvmField val store: WorkStore)

/** The target that work is sent to. */
class WorkTarget(@JvmField val id: Any?)

/** Work bound for a target at a time in milliseconds; the store it is made with is not kept. */
class ScheduledWork(@Suppress("UNUSED_PARAMETER") store: WorkStore, @JvmField val target: Any?, @JvmField val timeMillis: Long)
