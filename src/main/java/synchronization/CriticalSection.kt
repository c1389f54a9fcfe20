package synchronization

/** Work that runs while the store is held by one caller. */
interface CriticalSection {
    fun execute(): Any?
}
