/*
 * Exercises TaskDispatcher, where in most tests a leading integer picks the behaviour and the
 * other arguments supply its inputs. Each test reaches it through a different entry point: create
 * with a DependencyContainer, use as a Task continuation, onComplete on finished Tasks, execute
 * against the event store, apply on the store's database, and construct for a Cipher. The store
 * tests share one EventStore backed by a Robolectric SQLite database. The insert helper writes raw
 * rows, so the dispatcher reads exactly what a test laid down, and the store is closed after every
 * test.
 */
package app.messaging

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import channels.MethodResult
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tasks.Task
import components.ComponentSpec
import components.InstanceFactory
import container.DependencyContainer
import crypto.CryptoFunction
import crypto.ParameterSource
import delivery.EventPriority
import functions.ResultCallback
import keys.KeyInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTrace
import persistence.EventStore
import persistence.EventStoreConfig
import persistence.StoredEvent
import requests.IntentReceiver
import requests.PendingRequests
import transport.EventContext
import uploader.Uploader
import java.security.InvalidKeyException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own store and
     * rows never carry over between tests.
     */
    private val store = EventStore(context, EventStoreConfig(3))
    @After fun closeStore() = store.close()
    /**
     * Builds a Task that is already finished, with either a result or an error, so onComplete and
     * continuations see a done task at once. An error with a null result models a failed task.
     */
    private fun <T> done(result: T?, error: Exception? = null) = Task<T>().apply { complete(result, error) }
    /**
     * Turns a hex string into bytes two characters at a time, so "0a1f" gives the two bytes 0x0a
     * and 0x1f.
     */
    private fun bytes(hex: String) = hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    @Test
    fun createReportsPlatformFacts() {
        val container = DependencyContainer(mapOf(Context::class.java to context))
        // Each call builds a fresh TaskDispatcher and reads the VersionEntry value, so later calls
        // see changes made to the package manager in between.
        fun value(kind: Int) = (TaskDispatcher(0, "entry", platform.PlatformInfoExtractor(kind)).create(container) as VersionEntry).value
        assertEquals(listOf("34", "21", "", ""), listOf(value(1), value(2), value(3), value(4)))
        shadowOf(context.packageManager).setSystemFeature("android.hardware.type.watch", true)
        context.packageManager.setInstallerPackageName(context.packageName, "Acme Store/beta:2")
        // The installer name comes back with its space and slash turned into underscores, while
        // the colon is kept.
        assertEquals(listOf("watch", "Acme_Store_beta:2"), listOf(value(3), value(4)))
    }

    @Test
    fun createRunsFactoryInsideTraceSection() {
        // The factory returns the trace sections that are open while it runs, so the result shows
        // which section create opened around it.
        val factory = InstanceFactory { ShadowTrace.getCurrentSections().toList() }
        val made = TaskDispatcher(1, "component", ComponentSpec(factory)).create(DependencyContainer(emptyMap()))
        assertEquals(listOf("component"), made)
        // No section is left open afterwards, so create closes the section it began once the
        // factory returns.
        assertEquals(0, ShadowTrace.getCurrentSections().size)
    }

    @Test
    fun thenDropsPendingRequestAndHandsTaskOn() {
        val requests = PendingRequests().apply { pending["a"] = 1; pending["b"] = 2 }
        // The executor runs the continuation inline, so by the time the assertions run only key
        // "a" has been removed and the returned task still carries "result".
        val next = done("result").continueWithTask({ it.run() }, TaskDispatcher(requests, "a"))
        assertEquals(setOf("b"), requests.pending.keys)
        assertEquals("result", next.result)
    }

    @Test
    fun tokenLookupReportsMatchingToken() {
        val answers = ArrayList<Any?>()
        val callback = ResultCallback { found, result, _ -> answers.add(found to result) }
        val tokens = listOf(TokenInfo("t1", "Bank", "1111", "9991", 5, 3, 2), TokenInfo("t2", "Bank", "4242", "9992", 4, 4, 1))
        // The search text "4242" matches t2, whose third constructor value is reported as both
        // cardLastFour and fpanLastFour. No match and a failed task both answer false with a null
        // result.
        TaskDispatcher(3, "4242", callback).onComplete(done(tokens))
        TaskDispatcher(3, "0000", callback).onComplete(done(tokens))
        TaskDispatcher(3, "4242", callback).onComplete(done<List<Any>>(null, Exception("offline")))
        // The token's numeric state is reported by name, SUSPENDED, while network and service
        // provider stay numbers.
        val expected = mapOf(
            "id" to "t2", "cardLastFour" to "4242", "fpanLastFour" to "4242", "dpanLastFour" to "9992",
            "issuer" to "Bank", "status" to "SUSPENDED", "network" to 4, "serviceProvider" to 1,
        )
        assertEquals(listOf(true to expected, false to null, false to null), answers)
    }

    @Test
    fun messagingTaskAnswersSuccessOrError() {
        val answers = ArrayList<Any?>()
        val result = object : MethodResult {
            override fun success(result: Any?) { answers.add(result) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                answers.add(listOf(errorCode, errorMessage, errorDetails))
            }
        }
        // There are three outcomes. A result goes to success. A failed task gives code
        // "firebase_messaging", with the exception message both as the message and inside the
        // details map. A task that never finished has no exception, so the message is null and the
        // details fall back to code "unknown" with fixed text.
        TaskDispatcher(8, "", result).onComplete(done("token"))
        TaskDispatcher(8, "", result).onComplete(done<String>(null, Exception("no network")))
        TaskDispatcher(8, "", result).onComplete(Task<String>())
        val unknown = mapOf("code" to "unknown", "message" to "An unknown error has occurred.")
        assertEquals(listOf("token", listOf("firebase_messaging", "no network", mapOf("code" to "unknown", "message" to "no network")),
            listOf("firebase_messaging", null, unknown)), answers)
    }

    @Test
    fun otherTaskHandsIntentToReceiver() {
        val received = ArrayList<Intent>()
        val intent = Intent("open")
        // The Intent reaches the receiver even though the task's result is null, so this kind does
        // not look at the result.
        TaskDispatcher(5, IntentReceiver { received.add(it) }, intent).onComplete(done(null))
        assertEquals(listOf(intent), received)
    }

    /**
     * Writes one event row straight into the events table, with backend "cct", the priority's
     * ordinal and a one-byte payload. It then adds one event_metadata row per pair, keyed by the
     * new row id, and returns that id.
     */
    private fun insert(priority: EventPriority, vararg metadata: Pair<String, String>): Long {
        val database = store.getDatabase()
        val id = database.insert("events", null, ContentValues().apply {
            put("backend_name", "cct"); put("priority", priority.ordinal); put("payload", byteArrayOf(1))
        })
        for ((name, value) in metadata) database.insert("event_metadata", null, ContentValues().apply {
            put("event_id", id); put("name", name); put("value", value)
        })
        return id
    }

    @Test
    fun executeDeletesEventsAndRecordsDroppedCounts() {
        val ids = listOf(insert(EventPriority.DEFAULT), insert(EventPriority.DEFAULT), insert(EventPriority.DEFAULT))
        val uploader = Uploader(store, store)
        // An empty id list deletes nothing; the second call deletes only the first two ids.
        TaskDispatcher(4, uploader, emptyList<Long>()).execute()
        TaskDispatcher(4, uploader, ids.take(2)).execute()
        // Dropped counts add up per log source across calls. "log" gets 2 and then 3 and ends at
        // 5, and "other" gets 1, all under the reason text as stored, INVALID_PAYLOD.
        TaskDispatcher(0, uploader, hashMapOf("log" to 2)).execute()
        TaskDispatcher(0, uploader, hashMapOf("log" to 3, "other" to 1)).execute()
        val database = store.getDatabase()
        // Reads column 0 of every row as a string; use closes the cursor afterwards.
        fun rows(sql: String) = database.rawQuery(sql, null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        assertEquals(listOf(ids[2].toString()), rows("SELECT _id FROM events"))
        assertEquals(listOf("log INVALID_PAYLOD 5", "other INVALID_PAYLOD 1"),
            rows("SELECT log_source || ' ' || reason || ' ' || events_dropped_count FROM log_event_dropped ORDER BY log_source"))
    }

    @Test
    fun applyLoadsActivePriorityFirstAndAttachesMetadata() {
        insert(EventPriority.LOW)
        val high = insert(EventPriority.HIGH)
        val first = insert(EventPriority.DEFAULT, "a" to "1", "b" to "2")
        val second = insert(EventPriority.DEFAULT)
        // The active context names backend "cct" and priority HIGH, the priority expected first in
        // the batch.
        val active = EventContext.builder().apply { setBackendName("cct"); priority = EventPriority.HIGH }.build()
        @Suppress("UNCHECKED_CAST")
        val batch = TaskDispatcher(0, store, active).apply(store.getDatabase()) as List<StoredEvent>
        // The HIGH row comes first, then the DEFAULT rows in insertion order; the LOW row is not
        // in the batch.
        assertEquals(listOf(high, first, second), batch.map { it.id })
        assertEquals(listOf(EventPriority.HIGH, EventPriority.DEFAULT, EventPriority.DEFAULT), batch.map { it.context.priority })
        // Metadata is grouped per event, and an event without metadata rows gets an empty map
        // rather than being left out.
        assertEquals(listOf(emptyMap(), mapOf("a" to "1", "b" to "2"), emptyMap()), batch.map { it.event.metadata })
    }

    @Test
    fun constructBuildsCipherFromKeyAndParameters() {
        // With NoPadding the plaintext must be a whole number of 16-byte AES blocks; here it is
        // exactly one block, encrypted under the given key and IV.
        val function = TaskDispatcher(0, CryptoFunction("AES/CBC/NoPadding", Cipher.ENCRYPT_MODE), ParameterSource(IvParameterSpec(bytes("000102030405060708090a0b0c0d0e0f"))))
        val cipher = function.construct(KeyInput(bytes("2b7e151628aed2a6abf7158809cf4f3c"))) as Cipher
        assertEquals("7649abac8119b246cee98e9b12e9197d", cipher.doFinal(bytes("6bc1bee22e409f96e93d7e117393172a")).joinToString("") { "%02x".format(it) })
        // A 5-byte key is not a valid AES key length (16, 24 or 32 bytes), so the cipher's
        // InvalidKeyException reaches the caller of construct.
        assertThrows(InvalidKeyException::class.java) { function.construct(KeyInput(ByteArray(5))) }
    }
}
