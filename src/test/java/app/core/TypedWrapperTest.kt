/*
 * Exercises TypedWrapper, one class whose constructor arguments, most often a leading kind number,
 * select among unrelated behaviours, from a grouped pool map and a key digester to Glide, task and
 * messaging callbacks. Each test builds wrappers for one behaviour, drives them through that
 * behaviour's methods, and then checks results, effects on the objects passed in, or the wrapper's
 * primary and secondary fields. Robolectric supplies the application context and the Android
 * classes involved.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Binder
import android.os.Bundle
import android.os.Messenger
import android.os.RemoteException
import android.text.SpannableString
import android.view.View
import android.view.contentcapture.ContentCaptureContext
import android.view.contentcapture.ContentCaptureSession
import android.widget.EditText
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.text.TypefaceEmojiSpan
import androidx.emoji2.viewsintegration.EmojiEditableFactory
import androidx.emoji2.viewsintegration.EmojiTextWatcher
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.DataCacheKey
import com.bumptech.glide.load.engine.DataFetcherGenerator
import com.bumptech.glide.load.engine.DecodeHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.SourceGenerator
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.Poolable
import com.bumptech.glide.load.engine.cache.DiskCacheWriteLocker
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.util.ExceptionPassthroughInputStream
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import dordevik.app.R
import java.io.File
import java.io.IOException
import java.io.InputStream
import javax.inject.Provider
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TypedWrapperTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Records its name in the shared list when the map offers it back for reuse, so the test can
     * see which group keys get released.
     */
    private class Key(val name: String, val offered: MutableList<String>) : Poolable {
        override fun offer() { offered += name }; override fun toString() = name }

    private class Foo

    @Test
    fun pooledLruMapKeepsStacksInRecentOrder() {
        val offered = mutableListOf<String>()
        val k = Key("k", offered)
        val j = Key("j", offered)
        val map = TypedWrapper(10)
        map.put(j, "x")
        map.put(k, 1)
        map.put(k, 2)
        // Values stack per key, so k holds 1 and then 2, and each get removes and returns the
        // newest value for its key.
        assertEquals("x", map.get(j))
        assertEquals(2, map.get(k))
        map.put(k, 3)
        // After the gets, k holds 1 and 3 while j holds nothing; k, touched last, is listed first,
        // and each group shows its count of values.
        assertEquals("GroupedLinkedMap( {k:2}, {j:0} )", map.toString())
        offered.clear()
        // removeLast works from the least recently used end: it drops empty group j and offers its
        // key, then takes k's newest value, 3.
        assertEquals(3, map.removeLast())
        assertEquals(listOf("j"), offered)
        assertEquals(1, map.removeLast())
        // Once both of k's values are taken, removeLast gives null and the printed map has no
        // groups left.
        assertNull(map.removeLast())
        assertEquals("GroupedLinkedMap(  )", map.toString())
        assertNull(map.get(Key("m", offered)))
    }

    @Test
    fun namedValuesPrintWithClassName() {
        // Built from an object, the wrapper prints that object's simple class name followed by the
        // added pairs in the order they were added.
        val values = TypedWrapper(Foo())
        values.add("a", 1)
        values.add("b", 2)
        assertEquals("Foo{a=1, b=2}", values.toString())
    }

    @Test
    fun safeKeyIsCachedHexDigestFromPooledContainer() {
        val keys = TypedWrapper(18)
        val digests = mutableListOf<Any>()
        // The key writes three bytes into whatever digest it is given and records that digest
        // object.
        val abc = com.bumptech.glide.load.Key { digests += it; it.update("abc".toByteArray()) }
        val expected = "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad"
        assertEquals(expected, keys.getSafeKey(abc))
        // The second lookup is answered from the cache, since the key wrote only once.
        assertEquals(expected, keys.getSafeKey(abc))
        assertEquals(1, digests.size)
        keys.getSafeKey { digests += it }
        // A different key is written into the very same digest object, so digests are pooled and
        // reused.
        assertSame(digests[0], digests[1])
        // A thousand more distinct keys push abc out of the cache, so the last lookup makes abc
        // write again and adds a third digest.
        repeat(1000) { n -> keys.getSafeKey { it.update(n.toByte()) } }
        keys.getSafeKey(abc)
        assertEquals(3, digests.size)
    }

    @Test
    fun releaseCountsDownThenPoolsAndUnlocks() {
        val locks = TypedWrapper(17)
        val lock = DiskCacheWriteLocker.WriteLock()
        // The lock is held twice and marked with two interested threads, as after two acquisitions
        // of the same key.
        lock.lock.lock()
        lock.lock.lock()
        lock.interestedThreads = 2
        @Suppress("UNCHECKED_CAST")
        val held = locks.primary as HashMap<String, DiskCacheWriteLocker.WriteLock>
        held["key"] = lock
        // Each release unlocks once and counts down the interested threads; with one thread left,
        // the lock stays in the map.
        locks.release("key")
        assertEquals(1, lock.lock.holdCount)
        assertSame(lock, held["key"])
        // At zero the lock leaves the map, is fully unlocked and waits in the pool for reuse.
        locks.release("key")
        assertFalse(lock.lock.isLocked)
        assertTrue(held.isEmpty())
        assertSame(lock, (locks.secondary as DiskCacheWriteLocker.WriteLockPool).pool.peek())
        // Releasing an unmapped key throws NullPointerException, and releasing a lock nobody
        // acquired throws IllegalStateException.
        assertThrows(NullPointerException::class.java) { locks.release("key") }
        held["idle"] = DiskCacheWriteLocker.WriteLock()
        assertThrows(IllegalStateException::class.java) { locks.release("idle") }
    }

    @Test
    fun getStringLooksUpByNameInTheOwningPackage() {
        // Looks a string up by resource name in the context's package; an unknown name gives null
        // instead of throwing.
        val strings = TypedWrapper(context)
        assertEquals(context.getString(R.string.bsb_label), strings.getString("bsb_label"))
        assertNull(strings.getString("no_such_string"))
    }

    @Test
    fun newAutofillIdIsTheViewsVirtualChild() {
        val view = View(context)
        // The child session class is not public, so its constructor is reached by reflection; the
        // parent session passed here is null.
        val session = Class.forName("android.view.contentcapture.ChildContentCaptureSession")
            .getDeclaredConstructor(ContentCaptureSession::class.java, ContentCaptureContext::class.java).apply { isAccessible = true }.newInstance(null, ContentCaptureContext.forLocusId("x")) as ContentCaptureSession
        // The new id keeps the view's own id and carries 7 as its virtual child id.
        val id = TypedWrapper(0, session, view).newAutofillId(7)
        assertEquals(7L, id.virtualChildLongId)
        assertEquals(view.autofillId.viewId, id.viewId)
    }

    @Test
    fun nextActionsLaunchTheirArguments() {
        val launched = mutableListOf<Any?>()
        val config = E8.NextActionConfiguration()
        // Covers kind 14 without a key, kind 14 with a key, and kind 15. In each case the call's
        // four arguments reach the launcher unchanged, joined by a flag and the wrapper's key.
        val signedIn = TypedWrapper(14, h.BankAccountLauncher { input, _ -> launched += input }, null)
        signedIn.handlePaymentNextAction("pk", null, "secret", config)
        val withKey = TypedWrapper(14, h.BankAccountLauncher { input, _ -> launched += input }, "key")
        withKey.handleSetupNextAction("pk", "acct", "secret", config)
        val other = TypedWrapper(15, h.InstantDebitsLauncher { input, _ -> launched += input }, "key")
        other.handlePaymentNextAction("pk", null, "secret", null)
        other.handleSetupNextAction("pk", null, "secret", null)
        assertEquals(listOf(
            H8.PaymentNextActionArgs("pk", null, "secret", config, true, null),
            H8.SetupNextActionArgs("pk", "acct", "secret", config, false, "key"),
            H8.PaymentNextActionArgs("pk", null, "secret", null, true, "key"),
            H8.SetupNextActionArgs("pk", null, "secret", null, true, "key")), launched)
        // The keyless kind 14 wrapper throws NullPointerException on a null configuration, which
        // the kind 15 wrapper accepts.
        assertThrows(NullPointerException::class.java) { signedIn.handlePaymentNextAction("pk", null, "secret", null) }
    }

    @Test
    fun dismissKeyboardWaitsUntilHidden() {
        val visible = mutableStateOf(true)
        var dismissed = 0
        val keyboard = TypedWrapper({ dismissed++ }, visible)
        val results = mutableListOf<Any?>()
        val wait: suspend () -> Any? = { keyboard.dismissKeyboardAndWait() }
        val completion = Continuation<Any?>(EmptyCoroutineContext) { results += it.getOrNull() }
        // While the keyboard is visible, the call dismisses it once and then suspends instead of
        // returning.
        assertSame(COROUTINE_SUSPENDED, wait.startCoroutineUninterceptedOrReturn(completion))
        assertEquals(1, dismissed)
        // Hiding the keyboard resumes the suspended call, and its completion receives false.
        visible.value = false
        assertEquals(listOf(false), results)
        // Once the keyboard is hidden, a new call returns Unit at once and does not dismiss again.
        assertSame(Unit, wait.startCoroutineUninterceptedOrReturn(completion))
        assertEquals(1, dismissed)
    }

    @Test
    fun bsbFieldFiltersAndValidates() {
        val bsb = TypedWrapper(16)
        assertEquals(R.string.bsb_label, bsb.getLabel())
        assertEquals("10-80-00", bsb.getPlaceholder())
        // filter keeps only digits and caps them at six: 12-34 5 gives 12345, and 1234567 loses
        // its 7.
        assertEquals("12345", bsb.filter("12-34 5"))
        assertEquals("123456", bsb.filter("1234567"))
        // Whitespace-only input counts as blank, five digits as incomplete and six as valid.
        assertSame(N9.BlankInput.INSTANCE, bsb.validate(" "))
        assertEquals(N9.InvalidInput(R.string.bsb_incomplete), bsb.validate("12345"))
        assertSame(N9.ValidInput.INSTANCE, bsb.validate("123456"))
        assertEquals(false, bsb.getFlagFlow().value)
        assertNull(bsb.getValueFlow().value)
    }

    @Test
    fun bitmapDrawableIsEncodedToFile() {
        val bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888)
        val file = File.createTempFile("bitmap", ".png")
        val encoder = TypedWrapper(0, BitmapPool(), BitmapEncoder())
        // Decoding the written file back to width 3 shows that the drawable's own bitmap was
        // encoded.
        assertTrue(encoder.encode(Resource(BitmapDrawable(context.resources, bitmap)), file, Options()))
        assertEquals(3, BitmapFactory.decodeFile(file.path).width)
    }

    @Test
    fun taskListenerIsRemoved() {
        val listener = TaskCompletionSource()
        val waiting = D3.PendingAnswers().apply { sources += listener }
        // Completing a task makes each wrapper remove the listener it was built with from the
        // collection it was given.
        TypedWrapper(6, listener, waiting).onComplete(Task<Any>())
        assertTrue(waiting.sources.isEmpty())
        val owner = L4.ListenerRegistry().apply { listeners += listener }
        TypedWrapper(8, owner, listener).onComplete(Task<Any>())
        assertTrue(owner.listeners.isEmpty())
    }

    @Test
    fun emojiSpansCoverTheirRange() {
        val text = SpannableString("ab:)")
        val spans = TypedWrapper(0, null, null)
        // This call reports true but adds no span, so the result is still null.
        assertTrue(spans.handleEmoji(text, 0, 1, TypefaceEmojiRasterizer(4)))
        assertNull(spans.getResult())
        val rasterizer = TypefaceEmojiRasterizer(0)
        // This call adds one span over 2 to 4 that holds the given rasterizer, and the result
        // becomes the spanned text.
        assertTrue(spans.handleEmoji(text, 2, 4, rasterizer))
        val span = text.getSpans(0, 4, TypefaceEmojiSpan::class.java).single()
        assertSame(rasterizer, span.typefaceRasterizer)
        assertEquals(2, text.getSpanStart(span))
        assertEquals(4, text.getSpanEnd(span))
        assertEquals("ab:)", spans.getResult().toString())
    }

    @Test
    fun providersBuildSchedulerParts() {
        val clock = L4.Clock()
        val store = J4.WorkStore()
        // Kind 22 combines this wrapper's context and clock with the store from its provider. The
        // count 6 comes from the wrappers, since the test passes none.
        val scheduler = TypedWrapper(F2.ApplicationContextHolder(context), Provider { clock }, null)
        val built = TypedWrapper(22, scheduler, Provider { store }).get() as J4.Scheduler
        assertSame(context, built.config.context)
        assertSame(clock, built.config.clock)
        assertEquals(6, built.config.settings.count)
        assertSame(store, built.store)
    }

    @Test
    fun loadCallbacksIgnoreStaleLoadsAndParkCachedData() {
        val calls = mutableListOf<Any?>()
        val listener = object : DataFetcherGenerator.FetcherReadyCallback {
            override fun reschedule() { calls += "reschedule" }
            override fun onDataFetcherReady(sourceKey: com.bumptech.glide.load.Key, data: Any?, fetcher: DataFetcher, dataSource: Int, originalKey: DataCacheKey?) { calls += data }
            override fun onDataFetcherFailed(originalKey: DataCacheKey?, exception: Exception, fetcher: DataFetcher, dataSource: Int) { calls += exception }
        }
        // Only the load the generator currently holds is acted on, and callbacks for any other
        // load are ignored.
        val generator = SourceGenerator(DecodeHelper(DiskCacheStrategy(1)), listener)
        val remote = ModelLoader.LoadData({}, { 1 })
        val local = ModelLoader.LoadData({}, { 2 })
        val failure = IOException()
        generator.loadData = remote
        // Data for the current remote load is parked in dataToCache and the generator asks to be
        // rescheduled; null data and the failure go straight to the listener.
        TypedWrapper(0, remote, generator).onDataReady("cached")
        TypedWrapper(0, remote, generator).onDataReady(null)
        TypedWrapper(0, remote, generator).onLoadFailed(failure)
        generator.loadData = local
        // After the switch, the local load's data goes straight to the listener, and the remote
        // callbacks that follow are dropped.
        TypedWrapper(0, local, generator).onDataReady("local")
        TypedWrapper(0, remote, generator).onDataReady("stale")
        TypedWrapper(0, remote, generator).onLoadFailed(failure)
        assertEquals(listOf("reschedule", null, failure, "local"), calls)
        // Neither the null data nor the stale call replaced the first parked data.
        assertEquals("cached", generator.dataToCache)
    }

    @Test
    fun keyedListsKeepSevenPerKey() {
        // Slots are grouped by what the function returns for them, here the first character of the
        // id.
        val lists = TypedWrapper(LazyLayoutItemContentFactory { (it as String).take(1) })
        val items = SubcomposeSlotReusePolicy.SlotIdsSet()
        items.set.addAll((1..9).map { "a$it" } + "b1")
        // Of the nine a slots, only the first seven in set order are retained; b1, alone in its
        // group, stays.
        lists.getSlotsToRetain(items)
        assertEquals((1..7).map { "a$it" } + "b1", items.set.toList())
        assertTrue(lists.areCompatible("a1", "a2"))
        assertFalse(lists.areCompatible("a1", "b1"))
    }

    @Test
    fun successValueBecomesWorkTask() {
        val work = TypedWrapper(0, J4.Scheduler(J4.SchedulerConfig(context, L4.Clock(), x2.SchedulerSettings(6, 0)), J4.WorkStore()), J4.WorkTarget("target"))
        // then(42) yields a completed task whose work carries the wrapper's target and 42 as its
        // time.
        val result = work.then(42L).result as J4.ScheduledWork
        assertEquals("target", result.target)
        assertEquals(42L, result.timeMillis)
    }

    @Test
    fun messengerReplyIsRetriedWithSecondBundle() {
        val retry = Bundle().apply { putString("retry", "yes") }
        val rpc = TypedWrapper(0, A3.RequestSender { Tasks.forResult(it) }, retry)
        val messenger = Tasks.forResult(Bundle().apply { putString("google.messenger", "m") })
        // A reply holding a google.messenger entry makes the wrapper send the second bundle and
        // return that task. Any other reply, a failed one included, comes back as the same task.
        assertSame(retry, (rpc.then(messenger) as Task<*>).result)
        val other = Tasks.forResult(Bundle())
        assertSame(other, rpc.then(other))
        val failed = Task<Any>().apply { complete(null, IOException()) }
        assertSame(failed, rpc.then(failed))
    }

    @Test
    fun recordedReadFailureIsRethrownAfterPoolingBitmap() {
        val failure = IOException("read")
        val stream = ExceptionPassthroughInputStream(object : InputStream() { override fun read(): Int = throw failure })
        assertThrows(IOException::class.java) { stream.read() }
        val pool = BitmapPool()
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        // The stream has recorded its read failure, so onDecodeComplete puts the bitmap in the
        // pool and rethrows that very exception.
        val thrown = assertThrows(IOException::class.java) { TypedWrapper(0, null, stream).onDecodeComplete(pool, bitmap) }
        assertSame(failure, thrown)
        assertEquals(listOf(bitmap), pool.bitmaps)
        // With no recorded failure nothing is pooled, and the pool still holds just one bitmap.
        TypedWrapper(0, null, ExceptionPassthroughInputStream(InputStream.nullInputStream())).onDecodeComplete(pool, bitmap)
        assertEquals(1, pool.bitmaps.size)
    }

    @Test
    fun markLimitBecomesBufferLength() {
        val stream = RecyclableBufferedInputStream(ByteArray(64))
        // onObtainBounds raises the stream's mark limit to its buffer length, which is 64 here.
        TypedWrapper(0, stream, null).onObtainBounds()
        assertEquals(64, stream.marklimit)
    }

    @Test
    fun binderWrapsMessengerOrCompatOrRefuses() {
        // attachInterface sets the binder's interface descriptor, and that descriptor alone
        // decides how the wrapper adapts the binder. The messenger descriptor yields a Messenger,
        // the compat one yields a wrapper that keeps the binder, and any other descriptor throws
        // RemoteException.
        fun binder(descriptor: String) = Binder().apply { attachInterface(null, descriptor) }
        assertTrue(TypedWrapper(binder("android.os.IMessenger")).primary is Messenger)
        val compat = binder("com.google.android.gms.iid.IMessengerCompat")
        assertSame(compat, (TypedWrapper(compat).secondary as A3.CompatMessenger).binder)
        assertThrows(RemoteException::class.java) { TypedWrapper(binder("other")) }
    }

    @Test
    fun editTextGetsWatcherAndSharedFactory() {
        val first = EditText(context)
        val wrapper = TypedWrapper(first)
        val factory = EmojiEditableFactory.sInstance
        assertNotNull(factory)
        // A second edit text reuses the editable factory made for the first rather than creating
        // another.
        TypedWrapper(EditText(context))
        assertSame(factory, EmojiEditableFactory.sInstance)
        // The watcher is bound to the edit text it was made for, and the factory has found the
        // platform layout's change-watcher class.
        assertSame(first, (wrapper.secondary as EmojiTextWatcher).mEditText)
        assertEquals("android.text.DynamicLayout\$ChangeWatcher", EmojiEditableFactory.sWatcherClass?.name)
    }
}
