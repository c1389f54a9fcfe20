// Stand-in for emoji2's EmojiTextWatcher: watches the edits of an edit text for emoji.
package androidx.emoji2.viewsintegration

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Watches the edits of mEditText for emoji. */
class EmojiTextWatcher(@JvmField val mEditText: EditText) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {}
}
