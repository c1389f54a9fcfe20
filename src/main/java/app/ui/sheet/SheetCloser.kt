package app.ui.sheet

import nativeflow.NativeViewModel

object SheetCloser {
    /**
     * NativeViewModel.close in its static form with defaults: bit 0 of mask leaves error at its default, null.
     * The third argument stands for a parameter that close does not take.
     */
    @JvmStatic
    fun close(viewModel: NativeViewModel, error: Throwable?, unheld: Any?, mask: Int) {
        viewModel.close(if (mask and 1 != 0) null else error)
    }
}
