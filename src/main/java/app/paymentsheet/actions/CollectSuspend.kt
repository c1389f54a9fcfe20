package app.paymentsheet.actions

/**
 * Hides the host's sheet.
 */
suspend fun ActionHost.collectSuspend() {
    // Must run in a coroutine; the caller continues only after hide returns.
    sheetState.hide()
}
