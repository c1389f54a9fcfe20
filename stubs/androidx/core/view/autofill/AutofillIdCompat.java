// Stand-in for AndroidX Core's AutofillIdCompat: wraps a view's autofill id.
package androidx.core.view.autofill;

import android.view.autofill.AutofillId;

public class AutofillIdCompat {
    private final Object mWrappedObj;

    private AutofillIdCompat(AutofillId id) {
        mWrappedObj = id;
    }

    public static AutofillIdCompat toAutofillIdCompat(AutofillId autofillId) {
        return new AutofillIdCompat(autofillId);
    }

    public AutofillId toAutofillId() {
        return (AutofillId) mWrappedObj;
    }
}
