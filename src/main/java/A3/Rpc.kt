package A3

import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/** Sends a request bundle to the messaging service; the task gives its reply. */
fun interface RequestSender {
    fun send(data: Bundle): Task<*>
}

/** Passes the retried call's task on as it is. */
object PassTaskOn {
    @JvmField
    val continuation = Continuation { it }
}

/** Runs work at once on the calling thread. */
object DirectExecutor {
    @JvmField
    val executor = Executor { it.run() }
}

/** The compat messenger on the other side of binder. */
class CompatMessenger(@JvmField val binder: IBinder)

/** The rpc that a listener's reply goes back to. */
class Rpc
