/*
 * Packs many small behaviours into one class, chosen by the kind number and by what primary and
 * secondary hold; each constructor picks a kind and fills the pair. Methods cast the two fields to
 * the types they need, so a method only works on an instance whose constructor stored matching
 * objects. Instances from the int constructor with kinds 10, 17 and 18 keep real state: a circular
 * list of keyed value stacks indexed by a HashMap, reference-counted disk cache write locks, and
 * an LRU cache of hex digests of keys. Other instances act as Glide, Tasks, emoji, Compose or
 * input-field callbacks that forward to the objects they wrap.
 */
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

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.view.ViewCompat;
import androidx.core.view.autofill.AutofillIdCompat;
import androidx.core.view.contentcapture.ContentCaptureSessionCompat;
import androidx.emoji2.text.EmojiProcessor;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.emoji2.text.UnprecomputeTextOnModificationSpannable;
import androidx.emoji2.viewsintegration.EmojiEditableFactory;
import androidx.emoji2.viewsintegration.EmojiTextWatcher;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DataCacheKey;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.SourceGenerator;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.GroupedLinkedMap;
import com.bumptech.glide.load.engine.bitmap_recycle.Poolable;
import com.bumptech.glide.load.engine.cache.DiskCacheWriteLocker;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import dagger.internal.Factory;
import javax.inject.Provider;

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
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TypedWrapper implements com.google.android.gms.tasks.Continuation, DataFetcher.DataCallback, OnCompleteListener, N9.TextFieldSettings, SubcomposeSlotReusePolicy, EmojiProcessor.EmojiProcessCallback, SuccessContinuation, Factory, ResourceEncoder, Downsampler.DecodeCallbacks {

    /**
     * Picks the branch in the methods that switch on it (get, onComplete, toString and the two
     * next-action handlers); every other method ignores it and relies only on what the two fields
     * hold.
     */
    public final int kind;
    /**
     * Not final, because handleEmoji creates the spannable in primary on its first use.
     */
    public Object primary;
    public Object secondary;

    public TypedWrapper(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Hashes key with the digest held by a container borrowed from the pool in secondary, and
     * returns the result as a hex string. The container goes back to the pool in the finally block
     * even when key.updateDiskCacheKey throws.
     */
    public String calculateHexDigest(Key key) {
        // Borrowing a container per call means concurrent callers never share a MessageDigest; the
        // pool built by kind 18 holds up to 10 containers and creates a new one when none is free.
        SafeKeyGenerator.PoolableDigestContainer container = (SafeKeyGenerator.PoolableDigestContainer) ((FactoryPools.FactoryPool) this.secondary).acquire();
        String hex;
        try {
            key.updateDiskCacheKey(container.messageDigest);
            // digest() also resets the MessageDigest, so the container goes back to the pool ready
            // for the next key.
            byte[] digest = container.messageDigest.digest();
            char[] hexChars = Util.SHA_256_CHARS;
            // SHA_256_CHARS is one static buffer shared by every caller, so filling it and copying it
            // out must happen under its lock. new String copies the whole buffer, so its length
            // has to be exactly twice the digest length.
            synchronized (hexChars) {
                for (int i = 0; i < digest.length; i++) {
                    byte value = digest[i];
                    int index = i * 2;
                    char[] hexArray = Util.HEX_CHAR_ARRAY;
                    // Each byte gives two chars, high nibble first: 0xA7 maps to hexArray[10] then
                    // hexArray[7]. The & 0xff stops a negative byte from sign-extending before the
                    // shift.
                    hexChars[index] = hexArray[(value & 0xff) >>> 4];
                    hexChars[index + 1] = hexArray[value & 0xf];
                }
                hex = new String(hexChars);
            }
        } finally {
            ((FactoryPools.FactoryPool) this.secondary).release(container);
        }
        return hex;
    }

    /**
     * Returns unit without doing anything when the flag in secondary is false. Otherwise it calls
     * the callback in primary first and then waits through FlowKt.first.
     */
    public Object dismissKeyboardAndWait(Continuation continuation) {
        // Kind 29 stores the visibility state here; if the state holds null, unboxing it throws.
        boolean visible = (Boolean) ((MutableState) this.secondary).getValue();
        Unit unit = Unit.INSTANCE;
        if (visible) {
            ((Function0) this.primary).invoke();
            // Suspends until the snapshot flow built from this wrapper first yields an element
            // that the second argument accepts; the callback in primary has already been invoked
            // by then.
            Object result = FlowKt.first(SnapshotStateKt.snapshotFlow(new A7.CapturedLambda(10, this)), new L7.KeyboardHidden(2, null), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Following the coroutine convention, COROUTINE_SUSPENDED is passed up so the caller
            // suspends, while an immediate result of first is discarded and replaced by unit.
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
     * its entry right after head. A miss still adds an empty entry to the map. key.offer() runs only
     * when an existing entry is reused and the passed key is not stored.
     */
    public Object get(Poolable key) {
        // Kind 10 keeps the key-to-entry index in secondary and the list head in primary; the list
        // and the map must always hold the same entries.
        HashMap entries = (HashMap) this.secondary;
        GroupedLinkedMap.LinkedEntry entry = (GroupedLinkedMap.LinkedEntry) entries.get(key);
        if (entry == null) {
            // On a miss the passed key becomes the entry's key, so it is not offered back to its
            // pool.
            entry = new GroupedLinkedMap.LinkedEntry(key);
            entries.put(key, entry);
        } else {
            key.offer();
        }
        // Unlink the entry and move it to the front of the list.
        GroupedLinkedMap.LinkedEntry previous = entry.prev;
        previous.next = entry.next;
        entry.next.prev = previous;
        // Moving the entry to the front keeps keys read through get farthest from the tail, where
        // removeLast begins, so they are the last ones it reaches.
        GroupedLinkedMap.LinkedEntry head = (GroupedLinkedMap.LinkedEntry) this.primary;
        // Inserts the entry after head: entry.next takes head's old successor, then both neighbours
        // are pointed back at entry. The four assignments depend on this order.
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        Object removed;
        // Values come out last in, first out: after put(k, a) and put(k, b), get(k) returns b,
        // then a, then null.
        if (size > 0) {
            removed = entry.values.remove(size - 1);
        } else {
            removed = null;
        }
        return removed;
    }

    /**
     * Caches the hex digest of each key in the LruCache in primary, which kind 18 creates with a
     * size limit of 1000. The lock is dropped while hashing, so other lookups are not blocked; two
     * threads that miss on the same key may both hash it, and the second put stores the same
     * string again. The put also runs on a hit, which re-inserts the value already there.
     */
    public String getSafeKey(Key key) {
        String safeKey;
        synchronized ((LruCache) this.primary) {
            safeKey = (String) ((LruCache) this.primary).get(key);
        }
        if (safeKey == null) {
            safeKey = calculateHexDigest(key);
        }
        synchronized ((LruCache) this.primary) {
            ((LruCache) this.primary).put(key, safeKey);
            return safeKey;
        }
    }

    /**
     * Looks up a string resource by name within the package held in secondary; getIdentifier gives
     * 0 when no such resource exists, and that case returns null rather than letting getString
     * throw.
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
     * requireNonNull throws NullPointerException when ViewCompat.getAutofillId gives nothing for
     * the view.
     */
    public AutofillId newAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentCaptureSession session = (ContentCaptureSession) this.primary;
            AutofillIdCompat autofillId = ViewCompat.getAutofillId((View) this.secondary);
            Objects.requireNonNull(autofillId);
            // virtualId names a virtual child under the view's own autofill id in this session.
            return ContentCaptureSessionCompat.Api29Impl.newAutofillId(session, autofillId.toAutofillId(), virtualId);
        }
        return null;
    }

    /**
     * Kind 14 also requires a non-null configuration, dispatches through h.BankAccountLauncher and
     * passes a flag that is true only when the key in secondary is null. Every other kind dispatches
     * through h.InstantDebitsLauncher with the flag always true.
     */
    public void handlePaymentNextAction(String publishableKey, String accountId, String clientSecret, E8.NextActionConfiguration configuration) {
        // Both branches reject a null publishable key or client secret before launching; only kind
        // 14 also rejects a null configuration, so the default branch can pass a null
        // configuration into the args.
        switch (this.kind) {
            case 14: {
                Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
                Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
                Intrinsics.checkNotNullParameter(configuration, "configuration");
                String key = (String) this.secondary;
                H8.PaymentNextActionArgs args = new H8.PaymentNextActionArgs(publishableKey, accountId, clientSecret, configuration, key == null, key);
                ((h.BankAccountLauncher) this.primary).launch(args, null);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
                Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
                // Here secondary goes in unchanged, so a null key is passed along with the flag
                // still true.
                H8.PaymentNextActionArgs args = new H8.PaymentNextActionArgs(publishableKey, accountId, clientSecret, configuration, true, (String) this.secondary);
                ((h.InstantDebitsLauncher) this.primary).launch(args, null);
                return;
            }
        }
    }

    /**
     * Mirrors handlePaymentNextAction with H8.SetupNextActionArgs; the two must change together.
     */
    public void handleSetupNextAction(String publishableKey, String accountId, String clientSecret, E8.NextActionConfiguration configuration) {
        switch (this.kind) {
            case 14: {
                Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
                Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
                Intrinsics.checkNotNullParameter(configuration, "configuration");
                // With secondary "acct" the flag is false and "acct" passes through; with null the
                // flag is true and the key is null.
                String key = (String) this.secondary;
                H8.SetupNextActionArgs args = new H8.SetupNextActionArgs(publishableKey, accountId, clientSecret, configuration, key == null, key);
                ((h.BankAccountLauncher) this.primary).launch(args, null);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
                Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
                H8.SetupNextActionArgs args = new H8.SetupNextActionArgs(publishableKey, accountId, clientSecret, configuration, true, (String) this.secondary);
                ((h.InstantDebitsLauncher) this.primary).launch(args, null);
                return;
            }
        }
    }

    /**
     * Pushes value onto the stack for key, creating and tail-linking an entry on the key's first
     * use. New keys land at the tail, where removeLast begins, until get moves them to the front.
     */
    public void put(Poolable key, Object value) {
        HashMap entries = (HashMap) this.secondary;
        GroupedLinkedMap.LinkedEntry entry = (GroupedLinkedMap.LinkedEntry) entries.get(key);
        if (entry == null) {
            entry = new GroupedLinkedMap.LinkedEntry(key);
            // Link the new entry at the tail of the list.
            entry.prev = entry;
            // entry.prev must read head.prev, the current last entry, before head.prev is
            // redirected to the new entry, which places the new entry between the old last entry
            // and head.
            GroupedLinkedMap.LinkedEntry head = (GroupedLinkedMap.LinkedEntry) this.primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            // The key of a new entry stays owned by the map until removeLast drops the entry and
            // offers the key back.
            entries.put(key, entry);
        } else {
            // The map keeps the key it already stored with the entry, so the duplicate passed in
            // is offered back.
            key.offer();
        }
        // The value list is created lazily, so an entry can have values == null; every reader treats
        // that as size 0.
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    /**
     * Drops one thread's interest in the write lock for safeKey. The count and the map change
     * under this wrapper's monitor, and a count that reaches 0 removes the lock from the map in
     * primary and hands it to the pool in secondary. Example: with two interested threads, the
     * first release leaves 1 and keeps the entry, and the second leaves 0 and pools the lock.
     */
    public void release(String safeKey) {
        DiskCacheWriteLocker.WriteLock writeLock;
        synchronized (this) {
            Object lock = ((HashMap) this.primary).get(safeKey);
            // A safeKey with no lock in the map throws NullPointerException with this message.
            Objects.requireNonNull(lock, "Argument must not be null");
            writeLock = (DiskCacheWriteLocker.WriteLock) lock;
            int interestedThreads = writeLock.interestedThreads;
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + writeLock.interestedThreads);
            }
            writeLock.interestedThreads = interestedThreads - 1;
            if (writeLock.interestedThreads == 0) {
                DiskCacheWriteLocker.WriteLock removed = (DiskCacheWriteLocker.WriteLock) ((HashMap) this.primary).remove(safeKey);
                // Checks that safeKey still maps to the very lock whose count was just
                // decremented.
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                ((DiskCacheWriteLocker.WriteLockPool) this.secondary).offer(removed);
            }
        }
        // Runs after the synchronized block ends, so this wrapper's monitor is not held during
        // unlock; it happens on every release, even when the count stays above 0.
        writeLock.lock.unlock();
    }

    /**
     * Scans from the tail toward head and returns the last value of the first entry that still
     * holds one, or null once head is reached. Example: if the tail entry has no values and the
     * entry before it holds [a, b], the tail entry is unlinked, removed from the map and its key
     * offered, and then b is returned.
     */
    public Object removeLast() {
        GroupedLinkedMap.LinkedEntry head = (GroupedLinkedMap.LinkedEntry) this.primary;
        GroupedLinkedMap.LinkedEntry last = head.prev;
        while (true) {
            if (last.equals(head)) {
                return null;
            }
            ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            Object removed = null;
            if (size > 0) {
                removed = last.values.remove(size - 1);
            }
            if (removed != null) {
                return removed;
            }
            // Drop the empty entry and continue with the previous one.
            GroupedLinkedMap.LinkedEntry previous = last.prev;
            previous.next = last.next;
            last.next.prev = previous;
            Poolable key = last.key;
            ((HashMap) this.secondary).remove(key);
            // The key has left the map together with its entry, so it is offered back to its pool.
            key.offer();
            // last.prev still points to the predecessor, because unlinking only rewired the
            // neighbours.
            last = last.prev;
        }
    }

    @Override
    public Integer getLabel() {
        return 2131886409;
    }

    /**
     * Kind 16 creates this flag flow starting at false and the value flow in primary starting at
     * null; both getters return the same flow objects on every call, so all collectors share them.
     */
    @Override
    public MutableStateFlow getFlagFlow() {
        return (MutableStateFlow) this.secondary;
    }

    /**
     * With no visual transformation the text displays exactly as stored.
     */
    @Override
    public VisualTransformation getVisualTransformation() {
        return VisualTransformation.Companion.getNone();
    }

    @Override
    public String getPlaceholder() {
        return "10-80-00";
    }

    /**
     * Raw and display values are the same string here, so fromRawValue and fromDisplayName return
     * their input unchanged; only fromDisplayName rejects null.
     */
    @Override
    public String fromRawValue(String rawValue) {
        return rawValue;
    }

    @Override
    public int getCapitalization() {
        return 0;
    }

    /**
     * Unwraps the drawable's bitmap and rewraps it as a BitmapResource tied to the pool in
     * primary, so the BitmapEncoder in secondary can write it to file and its result is returned
     * as it is. A resource whose content is not a BitmapDrawable fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean encode(Object resource, File file, Options options) {
        Bitmap bitmap = ((BitmapDrawable) ((Resource) resource).get()).getBitmap();
        BitmapPool bitmapPool = (BitmapPool) this.primary;
        BitmapResource bitmapResource = new BitmapResource(bitmapPool, bitmap);
        return ((BitmapEncoder) this.secondary).encode(bitmapResource, file, options);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return null;
    }

    @Override
    public StateFlow getValueFlow() {
        return (MutableStateFlow) this.primary;
    }

    /**
     * Kind 6 removes primary from secondary's collection without locking. Other kinds remove the
     * listener from owner.listeners while holding owner.lock.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 6: {
                ((D3.PendingAnswers) this.secondary).sources.remove((TaskCompletionSource) this.primary);
                return;
            }
            default: {
                L4.ListenerRegistry owner = (L4.ListenerRegistry) this.primary;
                TaskCompletionSource listener = (TaskCompletionSource) this.secondary;
                synchronized (owner.lock) {
                    owner.listeners.remove(listener);
                    return;
                }
            }
        }
    }

    /**
     * Returns the spannable that handleEmoji builds, or null when no call got past its early
     * return and no constructor stored one.
     */
    @Override
    public Object getResult() {
        return (UnprecomputeTextOnModificationSpannable) this.primary;
    }

    /**
     * Kind 22 calls both providers on every get, so each call builds a new J4.Scheduler; whether
     * its parts are shared depends on those providers. Any other kind, including kind 23 from the
     * ApplicationContextHolder constructor, builds a J4.SchedulerConfig from the stored
     * application context, an L4.Clock from the provider and fixed settings.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 22: {
                Object first = ((Provider) this.primary).get();
                Object second = ((Provider) this.secondary).get();
                return new J4.Scheduler((J4.SchedulerConfig) first, (J4.WorkStore) second);
            }
            default: {
                Context context = ((F2.ApplicationContextHolder) this.primary).applicationContext;
                L4.Clock provided = (L4.Clock) ((Provider) this.secondary).get();
                x2.SchedulerSettings config = new x2.SchedulerSettings(6, (byte) 0);
                return new J4.SchedulerConfig(context, provided, config);
            }
        }
    }

    @Override
    public String fromDisplayName(String displayName) {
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
            // The first call picks the text to wrap; later calls add spans to that same spannable
            // even if they pass a different charSequence.
            this.primary = new UnprecomputeTextOnModificationSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        TypefaceEmojiSpan span = new TypefaceEmojiSpan(rasterizer);
        ((UnprecomputeTextOnModificationSpannable) this.primary).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * Reports the failure only while the generator is still working on this load; the identity
     * check ignores callbacks for a load that was replaced or cleared, so a stale fetch cannot
     * fail the current one.
     */
    @Override
    public void onLoadFailed(Exception exception) {
        SourceGenerator generator = (SourceGenerator) this.secondary;
        ModelLoader.LoadData loadData = (ModelLoader.LoadData) this.primary;
        ModelLoader.LoadData current = generator.loadData;
        if (current != null && current == loadData) {
            DataCacheKey originalKey = generator.originalKey;
            DataFetcher fetcher = loadData.fetcher;
            int dataSource = fetcher.getDataSource();
            generator.cb.onDataFetcherFailed(originalKey, exception, fetcher, dataSource);
        }
    }

    @Override
    public int getEncodeStrategy(Options options) {
        return 2;
    }

    /**
     * Counts items per content type from the factory in primary, in the set's iteration order. The
     * map in secondary is reused and cleared first, so counts never carry over from an earlier
     * call. Example: with eight items of type A, the first seven reach counts 1 to 7 and stay, and
     * the eighth finds 7 and is removed from items; a null type is counted under its own null key.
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
     * Uses the same stale-load guard as onLoadFailed. Non-null data whose source the disk cache
     * strategy accepts is parked in generator.dataToCache and cb.reschedule() is called. Everything
     * else, including null data, goes straight to cb.onDataFetcherReady.
     */
    @Override
    public void onDataReady(Object data) {
        SourceGenerator generator = (SourceGenerator) this.secondary;
        ModelLoader.LoadData loadData = (ModelLoader.LoadData) this.primary;
        ModelLoader.LoadData current = generator.loadData;
        if (current != null && current == loadData) {
            DiskCacheStrategy diskCacheStrategy = generator.helper.diskCacheStrategy;
            if (data != null && diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())) {
                generator.dataToCache = data;
                generator.cb.reschedule();
            } else {
                Key sourceKey = loadData.sourceKey;
                DataFetcher fetcher = loadData.fetcher;
                int dataSource = fetcher.getDataSource();
                DataCacheKey originalKey = generator.originalKey;
                generator.cb.onDataFetcherReady(sourceKey, data, fetcher, dataSource, originalKey);
            }
        }
    }

    @Override
    public int getKeyboardType() {
        return 8;
    }

    /**
     * Keeps only the digits and passes them, together with 6, to StringsKt.take. For example, "12-34 5"
     * becomes "12345" first.
     */
    @Override
    public String filter(String userTyped) {
        Intrinsics.checkNotNullParameter(userTyped, "userTyped");
        StringBuilder builder = new StringBuilder();
        int length = userTyped.length();
        for (int i = 0; i < length; i++) {
            char charAt = userTyped.charAt(i);
            if (Character.isDigit(charAt)) {
                builder.append(charAt);
            }
        }
        // Example: "12-34-567" keeps "1234567", and take returns its first six chars, "123456";
        // shorter strings come back whole.
        return StringsKt.take(builder.toString(), 6);
    }

    /**
     * Checks three cases in order: a blank input gives N9.BlankInput.INSTANCE, fewer than six chars
     * gives an error, and anything else gives N9.ValidInput.INSTANCE.
     */
    @Override
    public N9.InputState validate(String input) {
        // No digit filtering happens here: "   " is blank, "12345" is too short, and "12 3456" has
        // seven chars and counts as valid.
        Intrinsics.checkNotNullParameter(input, "input");
        return StringsKt.isBlank(input) ? N9.BlankInput.INSTANCE : input.length() < 6 ? new N9.InvalidInput(2131886410) : N9.ValidInput.INSTANCE;
    }

    @Override
    public String toString() {
        // Kind 10 lists each entry from front to tail as {key:count}; kind 11 prints the simple
        // class name of secondary followed by the strings collected by add; every other kind falls
        // back to Object.toString.
        switch (this.kind) {
            case 10: {
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                GroupedLinkedMap.LinkedEntry head = (GroupedLinkedMap.LinkedEntry) this.primary;
                GroupedLinkedMap.LinkedEntry current = head.next;
                boolean hadAtLeastOneItem = false;
                while (!current.equals(head)) {
                    builder.append('{');
                    builder.append(current.key);
                    builder.append(':');
                    ArrayList values = current.values;
                    builder.append(values != null ? values.size() : 0);
                    builder.append("}, ");
                    current = current.next;
                    hadAtLeastOneItem = true;
                }
                if (hadAtLeastOneItem) {
                    // Cuts the trailing ", " after the last entry: one key k holding two values
                    // gives "GroupedLinkedMap( {k:2} )", and an empty map gives "GroupedLinkedMap(
                    // )" with two spaces.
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
                    // Separators go only between entries: after add("a", 1) and add("b", null) the
                    // output is the simple class name followed by "{a=1, b=null}".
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
     * Two slots are compatible when their content types match; Intrinsics.areEqual treats two null
     * types as equal and does not throw on null.
     */
    @Override
    public boolean areCompatible(Object first, Object second) {
        LazyLayoutItemContentFactory keyFactory = (LazyLayoutItemContentFactory) this.primary;
        return Intrinsics.areEqual(keyFactory.getContentType(first), keyFactory.getContentType(second));
    }

    /**
     * Turns the Long result into an already completed task that carries J4.ScheduledWork for the
     * store of primary and the id of secondary; a null result throws when it is unboxed.
     */
    @Override
    public Task then(Object obj) {
        Long value = (Long) obj;
        J4.Scheduler source = (J4.Scheduler) this.primary;
        J4.WorkTarget target = (J4.WorkTarget) this.secondary;
        long longValue = value;
        return Tasks.forResult(new J4.ScheduledWork(source.store, target.id, longValue));
    }

    /**
     * Passes the task through unchanged when it failed or when its bundle lacks
     * "google.messenger". Otherwise it sends the bundle in secondary through the request sender in
     * primary and returns that new task, continued with A3.PassTaskOn on A3.DirectExecutor.
     */
    @Override
    public Object then(Task task) {
        A3.RequestSender rpc = (A3.RequestSender) this.primary;
        if (task.isSuccessful()) {
            Bundle bundle = (Bundle) task.getResult();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                task = rpc.send((Bundle) this.secondary).continueWithTask(A3.DirectExecutor.executor, A3.PassTaskOn.continuation);
            }
        }
        return task;
    }

    /**
     * When the stream in secondary recorded an IOException during decoding, any bitmap already
     * produced goes back to the pool before the exception is rethrown; with no recorded exception
     * the method does nothing.
     */
    @Override
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap) {
        try {
            IOException exception = ((ExceptionPassthroughInputStream) this.secondary).exception;
            if (exception != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            // Rethrows the same IOException unchecked, because this callback cannot declare it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onObtainBounds() {
        // marklimit bounds how many bytes may be read after a mark before reset stops working;
        // this raises it to the current buffer length.
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) this.primary;
        synchronized (stream) {
            // Sets marklimit to the buffer length under the stream's own lock.
            stream.marklimit = stream.buf.length;
        }
    }

    /**
     * Records one field as "name=value" for the kind 11 toString; a null value prints as "null".
     */
    public void add(String name, Object value) {
        String entry = name + "=" + value;
        ((ArrayList) this.primary).add(entry);
    }

    /**
     * Kind 7; the int argument is not stored.
     */
    public TypedWrapper(A3.Rpc rpc, D3.MessagingResultListener listener, int i) {
        this.kind = 7;
        this.secondary = rpc;
        this.primary = listener;
    }

    /**
     * Kind 23, served by the default branch of get(); the marker argument only selects this
     * overload.
     */
    public TypedWrapper(F2.ApplicationContextHolder context, Provider provider, D4.ConstructorMarker unused) {
        this.kind = 23;
        this.primary = context;
        this.secondary = provider;
    }

    /**
     * Takes secondary before primary, the reverse of the other constructors' order.
     */
    public TypedWrapper(Object secondary, boolean flag, Object primary, int kind) {
        // The boolean argument is not stored.
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 12 for getString: keeps the app's resources and the package name that owns the fixed
     * resource id passed to getResourcePackageName. A null context throws before any field is set.
     */
    public TypedWrapper(Context context) {
        this.kind = 12;
        Objects.requireNonNull(context);
        Resources resourcesInstance = context.getResources();
        this.primary = resourcesInstance;
        this.secondary = resourcesInstance.getResourcePackageName(2131886137);
    }

    /**
     * Kind 1 holds exactly one messenger: a platform Messenger in primary for
     * "android.os.IMessenger", or an A3.CompatMessenger in secondary for the compat descriptor,
     * with the other field null. Any other descriptor, including null, logs a warning and throws
     * RemoteException.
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
            this.secondary = new A3.CompatMessenger(binder);
            this.primary = null;
        }
    }

    /**
     * Kind 11: secondary supplies the class name, and primary is the list that add fills and
     * toString joins.
     */
    public TypedWrapper(Object tallyListInstance) {
        this.kind = 11;
        this.secondary = tallyListInstance;
        this.primary = new ArrayList<>();
    }

    /**
     * Kind 3; secondary holds the string and primary the model.
     */
    public TypedWrapper(String str, com.bumptech.glide.e_2 model, D4.ConstructorMarker unused) {
        this.kind = 3;
        this.secondary = str;
        this.primary = model;
    }

    /**
     * Kind 29 for dismissKeyboardAndWait; both arguments must be non-null.
     */
    public TypedWrapper(Function0 dismissKeyboard, MutableState isKeyboardVisible) {
        this.kind = 29;
        Intrinsics.checkNotNullParameter(dismissKeyboard, "dismissKeyboard");
        Intrinsics.checkNotNullParameter(isKeyboardVisible, "isKeyboardVisible");
        this.primary = dismissKeyboard;
        this.secondary = isKeyboardVisible;
    }

    /**
     * Kind 9; the context lambda runs on the first access of the lazy value, not here, and
     * Kotlin's default lazy computes it only once.
     */
    public TypedWrapper(Context context, CoroutineContext workContext) {
        this.kind = 9;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workContext, "workContext");
        this.primary = workContext;
        this.secondary = LazyKt.lazy(new D6.ContextLambda(context, 0));
    }

    /**
     * Kinds 10, 13, 16, 17 and 18 get their own pairs; any other number falls to default, which
     * stores an empty MutableVector backed by a 16-slot Reference array together with a
     * ReferenceQueue.
     */
    public TypedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                // The head entry with a null key marks both ends of the circular list that put,
                // get, removeLast and toString walk.
                this.primary = new GroupedLinkedMap.LinkedEntry(null);
                this.secondary = new HashMap<>();
                return;
            case 13: {
                GoogleApiAvailability defaultValue = GoogleApiAvailability.getInstance();
                this.primary = new SparseIntArray();
                this.secondary = defaultValue;
                return;
            }
            case 16:
                this.primary = StateFlowKt.MutableStateFlow(null);
                this.secondary = StateFlowKt.MutableStateFlow(Boolean.FALSE);
                return;
            case 17:
                // Kind 17 for release: a map from safeKey to write lock, plus the pool that takes
                // the locks back.
                this.primary = new HashMap<>();
                this.secondary = new DiskCacheWriteLocker.WriteLockPool(0);
                return;
            case 18:
                this.primary = new LruCache(1000L);
                this.secondary = FactoryPools.threadSafe(10, new i8.PoolFactory(4));
                return;
            default:
                this.primary = new MutableVector(new Reference[16], 0);
                this.secondary = new ReferenceQueue<>();
                return;
        }
    }

    /**
     * Kind 19 for getSlotsToRetain and areCompatible; the map is a scratch counter reused across
     * calls.
     */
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
        // The unlocked check skips synchronization once the factory exists, so only the calls that
        // find no instance take the lock.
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
        throw (T) thrown;
    }
}
