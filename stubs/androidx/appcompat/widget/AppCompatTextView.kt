// Stand-in for AndroidX AppCompat's AppCompatTextView: a plain TextView.
package androidx.appcompat.widget

import android.content.Context
import android.widget.TextView

open class AppCompatTextView(context: Context) : TextView(context)
