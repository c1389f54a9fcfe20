package L9

import N9.Host

/** Dismisses through the host it controls. */
class Dismisser(private val host: Host) {
    fun controller(): Host = host
}
