/*
 * Bundles two untyped slots, primary and secondary, and gives them a meaning per method. Each
 * method casts the slots to the types it needs, so only the methods that match the constructor
 * that filled them can run without a ClassCastException. The int constructor prepares the pairs
 * used by the key-reference methods (kind 7) and by the item-holder callback methods (kind 11).
 * Other constructors supply a lambda and a concurrent map for invokeCached, a view with a lazily
 * built value, or an animation. The memory-cache methods work on a BoundedCache in secondary and
 * hand oversized images to a WeakCache in primary, and the word-boundary methods step a
 * BreakIterator in secondary over the text in primary; the two then methods are task
 * continuations, one turning a site-key lookup into a reCAPTCHA client task and the other deleting
 * or sending cached crash reports.
 */
package app.textfield;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import app.identity.CrashController;
import app.identity.CrashFileFilter;
import app.indexed.TimeSource;
import app.ui.helpers.ComposeHelpers;
import app.util.AppUtils;

import widget.InsetsImpl;
import widget.SelectBlock;

import com.google.android.gms.common.internal.j0_2;
import com.google.android.gms.internal.firebase_auth_api.zzae;
import com.google.android.gms.internal.firebase_auth_api.zzahk;
import com.google.android.gms.internal.firebase_auth_api.zzv;
import com.google.android.gms.internal.measurement.zzde;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaTasksClient;

import cache.BoundedCache;

import layout.LayoutDelegate;
import layout.LayoutNode;

import java.io.File;
import java.io.IOException;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import recycler.ItemHolder;

import serialization.SerializerCache;
import serialization.SerializerEntry;
import serialization.TypeKey;

import internal.EventInterceptor;
import internal.MeasurementCore;
import internal.MeasurementLog;

import jvm.Colors;
import function.ContentLambda;
import reflect.ReflectClass;

public final class DispatchAdapter implements inject.ValueProvider, Continuation, widget.InsetsListener, SuccessContinuation, SerializerCache, segment.SegmentFinder, EventInterceptor, memcache.StrongCache {
    /**
     * Holds a different object for each use; its type is fixed only by the constructor that set it
     * and by the methods that cast it.
     */
    public Object primary;
    public Object secondary;

    public DispatchAdapter(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    // Dispatches position changes through the modifier chain, then recurses into the children.
    public static void invalidateTree(LayoutNode node) {
        LayoutDelegate nodeState = node.layoutDelegate;
        int type = nodeState.state;
        int index = 0;
        // Dispatches only for a node whose state is 5, with no layout or measure pending, that is
        // not deactivated and is attached; the children below are visited in every case.
        if (type == 5 && !nodeState.layoutPending && !nodeState.measurePending && !node.deactivated && node.isAttached()) {
            modifier.ModifierNode current = (modifier.ModifierNode) node.nodes.head;
            // aggregateKindSet on the head tells whether any node in the chain carries bit 0x100;
            // if none does, the whole walk is skipped.
            if ((current.aggregateKindSet & 0x100) != 0) {
                // Walks the chain through child links; bit 0x100 is the same kind that the value
                // 256 selects in requireCoordinator below.
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 0x100) != 0) {
                        modifier.ModifierNode pending = current;
                        vector.NodeVector stack = null;
                        // Depth-first walk through nested delegates with an explicit stack, which
                        // is allocated only when a node has two or more matching delegates.
                        while (pending != null) {
                            if (pending instanceof layout.PositionAwareNode) {
                                layout.PositionAwareNode positionAware = (layout.PositionAwareNode) pending;
                                positionAware.setLayoutCoordinates(layout.NodeUtils.requireCoordinator(positionAware, 256));
                            } else if ((pending.kindSet & 0x100) != 0 && pending instanceof layout.DelegatingNode) {
                                modifier.ModifierNode delegate = ((layout.DelegatingNode) pending).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x100) != 0) {
                                        // A single matching delegate replaces pending directly, so
                                        // it is processed without touching the stack; from the
                                        // second match on, the first match and every later one are
                                        // pushed.
                                        if (++matches == 1) {
                                            pending = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new vector.NodeVector(new modifier.ModifierNode[16]);
                                            }
                                            // pending is set to null after its push, so the first
                                            // match is stacked only once.
                                            if (pending != null) {
                                                stack.add(pending);
                                                pending = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one match the loop continues on that delegate; with
                                // zero or several it pops the next node, getting null once the
                                // stack is empty or was never made.
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            pending = layout.NodeUtils.popOrNull(stack);
                        }
                    }
                    // Stops once no node further down the chain carries the bit, which saves
                    // walking the rest of the chain.
                    if ((current.aggregateKindSet & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // Cleared before recursing, so the flag is reset even on nodes that did not dispatch.
        node.needsPositionDispatch = false;
        vector.NodeVector children = node.getChildren();
        int childCount = children.size;
        if (childCount > 0) {
            Object[] items = children.items;
            // The do-while is safe because childCount was checked to be positive; each child
            // repeats the whole check and walk for its own subtree.
            do {
                invalidateTree((LayoutNode) items[index]);
            } while (++index < childCount);
        }
    }

    // Encodes each name as a quoted JSON string and builds byte options from them.
    public static DispatchAdapter encodeJsonStrings(String... names) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // One DataBuffer is reused for all names; readByteString drains it, so it starts empty
            // for the next name.
            buffer.ByteSeq[] byteStrings = new buffer.ByteSeq[names.length];
            buffer.DataBuffer sink = new buffer.DataBuffer();
            for (int index = 0; index < names.length; index++) {
                String value = names[index];
                String[] replacements = json.JsonEscapes.REPLACEMENT_CHARS;
                sink.writeByte(34);
                int length = value.length();
                int last = 0;
                // ASCII characters are escaped through the replacement table, where null means
                // copy as is; of all other characters, only U+2028 and U+2029 are escaped.
                for (int pos = 0; pos < length; pos++) {
                    char charAt = value.charAt(pos);
                    String replacement;
                    if (charAt < '\u0080') {
                        replacement = replacements[charAt];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (charAt == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (charAt != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Unescaped runs are copied in one writeRange call. For example, a
                    // five-character name whose only escaped character is at index 2 writes range
                    // 0 to 2, then the replacement, then range 3 to 5 after the loop.
                    if (last < pos) {
                        sink.writeRange(last, pos, value);
                    }
                    sink.writeString(replacement);
                    last = pos + 1;
                }
                if (last < length) {
                    sink.writeRange(last, length, value);
                }
                sink.writeByte(34);
                // Drops the opening quote, so each stored byte string holds the escaped name
                // followed by the closing quote.
                sink.readByte();
                byteStrings[index] = sink.readByteString(sink.size);
            }
            // Keeps a clone of the names array next to the options built from the encoded bytes,
            // so later writes to the caller's array do not reach it.
            return new DispatchAdapter((String[]) names.clone(), buffer.ByteOptions.of(byteStrings));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Keeps an image only if its size alone fits within maxSize. The running size gains the new
     * entry and loses any entry it replaced, and then trimToSize evicts down to the limit. A
     * larger image instead removes any older entry under the same key, so getEntry stops returning
     * it, and goes to the WeakCache in primary; with maxSize 100, an image of size 150 takes that
     * path.
     */
    @Override
    public void put(memcache.CacheKey key, imaging.Picture image, Map extras, long imageSize) {
        BoundedCache cache = (BoundedCache) secondary;
        long maxSize = cache.maxSize;
        Map entries = (LinkedHashMap) cache.entries;
        if (imageSize <= maxSize) {
            memcache.CacheEntry entry = new memcache.CacheEntry(image, extras, imageSize);
            Object old = entries.put(key, entry);
            long sizeBefore = cache.size();
            cache.currentSize = cache.sizeOf(key, entry) + sizeBefore;
            // A replaced entry is reported to onEntryRemoved together with the entry that
            // succeeded it.
            if (old != null) {
                cache.currentSize = cache.size() - cache.sizeOf(key, old);
                cache.onEntryRemoved(key, old, entry);
            }
            cache.trimToSize(cache.maxSize);
            return;
        }
        Object removed = entries.remove(key);
        if (removed != null) {
            cache.currentSize = cache.size() - cache.sizeOf(key, removed);
            cache.onEntryRemoved(key, removed, null);
        }
        ((weak.WeakCache) primary).set(key, image, extras, imageSize);
    }

    /**
     * Applies window insets to a sheet. It reads the inset types 519 and 32 and stores the top
     * inset on the sheet behavior, and it changes each padding or margin side only when that
     * side's flag on the behavior is set. Start and end padding swap with layout direction: with
     * start 8, end 16 and a left inset of 24, a right-to-left view gets left padding 16 + 24 = 40.
     * The insets are returned unchanged.
     */
    @Override
    public SelectBlock onApplyWindowInsets(View view, SelectBlock insets) {
        sheetinsets.InsetsHandler behavior = (sheetinsets.InsetsHandler) this.primary;
        relative.RelativePadding padding = (relative.RelativePadding) secondary;
        int start = padding.start;
        int end = padding.end;
        int bottom = padding.bottom;
        InsetsImpl impl = insets.impl;
        graphics.InsetValues systemInsets = impl.getInsets(519);
        graphics.InsetValues gestureInsets = impl.getInsets(32);
        BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) behavior.sheetBehavior;
        int top = systemInsets.top;
        int right = systemInsets.right;
        int left = systemInsets.left;
        sheetBehavior.v = top;
        boolean rtl = relative.ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean bottomPaddingEnabled = sheetBehavior.n;
        if (bottomPaddingEnabled) {
            // The bottom system inset is stored on the behavior as well as added to the saved
            // bottom padding.
            paddingBottom = bottom + (sheetBehavior.u = impl.getSystemInsets().bottom);
        }
        if (sheetBehavior.o) {
            paddingLeft = (rtl ? end : start) + left;
        }
        int newPaddingRight = sheetBehavior.p ? (!rtl ? end : start) + right : paddingRight;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean leftMarginEnabled = sheetBehavior.r;
        // changed tracks whether any margin differs, so setLayoutParams, which requests a new
        // layout, runs only when a margin actually moved.
        int changed = 1;
        int marginChanged;
        if (leftMarginEnabled && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left;
            marginChanged = 1;
        } else {
            marginChanged = 0;
        }
        if (sheetBehavior.s && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right;
            marginChanged = 1;
        }
        // A changed top margin keeps changed at 1; otherwise the result depends only on the left
        // and right margins.
        if (sheetBehavior.t) {
            int topMargin = layoutParams.topMargin;
            int topInset = systemInsets.top;
            if (topMargin != topInset) {
                layoutParams.topMargin = topInset;
            } else {
                changed = marginChanged;
            }
        } else {
            changed = marginChanged;
        }
        if (changed != 0) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), newPaddingRight, paddingBottom);
        boolean applyGesture = behavior.applyGestureInset;
        if (applyGesture) {
            sheetBehavior.l = gestureInsets.bottom;
        }
        // G is called on the behavior only when the bottom padding or the gesture inset was
        // updated.
        if (!bottomPaddingEnabled && !applyGesture) {
            return insets;
        }
        sheetBehavior.G();
        return insets;
    }

    @Override
    public long size() {
        return ((BoundedCache) secondary).size();
    }

    /**
     * Passes -1 to trimToSize as the limit instead of removing the entries directly.
     */
    @Override
    public void clear() {
        ((BoundedCache) secondary).trimToSize(-1L);
    }

    /**
     * Trims the current contents down to the given size through the same trimToSize path.
     */
    @Override
    public void setMaxSize(long maxSize) {
        ((BoundedCache) secondary).trimToSize(maxSize);
    }

    /**
     * Moves forward through break boundaries and skips any boundary whose character is whitespace,
     * so the result starts a run of non-whitespace. It returns -1 for BreakIterator.DONE and also
     * at the end of the text, where charAt would otherwise throw. If the boundaries in "ab  cd"
     * fall at 2 and 4, offset 0 first gives 2, which is a space, and then 4, which is returned.
     */
    @Override
    public int nextWordStart(int offset) {
        CharSequence text = (CharSequence) primary;
        do {
            support.WordIterator holder = (support.WordIterator) secondary;
            holder.checkOffset(offset);
            offset = ((BreakIterator) holder.iterator).following(offset);
            if (offset == -1 || offset == text.length()) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(offset)));
        return offset;
    }

    /**
     * Moves backward and skips boundaries that follow whitespace, so the character before the
     * result is not whitespace. It returns -1 at DONE and at offset 0, where charAt(offset - 1)
     * would read index -1.
     */
    @Override
    public int previousWordStart(int offset) {
        do {
            support.WordIterator holder = (support.WordIterator) secondary;
            holder.checkOffset(offset);
            offset = ((BreakIterator) holder.iterator).preceding(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) primary).charAt(offset - 1)));
        return offset;
    }

    /**
     * Caches serializer results per class and per ordered list of argument types. The per-class
     * SerializerEntry and each Outcome are published with putIfAbsent, so callers that race all
     * use whichever value was stored first, even if the lambda ran more than once.
     */
    @Override
    public Object invokeCached(ReflectClass type, ArrayList list) {
        ConcurrentHashMap cache = (ConcurrentHashMap) secondary;
        Class key = Colors.toJavaClass(type);
        Object entry = cache.get(key);
        if (entry == null) {
            entry = new SerializerEntry();
            Object existing = cache.putIfAbsent(key, entry);
            if (existing != null) {
                entry = existing;
            }
        }
        SerializerEntry serializerEntry = (SerializerEntry) entry;
        // Wraps each argument type in a TypeKey; the resulting list is the lookup key into
        // byTypes.
        ArrayList keys = new ArrayList(collections.IterableUtils.sizeOrDefault(list, 10));
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object element = list.get(index);
            index++;
            reflect.ReflectType argType = (reflect.ReflectType) element;
            keys.add(new TypeKey(argType));
        }
        ConcurrentHashMap byTypes = serializerEntry.byTypes;
        Object cached = byTypes.get(keys);
        if (cached == null) {
            Object result;
            // A thrown error is passed through AppUtils.failure and cached like a result, so later
            // calls with the same types get it back without invoking the lambda again.
            try {
                result = (serial.Serializer) ((ContentLambda) primary).invoke(type, list);
            } catch (Throwable e) {
                result = AppUtils.failure(e);
            }
            base.Outcome outcome = new base.Outcome(result);
            cached = byTypes.putIfAbsent(keys, outcome);
            if (cached == null) {
                cached = outcome;
            }
        }
        return ((base.Outcome) cached).value;
    }

    /**
     * Builds a new CreationContext on each call from the constant Context in primary and the clock
     * produced by the callback in secondary.
     */
    @Override
    public Object get() {
        Context context = (Context) ((inject.ConstantValue) primary).value;
        Object clock = ((callbacks.IndexedCallback) secondary).get();
        return new transport.CreationContext(context, (TimeSource) clock);
    }

    /**
     * Moves backward and skips boundaries whose own character is whitespace; unlike
     * previousWordStart, 0 is a valid result here because charAt(0) is read rather than
     * charAt(-1).
     */
    @Override
    public int previousWordEnd(int offset) {
        do {
            support.WordIterator holder = (support.WordIterator) secondary;
            holder.checkOffset(offset);
            offset = ((BreakIterator) holder.iterator).preceding(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) primary).charAt(offset)));
        return offset;
    }

    /**
     * Moves forward and skips boundaries that follow whitespace. following always returns more
     * than the offset it is given, so charAt(offset - 1) stays in range and the text's length is a
     * possible result.
     */
    @Override
    public int nextWordEnd(int offset) {
        do {
            support.WordIterator holder = (support.WordIterator) secondary;
            holder.checkOffset(offset);
            offset = ((BreakIterator) holder.iterator).following(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) primary).charAt(offset - 1)));
        return offset;
    }

    /**
     * Returns the stored image and extras wrapped in a new CachedValue, or null when the key is
     * absent.
     */
    @Override
    public memcache.CachedValue getEntry(memcache.CacheKey key) {
        memcache.CacheEntry entry = (memcache.CacheEntry) ((LinkedHashMap) ((BoundedCache) secondary).entries).get(key);
        if (entry != null) {
            return new memcache.CachedValue(entry.image, entry.extras);
        }
        return null;
    }

    /**
     * Removing an entry lowers the running size by its sizeOf and reports the entry to
     * onEntryRemoved with no successor; the method returns whether anything was removed.
     */
    @Override
    public boolean removeEntry(memcache.CacheKey key) {
        BoundedCache cache = (BoundedCache) secondary;
        Object removed = ((LinkedHashMap) cache.entries).remove(key);
        if (removed != null) {
            cache.currentSize = cache.size() - cache.sizeOf(key, removed);
            cache.onEntryRemoved(key, removed, null);
        }
        return removed != null;
    }

    /**
     * Gets or creates a pooled InfoRecord for the holder and sets flag 8 along with the
     * post-layout info, which consumeCallback with flag 8 later reads and clears.
     */
    public void setPostCallback(ItemHolder holder, widget.ItemInfo info) {
        arrays.HashArrayMap map = (arrays.HashArrayMap) primary;
        recycler.InfoRecord record = (recycler.InfoRecord) map.get(holder);
        if (record == null) {
            record = recycler.InfoRecord.obtain();
            map.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= 8;
    }

    /**
     * Positions an iterator at a probe that has this key and id 0 in the key-ordered set, then
     * checks only the first reference found. This relies on primary being the BY_KEY set built by
     * the kind 7 constructor.
     */
    public boolean contains(model.DocKey key) {
        reference.KeyReference probe = new reference.KeyReference(key, 0);
        internal.WrappingIterator iterator = ((sorted.SortedKeySet) primary).iteratorFrom(probe);
        if (!((Iterator) iterator.inner).hasNext()) {
            return false;
        }
        return ((reference.KeyReference) iterator.next()).key.equals(key);
    }

    /**
     * The manager comes from the lazy value that the View constructor stores in secondary.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((base.LazyValue) secondary).getValue();
    }

    /**
     * Passes the event to the zzde in primary. A RemoteException is logged as a warning when the
     * measurement service has a core, and is otherwise dropped.
     */
    public void forwardEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((zzde) primary).zzf(origin, name, params, timestamp);
        } catch (RemoteException e) {
            MeasurementCore core = ((AppMeasurementDynamiteService) secondary).a;
            if (core != null) {
                MeasurementLog logger = core.logger;
                MeasurementCore.checkInitialized(logger);
                logger.warning.log(e, "Event interceptor threw exception");
            }
        }
    }

    /**
     * Reads the active network from the connectivity service; having no active network counts as
     * not connected.
     */
    public boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) primary).getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    // Flag 4 takes the pre-layout info, flag 8 the post-layout info; the record is recycled once neither is left.
    public widget.ItemInfo consumeCallback(ItemHolder holder, int flag) {
        arrays.HashArrayMap map = (arrays.HashArrayMap) primary;
        // Returns null when the holder has no record or the requested flag is not set.
        int index = map.indexOfKey(holder);
        if (index >= 0) {
            recycler.InfoRecord record = (recycler.InfoRecord) map.valueAt(index);
            if (record != null) {
                int flags = record.flags;
                if ((flags & flag) != 0) {
                    // The flag is cleared before the info is read. For example, flags 12 consumed
                    // with 4 leave 8, so the record stays; a later consume with 8 leaves 0.
                    int remaining = record.flags = flags & ~flag;
                    widget.ItemInfo info;
                    if (flag == 4) {
                        info = record.preInfo;
                    } else {
                        if (flag != 8) {
                            throw new IllegalArgumentException("Must provide flag PRE or POST");
                        }
                        info = record.postInfo;
                    }
                    // Only bits 4 and 8 keep a record alive. Once both are clear, the record
                    // leaves the map, its fields are reset and it returns to the pool, even if bit
                    // 1 is still set.
                    if ((remaining & 0xc) == 0) {
                        map.removeAt(index);
                        record.flags = 0;
                        record.preInfo = null;
                        record.postInfo = null;
                        recycler.InfoRecord.POOL.release(record);
                    }
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Calls every listener while holding the list's own lock, so nothing synchronized on that list
     * can change it during the loop.
     */
    public void notifyReachability(boolean reachable) {
        synchronized ((ArrayList) secondary) {
            ArrayList listeners = (ArrayList) secondary;
            int size = listeners.size();
            int index = 0;
            while (index < size) {
                Object listener = listeners.get(index);
                index++;
                ((observer.StatusListener) listener).accept(reachable ? support.Reachability.REACHABLE : support.Reachability.UNREACHABLE);
            }
        }
    }

    /**
     * Turns a site-key lookup into a reCAPTCHA client task. A failed lookup becomes a failed task
     * carrying a SiteKeyException with the original message.
     */
    @Override
    public Object then(Task task) {
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            j0_2.g(exception);
            String message = exception.getMessage();
            j0_2.g(message);
            return Tasks.forException(new captcha.SiteKeyException(message));
        }
        zzahk result = (zzahk) task.getResult();
        String keyPath = result.zza();
        // When zzae.zzc accepts the key path, the task fails with a SiteKeyException that names
        // the tenant in primary.
        if (zzae.zzc(keyPath)) {
            String error = strings.StringUtils.concat("No Recaptcha Enterprise siteKey configured for tenant/project ", (String) primary);
            return Tasks.forException(new captcha.SiteKeyException(error));
        }
        // The key path must split on '/' into exactly four parts, and the site key is the last
        // one: a/b/c/d yields d, while a/b/c gives null and a plain Exception.
        List<String> parts = zzv.zza('/').zza((CharSequence) keyPath);
        String siteKey;
        if (parts.size() != 4) {
            siteKey = null;
        } else {
            siteKey = parts.get(3);
        }
        if (TextUtils.isEmpty(siteKey)) {
            String formatError = strings.StringUtils.concat("Invalid siteKey format ", keyPath);
            return Tasks.forException(new Exception(formatError));
        }
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + (String) primary);
        }
        captcha.RecaptchaClients clients = (captcha.RecaptchaClients) secondary;
        captcha.ClientFactory factory = (captcha.ClientFactory) clients.clientFactory;
        appcore.AppInstance app = (appcore.AppInstance) clients.app;
        app.checkNotDeleted();
        Application application = (Application) app.context;
        factory.getClass();
        Task<RecaptchaTasksClient> clientTask = Recaptcha.fetchTaskClient(application, siteKey);
        captcha.RecaptchaClients state = (captcha.RecaptchaClients) secondary;
        String tenant = (String) primary;
        // The lookup result and the client task are recorded under the shared lock, with the task
        // keyed by tenant, and that same task is returned as the continuation's result.
        synchronized (state.lock) {
            state.lastConfig = result;
            ((HashMap) state.clientTasks).put(tenant, clientTask);
            return clientTask;
        }
    }

    /**
     * Reports reachability only when a network is connected; entering the foreground never reports
     * unreachable.
     */
    public void onAppForeground() {
        ComposeHelpers.logFirestore(1, "AndroidConnectivityMonitor",
                "App has entered the foreground.");
        if (isNetworkConnected()) {
            notifyReachability(true);
        }
    }

    /**
     * Clears bit 1 only; the record stays in the map even when no flags remain, unlike in
     * consumeCallback.
     */
    public void clearPreCallback(ItemHolder holder) {
        recycler.InfoRecord record = (recycler.InfoRecord) ((arrays.HashArrayMap) primary).get(holder);
        if (record == null) {
            return;
        }
        record.flags &= ~1;
    }

    // Removes every reference with the given id from both sets and returns their keys.
    public sorted.SortedKeySet collectMatches(int targetId) {
        // Iteration in the id-ordered set starts from a probe of the empty key and the target id,
        // and stops at the first reference with another id.
        model.DocKey emptyKey = model.DocKey.empty();
        reference.KeyReference probe = new reference.KeyReference(emptyKey, targetId);
        internal.WrappingIterator iterator = ((sorted.SortedKeySet) secondary).iteratorFrom(probe);
        sorted.SortedKeySet keys = model.DocKey.EMPTY_KEYS;
        while (((Iterator) iterator.inner).hasNext()) {
            reference.KeyReference match = (reference.KeyReference) iterator.next();
            if (match.id != targetId) {
                break;
            }
            keys = keys.insert(match.key);
            // remove returns a new set, which is stored back in the field; the iterator keeps
            // walking the set it was created from.
            primary = ((sorted.SortedKeySet) primary).remove(match);
            secondary = ((sorted.SortedKeySet) secondary).remove(match);
        }
        return keys;
    }

    /**
     * Scans the sparse map from the end for this exact holder instance. The first match is marked
     * DELETED and garbage is set instead of shifting the arrays, and an entry that is already
     * marked is left as it is.
     */
    public void removeCallback(ItemHolder holder) {
        arrays.LongSparseMap changedHolders = (arrays.LongSparseMap) secondary;
        int index = changedHolders.size() - 1;
        while (index >= 0) {
            if (holder != changedHolders.valueAt(index)) {
                index--;
                continue;
            }
            Object[] values = changedHolders.values;
            Object current = values[index];
            Object deleted = arrays.SparseMarkers.DELETED;
            if (current != deleted) {
                values[index] = deleted;
                changedHolders.garbage = true;
            }
            break;
        }
        // The holder's record is then dropped from the map and reset before it returns to the
        // pool.
        recycler.InfoRecord record = (recycler.InfoRecord) ((arrays.HashArrayMap) primary).remove(holder);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            recycler.InfoRecord.POOL.release(record);
        }
    }

    /**
     * Stores the raw bounds, then passes them on with each content padding value added: with
     * bounds 0, 0, 100, 50 and padding 4 on every side, the delegate gets 4, 4, 104, 54.
     */
    public void setBoundsWithPadding(int left, int top, int right, int bottom) {
        card.ShadowDelegate delegate = (card.ShadowDelegate) secondary;
        delegate.shadowBounds.set(left, top, right, bottom);
        Rect padding = delegate.contentPadding;
        card.ShadowDelegate.applyPadding(delegate, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom);
    }

    // Takes the two values in reverse order; the flag only selects this overload.
    public DispatchAdapter(Object secondary, Object primary, boolean swapped) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Selects which pair of collections to create. 7 gives two sorted reference sets, one ordered
     * by key for contains and one by id for collectMatches; 11 gives the holder-to-record map and
     * the sparse map used by the callback methods; 18 gives two counters; any other value gives a
     * 16-slot node vector and leaves secondary null.
     */
    public DispatchAdapter(int kind) {
        switch (kind) {
            case 7:
                List empty;
                primary = new sorted.SortedKeySet(empty = Collections.EMPTY_LIST, reference.KeyReference.BY_KEY);
                secondary = new sorted.SortedKeySet(empty, reference.KeyReference.BY_ID);
                break;
            case 11:
                primary = new arrays.HashArrayMap(0);
                secondary = new arrays.LongSparseMap(null);
                break;
            case 18:
                primary = new AtomicLong();
                secondary = new AtomicLong();
                break;
            default:
                primary = new vector.NodeVector(new LayoutNode[16]);
                break;
        }
    }

    public DispatchAdapter(View view) {
        primary = view;
        secondary = ComposeHelpers.createPolicy(base.LazyMode.NONE, new lambdas.IndexedLambda(this, 25));
    }

    /**
     * The concurrent map starts empty and gains one SerializerEntry per class in invokeCached.
     */
    public DispatchAdapter(ContentLambda lambda) {
        primary = lambda;
        secondary = new ConcurrentHashMap();
    }

    public DispatchAdapter(Animation animation) {
        primary = animation;
        secondary = null;
    }

    /**
     * Handles the decision on cached crash reports. false deletes the session files that pass
     * CRASH_FILE_FILTER and every file in the three report directories, marks unsent reports as
     * handled and returns a finished task. true completes the data-collection approval task and
     * chains the next step onto the task in primary, on the worker's executor.
     */
    @Override
    public Task then(Object value) {
        Boolean send = (Boolean) value;
        CrashController controller = (CrashController) secondary;
        if (!send) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            storage.FileStore fileStore = controller.fileStore;
            CrashFileFilter filter = CrashController.CRASH_FILE_FILTER;
            for (File file : (List<File>) storage.FileStore.listOrEmpty(((File) fileStore.sessionsDir).listFiles(filter))) {
                file.delete();
            }
            storage.FileStore store = ((storage.ReportPersistence) controller.reportManager.store).fileStore;
            storage.ReportPersistence.deleteAll(storage.FileStore.listOrEmpty(((File) store.reportsDir).listFiles()));
            storage.ReportPersistence.deleteAll(storage.FileStore.listOrEmpty(((File) store.priorityReportsDir).listFiles()));
            storage.ReportPersistence.deleteAll(storage.FileStore.listOrEmpty(((File) store.nativeReportsDir).listFiles()));
            controller.unsentReportsHandled.trySetResult(null);
            return Tasks.forResult(null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        boolean booleanValue = send;
        settings.CollectionArbiter arbiter = controller.dataCollection;
        if (!booleanValue) {
            arbiter.getClass();
            throw new IllegalStateException("An invalid data collection token was used.");
        }
        ((TaskCompletionSource) arbiter.approvalTask).trySetResult(null);
        return ((Task) primary).onSuccessTask(controller.worker.executor, new callbacks.IndexedCallback(this, 29));
    }

    public DispatchAdapter() {}
}
