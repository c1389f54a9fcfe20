// Stand-in for Compose Material's ModalBottomSheetState: whether the sheet shows.
package androidx.compose.material

class ModalBottomSheetState(isVisible: Boolean) {
    var isVisible = isVisible
        private set

    suspend fun hide() {
        isVisible = false
    }
}
