package app.ui.deeplink

enum class DeeplinkStatus { INTERMEDIATE_DEEPLINK }

data class DeeplinkResult(val url: String)

class DeeplinkConfig(val url: String)

/** A deeplink's state: its config, whether the activity was recreated, an error, the status and the result. */
class StateUpdate(
    val config: DeeplinkConfig?,
    val activityRecreated: Boolean,
    val error: Throwable?,
    val status: DeeplinkStatus?,
    val result: DeeplinkResult?,
) {
    companion object {
        /**
         * The static form of copy with defaults: a set bit of mask keeps that field's value, bit 0 for config (which
         * this form always keeps), then bits 1 to 4 for the four arguments in order.
         */
        @JvmStatic
        fun copy(
            state: StateUpdate,
            activityRecreated: Boolean,
            error: Throwable?,
            status: DeeplinkStatus?,
            result: DeeplinkResult?,
            mask: Int,
        ): StateUpdate = StateUpdate(
            state.config,
            if (mask and 2 != 0) state.activityRecreated else activityRecreated,
            if (mask and 4 != 0) state.error else error,
            if (mask and 8 != 0) state.status else status,
            if (mask and 16 != 0) state.result else result,
        )
    }
}
