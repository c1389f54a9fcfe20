// Stand-in for AndroidX Core's ContentCaptureSessionCompat: only its content capture helpers for API 29 and up.
package androidx.core.view.contentcapture;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public class ContentCaptureSessionCompat {
    private ContentCaptureSessionCompat() {
    }

    public static class Api29Impl {
        private Api29Impl() {
        }

        public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId hostId, long virtualChildId) {
            return contentCaptureSession.newAutofillId(hostId, virtualChildId);
        }
    }
}
