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
import com.google.android.gms.tasks.Task
import dordevik.app.R
import java.io.File
import java.io.IOException
import java.io.InputStream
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

    private class Key(val name: String, val offered: MutableList<String>) : E2.i_2 {
        override fun a() { offered += name }; override fun toString() = name }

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
        assertEquals("x", map.get(j))
        assertEquals(2, map.get(k))
        map.put(k, 3)
        assertEquals("GroupedLinkedMap( {k:2}, {j:0} )", map.toString())
        offered.clear()
        assertEquals(3, map.removeLast())
        assertEquals(listOf("j"), offered)
        assertEquals(1, map.removeLast())
        assertNull(map.removeLast())
        assertEquals("GroupedLinkedMap(  )", map.toString())
        assertNull(map.get(Key("m", offered)))
    }

    @Test
    fun namedValuesPrintWithClassName() {
        val values = TypedWrapper(Foo())
        values.add("a", 1)
        values.add("b", 2)
        assertEquals("Foo{a=1, b=2}", values.toString())
    }

    @Test
    fun safeKeyIsCachedHexDigestFromPooledContainer() {
        val keys = TypedWrapper(18)
        val digests = mutableListOf<Any>()
        val abc = B2.e_2 { digests += it; it.update("abc".toByteArray()) }
        val expected = "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad"
        assertEquals(expected, keys.getSafeKey(abc))
        assertEquals(expected, keys.getSafeKey(abc))
        assertEquals(1, digests.size)
        keys.getSafeKey { digests += it }
        assertSame(digests[0], digests[1])
        repeat(1000) { n -> keys.getSafeKey { it.update(n.toByte()) } }
        keys.getSafeKey(abc)
        assertEquals(3, digests.size)
    }

    @Test
    fun releaseCountsDownThenPoolsAndUnlocks() {
        val locks = TypedWrapper(17)
        val lock = F2.b_2()
        lock.a.lock()
        lock.a.lock()
        lock.b = 2
        @Suppress("UNCHECKED_CAST")
        val held = locks.primary as HashMap<String, F2.b_2>
        held["key"] = lock
        locks.release("key")
        assertEquals(1, lock.a.holdCount)
        assertSame(lock, held["key"])
        locks.release("key")
        assertFalse(lock.a.isLocked)
        assertTrue(held.isEmpty())
        assertSame(lock, (locks.secondary as F2.c_2).a.peek())
        assertThrows(NullPointerException::class.java) { locks.release("key") }
        held["idle"] = F2.b_2()
        assertThrows(IllegalStateException::class.java) { locks.release("idle") }
    }

    @Test
    fun getStringLooksUpByNameInTheOwningPackage() {
        val strings = TypedWrapper(context)
        assertEquals(context.getString(R.string.bsb_label), strings.getString("bsb_label"))
        assertNull(strings.getString("no_such_string"))
    }

    @Test
    fun newAutofillIdIsTheViewsVirtualChild() {
        val view = View(context)
        val session = Class.forName("android.view.contentcapture.ChildContentCaptureSession")
            .getDeclaredConstructor(ContentCaptureSession::class.java, ContentCaptureContext::class.java).apply { isAccessible = true }.newInstance(null, ContentCaptureContext.forLocusId("x")) as ContentCaptureSession
        val id = TypedWrapper(0, session, view).newAutofillId(7)
        assertEquals(7L, id.virtualChildLongId)
        assertEquals(view.autofillId.viewId, id.viewId)
    }

    @Test
    fun nextActionsLaunchTheirArguments() {
        val launched = mutableListOf<Any?>()
        val config = E8.e_2()
        val signedIn = TypedWrapper(14, h.d_2 { input, _ -> launched += input }, null)
        signedIn.handlePaymentNextAction("pk", null, "secret", config)
        val withKey = TypedWrapper(14, h.d_2 { input, _ -> launched += input }, "key")
        withKey.handleSetupNextAction("pk", "acct", "secret", config)
        val other = TypedWrapper(15, h.i_2 { input, _ -> launched += input }, "key")
        other.handlePaymentNextAction("pk", null, "secret", null)
        other.handleSetupNextAction("pk", null, "secret", null)
        assertEquals(listOf(
            H8.c_2("pk", null, "secret", config, true, null),
            H8.d_2("pk", "acct", "secret", config, false, "key"),
            H8.c_2("pk", null, "secret", null, true, "key"),
            H8.d_2("pk", null, "secret", null, true, "key")), launched)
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
        assertSame(COROUTINE_SUSPENDED, wait.startCoroutineUninterceptedOrReturn(completion))
        assertEquals(1, dismissed)
        visible.value = false
        assertEquals(listOf(false), results)
        assertSame(Unit, wait.startCoroutineUninterceptedOrReturn(completion))
        assertEquals(1, dismissed)
    }

    @Test
    fun bsbFieldFiltersAndValidates() {
        val bsb = TypedWrapper(16)
        assertEquals(R.string.bsb_label, bsb.a())
        assertEquals("10-80-00", bsb.d())
        assertEquals("12345", bsb.s("12-34 5"))
        assertEquals("123456", bsb.s("1234567"))
        assertSame(N9.z1_2.c, bsb.t(" "))
        assertEquals(N9.A1_2(R.string.bsb_incomplete), bsb.t("12345"))
        assertSame(N9.D1_2.a, bsb.t("123456"))
        assertEquals(false, bsb.b().value)
        assertNull(bsb.h().value)
    }

    @Test
    fun bitmapDrawableIsEncodedToFile() {
        val bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888)
        val file = File.createTempFile("bitmap", ".png")
        val encoder = TypedWrapper(0, E2.b_2(), K2.b_2())
        assertTrue(encoder.g(D2.C_2(BitmapDrawable(context.resources, bitmap)), file, B2.h_2()))
        assertEquals(3, BitmapFactory.decodeFile(file.path).width)
    }

    @Test
    fun taskListenerIsRemoved() {
        val listener = a4.h_2()
        val waiting = D3.n_2().apply { b += listener }
        TypedWrapper(6, listener, waiting).i(Task<Any>())
        assertTrue(waiting.b.isEmpty())
        val owner = L4.b_2().apply { e += listener }
        TypedWrapper(8, owner, listener).i(Task<Any>())
        assertTrue(owner.e.isEmpty())
    }

    @Test
    fun emojiSpansCoverTheirRange() {
        val text = SpannableString("ab:)")
        val spans = TypedWrapper(0, null, null)
        assertTrue(spans.handleEmoji(text, 0, 1, TypefaceEmojiRasterizer(4)))
        assertNull(spans.getResult())
        val rasterizer = TypefaceEmojiRasterizer(0)
        assertTrue(spans.handleEmoji(text, 2, 4, rasterizer))
        val span = text.getSpans(0, 4, TypefaceEmojiSpan::class.java).single()
        assertSame(rasterizer, span.typefaceRasterizer)
        assertEquals(2, text.getSpanStart(span))
        assertEquals(4, text.getSpanEnd(span))
        assertEquals("ab:)", spans.getResult().toString())
    }

    @Test
    fun providersBuildSchedulerParts() {
        val clock = L4.w_2()
        val store = J4.m_2()
        val scheduler = TypedWrapper(F2.e_2(context), L4.m_2 { clock }, null)
        val built = TypedWrapper(22, scheduler, L4.m_2 { store }).k() as J4.c_2
        assertSame(context, built.a.a)
        assertSame(clock, built.a.b)
        assertEquals(6, built.a.c.a)
        assertSame(store, built.b)
    }

    @Test
    fun loadCallbacksIgnoreStaleLoadsAndParkCachedData() {
        val calls = mutableListOf<Any?>()
        val listener = object : D2.LoadListener {
            override fun o() { calls += "reschedule" }
            override fun c(sourceKey: B2.e_2, data: Any?, fetcher: com.bumptech.glide.load.data.e_2, dataSource: Int, originalKey: D2.f_2?) { calls += data }
            override fun a(originalKey: D2.f_2?, exception: Exception, fetcher: com.bumptech.glide.load.data.e_2, dataSource: Int) { calls += exception }
        }
        val generator = D2.H_2(D2.LoadSettings(D2.n_2(1)), listener)
        val remote = H2.o_2({}, { 1 })
        val local = H2.o_2({}, { 2 })
        val failure = IOException()
        generator.q = remote
        TypedWrapper(0, remote, generator).q("cached")
        TypedWrapper(0, remote, generator).q(null)
        TypedWrapper(0, remote, generator).n(failure)
        generator.q = local
        TypedWrapper(0, local, generator).q("local")
        TypedWrapper(0, remote, generator).q("stale")
        TypedWrapper(0, remote, generator).n(failure)
        assertEquals(listOf("reschedule", null, failure, "local"), calls)
        assertEquals("cached", generator.p)
    }

    @Test
    fun keyedListsKeepSevenPerKey() {
        val lists = TypedWrapper(LazyLayoutItemContentFactory { (it as String).take(1) })
        val items = SubcomposeSlotReusePolicy.SlotIdsSet()
        items.set.addAll((1..9).map { "a$it" } + "b1")
        lists.getSlotsToRetain(items)
        assertEquals((1..7).map { "a$it" } + "b1", items.set.toList())
        assertTrue(lists.areCompatible("a1", "a2"))
        assertFalse(lists.areCompatible("a1", "b1"))
    }

    @Test
    fun successValueBecomesWorkTask() {
        val work = TypedWrapper(0, J4.c_2(J4.i_2(context, L4.w_2(), x2.e_2(6, 0)), J4.m_2()), J4.n_2("target"))
        val result = work.v(42L).f() as J4.l
        assertEquals("target", result.b)
        assertEquals(42L, result.c)
    }

    @Test
    fun messengerReplyIsRetriedWithSecondBundle() {
        val retry = Bundle().apply { putString("retry", "yes") }
        val rpc = TypedWrapper(0, A3.b_2 { Z7.t_2.p0(it) }, retry)
        val messenger = Z7.t_2.p0(Bundle().apply { putString("google.messenger", "m") })
        assertSame(retry, (rpc.w(messenger) as Task<*>).f())
        val other = Z7.t_2.p0(Bundle())
        assertSame(other, rpc.w(other))
        val failed = Task<Any>().apply { complete(null, IOException()) }
        assertSame(failed, rpc.w(failed))
    }

    @Test
    fun recordedReadFailureIsRethrownAfterPoolingBitmap() {
        val failure = IOException("read")
        val stream = X2.e_2(object : InputStream() { override fun read(): Int = throw failure })
        assertThrows(IOException::class.java) { stream.read() }
        val pool = E2.b_2()
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val thrown = assertThrows(IOException::class.java) { TypedWrapper(0, null, stream).x(pool, bitmap) }
        assertSame(failure, thrown)
        assertEquals(listOf(bitmap), pool.a)
        TypedWrapper(0, null, X2.e_2(InputStream.nullInputStream())).x(pool, bitmap)
        assertEquals(1, pool.a.size)
    }

    @Test
    fun markLimitBecomesBufferLength() {
        val stream = K2.w_2(ByteArray(64))
        TypedWrapper(0, stream, null).y()
        assertEquals(64, stream.n)
    }

    @Test
    fun binderWrapsMessengerOrCompatOrRefuses() {
        fun binder(descriptor: String) = Binder().apply { attachInterface(null, descriptor) }
        assertTrue(TypedWrapper(binder("android.os.IMessenger")).primary is Messenger)
        val compat = binder("com.google.android.gms.iid.IMessengerCompat")
        assertSame(compat, (TypedWrapper(compat).secondary as A3.h_2).a)
        assertThrows(RemoteException::class.java) { TypedWrapper(binder("other")) }
    }

    @Test
    fun editTextGetsWatcherAndSharedFactory() {
        val first = EditText(context)
        val wrapper = TypedWrapper(first)
        val factory = EmojiEditableFactory.sInstance
        assertNotNull(factory)
        TypedWrapper(EditText(context))
        assertSame(factory, EmojiEditableFactory.sInstance)
        assertSame(first, (wrapper.secondary as EmojiTextWatcher).mEditText)
        assertEquals("android.text.DynamicLayout\$ChangeWatcher", EmojiEditableFactory.sWatcherClass?.name)
    }
}
