// Stand-in for AndroidX Core's ViewCompat: a view's autofill id, wrapped.
package androidx.core.view;

import android.os.Build;
import android.view.View;

import androidx.core.view.autofill.AutofillIdCompat;

public class ViewCompat {
    private ViewCompat() {
    }

    /** The view's autofill id, wrapped; null below API 26, where views have none. */
    public static AutofillIdCompat getAutofillId(View view) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? AutofillIdCompat.toAutofillIdCompat(view.getAutofillId()) : null;
    }
}
