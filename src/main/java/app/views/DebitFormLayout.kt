package app.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The container of the debit form. */
class DebitFormLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
