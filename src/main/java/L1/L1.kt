package L1

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Watches the edits of editText for emoji. */
class i_2(@JvmField val a: EditText) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {}
}

/** The editable factory that every emoji edit text shares: b, made once under lock a; c, the platform's change watcher class. */
class a_2 : Editable.Factory() {
    companion object {
        @JvmField
        val a = Any()

        @JvmField
        var b: a_2? = null

        @JvmField
        var c: Class<*>? = null
    }
}
