package A3

import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/** Sends a request bundle to the messaging service; the task gives its reply. */
fun interface b_2 {
    fun a(data: Bundle): Task<*>
}

/** Passes the retried call's task on as it is. */
object d_2 {
    @JvmField
    val o = Continuation { it }
}

/** Runs work at once on the calling thread. */
object i_2 {
    @JvmField
    val n = Executor { it.run() }
}

/** The compat messenger on the other side of binder. */
class h_2(@JvmField val a: IBinder)

/** The rpc that a listener's reply goes back to. */
class r_2
