package D0

import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession

/** An autofill id, held as l. */
class a_2(@JvmField val l: Any?)

/** Content capture helpers for API 29 and up. */
object c_2 {
    @JvmStatic
    fun a(session: ContentCaptureSession, hostId: AutofillId, virtualId: Long): AutofillId =
        session.newAutofillId(hostId, virtualId)
}
