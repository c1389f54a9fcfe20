package status

/** Whether processing is complete. */
class ProcessingState(val complete: Boolean)
