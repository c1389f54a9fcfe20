package Ha

/** What suspending work returns when its result comes later. */
enum class a_2 { COROUTINE_SUSPENDED }
