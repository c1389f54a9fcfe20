package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.EditText;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.emoji2.text.EmojiProcessor;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.emoji2.text.UnprecomputeTextOnModificationSpannable;
import androidx.emoji2.viewsintegration.EmojiEditableFactory;
import androidx.emoji2.viewsintegration.EmojiTextWatcher;

/**
 * Holds two untyped slots whose meaning depends on kind and on which constructor filled them. Each
 * method casts primary and secondary to the types its own kind stores, so calling it on a wrapper
 * of another kind throws ClassCastException.
 */
public final class TypedWrapper implements a4.a_2, com.bumptech.glide.load.data.d_2, a4.c_2, N9.r1_2, SubcomposeSlotReusePolicy, EmojiProcessor.EmojiProcessCallback, a4.g_2, L4.n_2, B2.k_2, K2.o_2 {

    public final int kind;
    public Object primary;
    public Object secondary;

    public TypedWrapper(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Hashes key with the digest held by a container borrowed from the pool in secondary, and
     * returns the result as a hex string. The container goes back to the pool in the finally block
     * even when key.a throws.
     */
    public String calculateHexDigest(B2.e_2 key) {
        F2.i_2 container = (F2.i_2) ((Vb.f_2) this.secondary).a();
        String hex;
        try {
            key.a(container.l);
            byte[] digest = container.l.digest();
            char[] hexChars = X2.m_2.b;
            // X2.m_2.b is one static buffer shared by every caller, so filling it and copying it
            // out must happen under its lock. new String copies the whole buffer, so its length
            // has to be exactly twice the digest length.
            synchronized (hexChars) {
                for (int i = 0; i < digest.length; i++) {
                    byte value = digest[i];
                    int index = i * 2;
                    char[] hexArray = X2.m_2.a;
                    // Each byte gives two chars, high nibble first: 0xA7 maps to X2.m_2.a[10] then
                    // X2.m_2.a[7]. The & 0xff stops a negative byte from sign-extending before the
                    // shift.
                    hexChars[index] = hexArray[(value & 0xff) >>> 4];
                    hexChars[index + 1] = hexArray[value & 0xf];
                }
                hex = new String(hexChars);
            }
        } finally {
            ((Vb.f_2) this.secondary).D(container);
        }
        return hex;
    }

    /**
     * Returns unit without doing anything when the flag in secondary is false. Otherwise it calls
     * the callback in primary first and then waits through FlowKt.first.
     */
    public Object dismissKeyboardAndWait(Continuation continuation) {
        boolean visible = (Boolean) ((MutableState) this.secondary).getValue();
        Unit unit = Unit.INSTANCE;
        if (visible) {
            ((Function0) this.primary).invoke();
            Object result = FlowKt.first(SnapshotStateKt.snapshotFlow(new A7.c_2(10, this)), new L7.KeyboardHidden(2, null), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any result other than COROUTINE_SUSPENDED is replaced by unit, so callers only ever
            // see unit or the suspension marker.
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
        }
        return unit;
    }

    /**
     * Removes and returns the most recently put value for key, or null if there is none, and moves
     * its entry right after head. A miss still adds an empty entry to the map. key.a() runs only
     * when an existing entry is reused and the passed key is not stored.
     */
    public Object get(E2.i_2 key) {
        HashMap entries = (HashMap) this.secondary;
        E2.d_2 entry = (E2.d_2) entries.get(key);
        if (entry == null) {
            entry = new E2.d_2(key);
            entries.put(key, entry);
        } else {
            key.a();
        }
        // Unlink the entry and move it to the front of the list.
        E2.d_2 previous = entry.d;
        previous.c = entry.c;
        entry.c.d = previous;
        E2.d_2 head = (E2.d_2) this.primary;
        // Inserts the entry after head: entry.c takes head's old successor, then both neighbours
        // are pointed back at entry. The four assignments depend on this order.
        entry.d = head;
        entry.c = head.c;
        entry.c.d = entry;
        entry.d.c = entry;
        // An emptied entry stays linked; removeLast unlinks it later.
        ArrayList values = entry.b;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        Object removed;
        if (size > 0) {
            removed = entry.b.remove(size - 1);
        } else {
            removed = null;
        }
        return removed;
    }

    /**
     * Hashing happens outside the lock, so other threads are not blocked on it. Two threads that
     * miss at once both hash and both store the same string. The result is stored again on every
     * call, hits included.
     */
    public String getSafeKey(B2.e_2 key) {
        String safeKey;
        synchronized ((X2.i_2) this.primary) {
            safeKey = (String) ((X2.i_2) this.primary).a(key);
        }
        if (safeKey == null) {
            safeKey = calculateHexDigest(key);
        }
        synchronized ((X2.i_2) this.primary) {
            ((X2.i_2) this.primary).d(key, safeKey);
            return safeKey;
        }
    }

    /**
     * getIdentifier returns 0 for an unknown name, which becomes null here instead of a
     * Resources.NotFoundException. The lookup only searches the package name captured by the
     * Context constructor.
     */
    public String getString(String name) {
        String packageName = (String) this.secondary;
        Resources resources = (Resources) this.primary;
        int identifier = resources.getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * Returns null below API 29, where ContentCaptureSession does not exist. From API 29 up,
     * requireNonNull throws NullPointerException when com.bumptech.glide.e_2.G gives nothing for
     * the view.
     */
    public AutofillId newAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = (ContentCaptureSession) this.primary;
            D0.a_2 autofillId = com.bumptech.glide.e_2.G((View) this.secondary);
            Objects.requireNonNull(autofillId);
            return D0.c_2.a(session, (AutofillId) autofillId.l, virtualId);
        }
        return null;
    }

    /**
     * Kind 14 also requires a non-null configuration, dispatches through h.d_2 and passes a flag
     * that is true only when the key in secondary is null. Every other kind dispatches through
     * h.i_2 with the flag always true.
     */
    public void handlePaymentNextAction(String publishableKey, String accountId, String clientSecret, E8.e_2 configuration) {
        switch (this.kind) {
            case 14: {
                Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
                Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
                Intrinsics.checkNotNullParameter(configuration, "configuration");
                String key = (String) this.secondary;
                H8.c_2 args = new H8.c_2(publishableKey, accountId, clientSecret, configuration, key == null, key);
                ((h.d_2) this.primary).a(args, null);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
                Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
                H8.c_2 args = new H8.c_2(publishableKey, accountId, clientSecret, configuration, true, (String) this.secondary);
                ((h.i_2) this.primary).a(args, null);
                return;
            }
        }
    }

    /**
     * Mirrors handlePaymentNextAction with H8.d_2 arguments; the two must change together.
     */
    public void handleSetupNextAction(String publishableKey, String accountId, String clientSecret, E8.e_2 configuration) {
        switch (this.kind) {
            case 14: {
                Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
                Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
                Intrinsics.checkNotNullParameter(configuration, "configuration");
                String key = (String) this.secondary;
                H8.d_2 args = new H8.d_2(publishableKey, accountId, clientSecret, configuration, key == null, key);
                ((h.d_2) this.primary).a(args, null);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
                Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
                H8.d_2 args = new H8.d_2(publishableKey, accountId, clientSecret, configuration, true, (String) this.secondary);
                ((h.i_2) this.primary).a(args, null);
                return;
            }
        }
    }

    /**
     * A new key is linked at the tail, just before head, so it ranks as least recently used until
     * get is called for it. The values for one key form a stack: get and removeLast take the last
     * one added. Duplicate values are kept.
     */
    public void put(E2.i_2 key, Object value) {
        HashMap entries = (HashMap) this.secondary;
        E2.d_2 entry = (E2.d_2) entries.get(key);
        if (entry == null) {
            entry = new E2.d_2(key);
            // Link the new entry at the tail of the list.
            entry.d = entry;
            E2.d_2 head = (E2.d_2) this.primary;
            entry.d = head.d;
            entry.c = head;
            head.d = entry;
            entry.d.c = entry;
            entries.put(key, entry);
        } else {
            key.a();
        }
        // The value list is created lazily, so an entry can have b == null; every reader treats
        // that as size 0.
        if (entry.b == null) {
            entry.b = new ArrayList<>();
        }
        entry.b.add(value);
    }

    /**
     * Releases one hold on the lock for safeKey. The count and the map change under this object's
     * monitor, but unlock runs after leaving it, so the monitor is never held while unlocking.
     */
    public void release(String safeKey) {
        F2.b_2 writeLock;
        synchronized (this) {
            Object lock = ((HashMap) this.primary).get(safeKey);
            Objects.requireNonNull(lock, "Argument must not be null");
            writeLock = (F2.b_2) lock;
            int interestedThreads = writeLock.b;
            // A count below 1 means release was called more often than the lock was taken.
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + writeLock.b);
            }
            writeLock.b = interestedThreads - 1;
            // At zero the lock leaves the map and is handed back to the pool in secondary.
            if (writeLock.b == 0) {
                F2.b_2 removed = (F2.b_2) ((HashMap) this.primary).remove(safeKey);
                // Catches the map holding a different lock for safeKey than the one just
                // decremented.
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                ((F2.c_2) this.secondary).b(removed);
            }
        }
        writeLock.a.unlock();
    }

    /**
     * Walks backwards from the tail and returns the last value of the least recently used key that
     * still has one. Returns null when every entry is empty, and unlinks the empty entries it
     * passes.
     */
    public Object removeLast() {
        E2.d_2 head = (E2.d_2) this.primary;
        E2.d_2 last = head.d;
        while (true) {
            if (last.equals(head)) {
                return null;
            }
            ArrayList values = last.b;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            Object removed = null;
            if (size > 0) {
                removed = last.b.remove(size - 1);
            }
            if (removed != null) {
                return removed;
            }
            // Drop the empty entry and continue with the previous one.
            E2.d_2 previous = last.d;
            previous.c = last.c;
            last.c.d = previous;
            E2.i_2 key = last.a;
            ((HashMap) this.secondary).remove(key);
            key.a();
            // last.d still points to the predecessor, because unlinking only rewired the
            // neighbours.
            last = last.d;
        }
    }

    @Override
    public Integer a() {
        return 2131886409;
    }

    @Override
    public MutableStateFlow b() {
        return (MutableStateFlow) this.secondary;
    }

    @Override
    public VisualTransformation c() {
        return VisualTransformation.Companion.getNone();
    }

    @Override
    public String d() {
        return "10-80-00";
    }

    @Override
    public String e(String rawValue) {
        return rawValue;
    }

    @Override
    public int f() {
        return 0;
    }

    /**
     * Unwraps the drawable to its bitmap, wraps that with the pool in primary and lets the encoder
     * in secondary write it to file.
     */
    @Override
    public boolean g(Object resource, File file, B2.h_2 options) {
        Bitmap bitmap = ((BitmapDrawable) ((D2.C_2) resource).get()).getBitmap();
        E2.b_2 bitmapPool = (E2.b_2) this.primary;
        K2.c_2 bitmapResource = new K2.c_2(bitmapPool, bitmap);
        return ((K2.b_2) this.secondary).g(bitmapResource, file, options);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return null;
    }

    @Override
    public StateFlow h() {
        return (MutableStateFlow) this.primary;
    }

    /**
     * Kind 6 removes primary from secondary's collection without locking. Other kinds remove the
     * listener from owner.e while holding owner.f.
     */
    @Override
    public void i(Task task) {
        switch (this.kind) {
            case 6: {
                ((D3.n_2) this.secondary).b.remove((a4.h_2) this.primary);
                return;
            }
            default: {
                L4.b_2 owner = (L4.b_2) this.primary;
                a4.h_2 listener = (a4.h_2) this.secondary;
                synchronized (owner.f) {
                    owner.e.remove(listener);
                    return;
                }
            }
        }
    }

    @Override
    public Object getResult() {
        return (UnprecomputeTextOnModificationSpannable) this.primary;
    }

    @Override
    public Object k() {
        switch (this.kind) {
            case 22: {
                Object first = ((L4.m_2) this.primary).k();
                Object second = ((L4.m_2) this.secondary).k();
                return new J4.c_2((J4.i_2) first, (J4.m_2) second);
            }
            default: {
                Context context = ((F2.e_2) this.primary).m;
                L4.w_2 provided = (L4.w_2) ((L4.m_2) this.secondary).k();
                x2.e_2 config = new x2.e_2(6, (byte) 0);
                return new J4.i_2(context, provided, config);
            }
        }
    }

    @Override
    public String l(String displayName) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        return displayName;
    }

    /**
     * Returns true without adding a span when bit 4 of rasterizer.mCache is set. The spannable is built
     * on first use. A Spannable input is reused rather than copied, so the spans land on the
     * caller's text. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Always returns true.
     */
    @Override
    public boolean handleEmoji(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer rasterizer) {
        if ((rasterizer.mCache & 4) > 0) {
            return true;
        }
        if (this.primary == null) {
            this.primary = new UnprecomputeTextOnModificationSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        TypefaceEmojiSpan span = new TypefaceEmojiSpan(rasterizer);
        ((UnprecomputeTextOnModificationSpannable) this.primary).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * Ignores failures from a load that is no longer the generator's current one; the check
     * compares references.
     */
    @Override
    public void n(Exception exception) {
        D2.H_2 generator = (D2.H_2) this.secondary;
        H2.o_2 loadData = (H2.o_2) this.primary;
        H2.o_2 current = generator.q;
        if (current != null && current == loadData) {
            D2.f_2 originalKey = generator.r;
            com.bumptech.glide.load.data.e_2 fetcher = loadData.c;
            int dataSource = fetcher.c();
            generator.m.a(originalKey, exception, fetcher, dataSource);
        }
    }

    @Override
    public int o(B2.h_2 options) {
        return 2;
    }

    /**
     * Recounts from scratch on each call and keeps only the first seven items per key, in
     * iteration order. For example, nine items sharing a key lose the eighth and ninth.
     */
    @Override
    public void getSlotsToRetain(SubcomposeSlotReusePolicy.SlotIdsSet items) {
        LinkedHashMap counts = (LinkedHashMap) this.secondary;
        counts.clear();
        Iterator iterator = items.set.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Object key = ((LazyLayoutItemContentFactory) this.primary).getContentType(item);
            Integer count = (Integer) counts.get(key);
            int value;
            if (count != null) {
                value = count;
            } else {
                value = 0;
            }
            // At most seven items are kept per key.
            if (value == 7) {
                iterator.remove();
                continue;
            }
            value++;
            counts.put(key, value);
        }
    }

    /**
     * Uses the same stale-load guard as n. Non-null data whose source the disk cache strategy
     * accepts is parked in generator.p and m.o() is called. Everything else, including null data,
     * goes straight to m.c.
     */
    @Override
    public void q(Object data) {
        D2.H_2 generator = (D2.H_2) this.secondary;
        H2.o_2 loadData = (H2.o_2) this.primary;
        H2.o_2 current = generator.q;
        if (current != null && current == loadData) {
            D2.n_2 diskCacheStrategy = generator.l.p;
            if (data != null && diskCacheStrategy.a(loadData.c.c())) {
                generator.p = data;
                generator.m.o();
            } else {
                B2.e_2 sourceKey = loadData.a;
                com.bumptech.glide.load.data.e_2 fetcher = loadData.c;
                int dataSource = fetcher.c();
                D2.f_2 originalKey = generator.r;
                generator.m.c(sourceKey, data, fetcher, dataSource, originalKey);
            }
        }
    }

    @Override
    public int r() {
        return 8;
    }

    /**
     * Keeps only the digits and passes them, together with 6, to StringsKt.take. For example, "12-34 5"
     * becomes "12345" first.
     */
    @Override
    public String s(String userTyped) {
        Intrinsics.checkNotNullParameter(userTyped, "userTyped");
        StringBuilder builder = new StringBuilder();
        int length = userTyped.length();
        for (int i = 0; i < length; i++) {
            char charAt = userTyped.charAt(i);
            if (Character.isDigit(charAt)) {
                builder.append(charAt);
            }
        }
        return StringsKt.take(builder.toString(), 6);
    }

    /**
     * Checks three cases in order: a blank input gives N9.z1_2.c, fewer than six chars gives an
     * error, and anything else gives N9.D1_2.a.
     */
    @Override
    public N9.y1_2 t(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return StringsKt.isBlank(input) ? N9.z1_2.c : input.length() < 6 ? new N9.A1_2(2131886410) : N9.D1_2.a;
    }

    /**
     * Kind 10 lists keys with their value counts, starting after head, e.g. "GroupedLinkedMap(
     * {k:2}, {j:0} )". The last ", " is cut only when an entry was printed, so an empty map gives
     * "GroupedLinkedMap(  )". Kind 11 prints secondary's class name and the entries from add, e.g.
     * "Foo{a=1, b=2}".
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 10: {
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                E2.d_2 head = (E2.d_2) this.primary;
                E2.d_2 current = head.c;
                boolean hadAtLeastOneItem = false;
                while (!current.equals(head)) {
                    builder.append('{');
                    builder.append(current.a);
                    builder.append(':');
                    ArrayList values = current.b;
                    builder.append(values != null ? values.size() : 0);
                    builder.append("}, ");
                    current = current.c;
                    hadAtLeastOneItem = true;
                }
                if (hadAtLeastOneItem) {
                    builder.delete(builder.length() - 2, builder.length());
                }
                return builder.append(" )").toString();
            }
            case 11: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.secondary.getClass().getSimpleName());
                builder.append('{');
                ArrayList fields = (ArrayList) this.primary;
                int size = fields.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) fields.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Two items are equal when the keys that primary derives from them are equal, whatever the
     * items' own equals says.
     */
    @Override
    public boolean areCompatible(Object first, Object second) {
        LazyLayoutItemContentFactory keyFactory = (LazyLayoutItemContentFactory) this.primary;
        return Intrinsics.areEqual(keyFactory.getContentType(first), keyFactory.getContentType(second));
    }

    @Override
    public a4.m_2 v(Object obj) {
        Long value = (Long) obj;
        J4.c_2 source = (J4.c_2) this.primary;
        J4.n_2 target = (J4.n_2) this.secondary;
        long longValue = value;
        return Z7.t_2.p0(new J4.l(source.b, target.a, longValue));
    }

    /**
     * Only a successful task whose bundle holds "google.messenger" is followed by a second call
     * using the bundle in secondary. Failures and other bundles pass through unchanged.
     */
    @Override
    public Object w(Task task) {
        A3.b_2 rpc = (A3.b_2) this.primary;
        if (task.h()) {
            Bundle bundle = (Bundle) task.f();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                task = rpc.a((Bundle) this.secondary).l(A3.i_2.n, A3.d_2.o);
            }
        }
        return task;
    }

    /**
     * When secondary has recorded an IOException, the bitmap goes back to the pool before the
     * rethrow, so it is not lost. sneakyThrow lets the checked exception escape this override.
     */
    @Override
    public void x(E2.b_2 bitmapPool, Bitmap bitmap) {
        try {
            IOException exception = ((X2.e_2) this.secondary).m;
            if (exception != null) {
                if (bitmap != null) {
                    bitmapPool.g(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void y() {
        K2.w_2 stream = (K2.w_2) this.primary;
        synchronized (stream) {
            // Sets n to the buffer length under the stream's own lock.
            stream.n = stream.l.length;
        }
    }

    /**
     * The kind 11 toString renders these entries in insertion order.
     */
    public void add(String name, Object value) {
        String entry = name + "=" + value;
        ((ArrayList) this.primary).add(entry);
    }

    public TypedWrapper(A3.r_2 rpc, D3.j_2 listener, int i) {
        this.kind = 7;
        this.secondary = rpc;
        this.primary = listener;
    }

    public TypedWrapper(F2.e_2 context, L4.m_2 provider, D4.e_2 unused) {
        this.kind = 23;
        this.primary = context;
        this.secondary = provider;
    }

    /**
     * obj goes to secondary and obj2 to primary, the reverse of their parameter order.
     */
    public TypedWrapper(Object obj, boolean flag, Object obj2, int i) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * The package name comes from the package that owns a fixed resource id, and getString
     * searches only that package.
     */
    public TypedWrapper(Context context) {
        this.kind = 12;
        Objects.requireNonNull(context);
        Resources resourcesInstance = context.getResources();
        this.primary = resourcesInstance;
        this.secondary = resourcesInstance.getResourcePackageName(2131886137);
    }

    /**
     * Exactly one of primary (a Messenger) and secondary (a compat wrapper) is set, depending on
     * the descriptor. Any other descriptor is logged and rejected with RemoteException.
     */
    public TypedWrapper(IBinder binder) throws RemoteException {
        this.kind = 1;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(binder);
            this.secondary = null;
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient",
                        "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                throw new RemoteException();
            }
            this.secondary = new A3.h_2(binder);
            this.primary = null;
        }
    }

    public TypedWrapper(Object tallyListInstance) {
        this.kind = 11;
        this.secondary = tallyListInstance;
        this.primary = new ArrayList<>();
    }

    public TypedWrapper(String str, com.bumptech.glide.e_2 model, p5.e_2 unused) {
        this.kind = 3;
        this.secondary = str;
        this.primary = model;
    }

    public TypedWrapper(Function0 dismissKeyboard, MutableState isKeyboardVisible) {
        this.kind = 29;
        Intrinsics.checkNotNullParameter(dismissKeyboard, "dismissKeyboard");
        Intrinsics.checkNotNullParameter(isKeyboardVisible, "isKeyboardVisible");
        this.primary = dismissKeyboard;
        this.secondary = isKeyboardVisible;
    }

    public TypedWrapper(Context context, Ga.h_2 workContext) {
        this.kind = 9;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workContext, "workContext");
        this.primary = workContext;
        this.secondary = LazyKt.lazy(new D6.d_2(context, 0));
    }

    /**
     * Kind 10 starts with a sentinel head entry keyed by null and an empty map; get, put,
     * removeLast and toString rely on this. Kinds without a case get a 16-slot Reference array and
     * a ReferenceQueue.
     */
    public TypedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.primary = new E2.d_2(null);
                this.secondary = new HashMap<>();
                return;
            case 13: {
                B3.d_2 defaultValue = B3.d_2.d;
                this.primary = new SparseIntArray();
                this.secondary = defaultValue;
                return;
            }
            case 16:
                this.primary = StateFlowKt.MutableStateFlow(null);
                this.secondary = StateFlowKt.MutableStateFlow(Boolean.FALSE);
                return;
            case 17:
                this.primary = new HashMap<>();
                this.secondary = new F2.c_2(0);
                return;
            case 18:
                this.primary = new X2.i_2(1000L);
                this.secondary = Y2.d_2.a(10, new i8.f_2(4));
                return;
            default:
                this.primary = new U.e_2(new Reference[16]);
                this.secondary = new ReferenceQueue<>();
                return;
        }
    }

    public TypedWrapper(LazyLayoutItemContentFactory keyFactory) {
        this.kind = 19;
        this.primary = keyFactory;
        this.secondary = new LinkedHashMap<>();
    }

    /**
     * Attaches the watcher first and then sets the editable factory. The factory is a shared
     * singleton built once under EmojiEditableFactory.INSTANCE_LOCK. The second null check inside the lock keeps racing
     * threads to a single instance.
     */
    public TypedWrapper(EditText editText) {
        this.kind = 27;
        this.primary = editText;
        EmojiTextWatcher textWatcher = new EmojiTextWatcher(editText);
        this.secondary = textWatcher;
        editText.addTextChangedListener(textWatcher);
        if (EmojiEditableFactory.sInstance == null) {
            Object lock = EmojiEditableFactory.INSTANCE_LOCK;
            synchronized (lock) {
                if (EmojiEditableFactory.sInstance == null) {
                    EmojiEditableFactory factory = new EmojiEditableFactory();
                    try {
                        // Class.forName with false loads the class without initializing it. If
                        // loading fails, EmojiEditableFactory.sWatcherClass stays unset and the factory is still installed.
                        EmojiEditableFactory.sWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // The watcher class is optional on this platform.
                    }
                    EmojiEditableFactory.sInstance = factory;
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.sInstance);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the original throwable is rethrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
