// Stand-in for Compose UI's SubcomposeSlotReusePolicy: decides which slots are kept for reuse.
package androidx.compose.ui.layout

/** Decides which slots are kept for reuse. */
interface SubcomposeSlotReusePolicy {
    /** Removes from slotIds those not to keep. */
    fun getSlotsToRetain(slotIds: SlotIdsSet)

    /** Whether a slot made for slotId can be reused for reusableSlotId. */
    fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean

    /** The slot ids in set. */
    class SlotIdsSet {
        @JvmField
        val set = LinkedHashSet<Any?>()
    }
}
