/*
 * Packs many unrelated helpers into three untyped slots. These include a process-wide singleton
 * that starts components found in metadata in dependency order, phone-account and SIM queries,
 * default-dialer claim and restore steps, an emoji matcher, an IME action dispatcher, a per-thread
 * value store, a node-tree cursor and three pending-work sets. Each method casts the slots to the
 * types its own constructor stored, so calling it on an instance built for another use throws
 * ClassCastException. Telephony queries wrap any Throwable in a21 and return a fallback instead.
 * Dialer changes run prepareClaim or prepareRestore first, then applyRoleChange, and finish in
 * finishRole.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.RemoteException;
import android.os.Trace;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds three slots whose meaning depends on the constructor that created the instance.
 */
public final class TelecomHelper implements NodeTreeApplier {
    /**
     * Volatile so that the double-checked lock in getInstance gives other threads a fully
     * constructed instance.
     */
    public static volatile TelecomHelper INSTANCE;
    public static final Object lock = new Object();
    public Object tertiary;
    public Object primary;
    public Object secondary;
    /** Operations in progress; DeferredTask kind 25 runs its callback once none are. */
    public final Counter counter = new Counter();

    /**
     * Kind 3 fills all slots with the KindValueHolder sets used by schedule and isNotEmpty. Kind 11 builds the
     * per-thread store used by get and set: an AtomicReference to the map plus a lock object. Kind
     * 14 makes three WeakHashMaps. Any other kind only puts the LambdaLock lock that currentLocales uses
     * into tertiary.
     */
    public TelecomHelper(byte kind) {
        switch (kind) {
            case 3:
                primary = new KindValueHolder((byte) 7);
                secondary = new KindValueHolder((byte) 7);
                tertiary = new KindValueHolder((byte) 7);
                return;
            case 11:
                primary = new AtomicReference<>(ListAndLayoutIdHelpers.EMPTY_THREAD_MAP);
                secondary = new Object();
                return;
            case 14:
                primary = new WeakHashMap<>();
                secondary = new WeakHashMap<>();
                tertiary = new WeakHashMap<>();
                return;
            default:
                tertiary = new LambdaLock((byte) 4);
                return;
        }
    }

    /**
     * The second null check inside lock stops two racing callers from each building an instance.
     * The singleton is made with kind 0, so it is a component initializer, not a telephony helper.
     */
    public static TelecomHelper getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (lock) {
                if (INSTANCE == null) {
                    INSTANCE = new TelecomHelper(context, (byte) 0);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Looks up the account on the TelecomManager in secondary and tests capability value 4. An
     * unknown account gives false, and a Throwable is wrapped in a21 and also mapped to false.
     */
    public boolean isCallCapable(PhoneAccountHandle handle) {
        Object result;
        try {
            TelecomManager telecomManager = (TelecomManager) this.secondary;
            PhoneAccount phoneAccount = telecomManager.getPhoneAccount(handle);
            result = phoneAccount != null && phoneAccount.hasCapabilities(4);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof FailureResult ? fallback : result);
    }

    /**
     * Returns false only while the value read through primary is still the very object captured
     * from holder.d at construction, and every parent up the secondary chain also reports no
     * change. The test is identity, not equals.
     */
    public boolean hasChanged() {
        if (((State) primary).getValue() == tertiary) {
            TelecomHelper parent = (TelecomHelper) this.secondary;
            if (parent == null || !parent.hasChanged()) {
                return false;
            }
        }
        return true;
    }

    /**
     * If the current dialer is no longer the package in primary, this returns a step with no
     * request and code 1, holding a "changed" result that has already gone through finishRole.
     * Otherwise it builds a release request with code 2 that expects the current package to still
     * hold the role.
     */
    public RoleStep prepareRestore() throws RemoteException {
        String ownPackage = (String) this.primary;
        DialerRoleState current = ((CallTakeoverController) tertiary).currentDialer();
        int userId = current.userId;
        String packageName = current.packageName;
        if (!packageName.equals(ownPackage)) {
            return new RoleStep(null,
                    finishRole(false,
                    new RoleResult("changed", "Default dialer has already changed; leaving that choice in place.", current)), 1);
        }
        SharedPreferences prefs = ((SettingsStore) secondary).prefs;
        boolean contains = prefs.contains("previous_package");
        String empty = "";
        SavedDialer saved;
        // With no saved entry, saved stays null. With one, a missing user id reads as -1 and a
        // missing package reads as empty.
        if (!contains) {
            saved = null;
        } else {
            String string;
            saved = new SavedDialer(prefs.getInt("user_id", -1),
                    (string = prefs.getString("previous_package", "")) == null ? "" : string);
        }
        String previousPackage;
        if (saved != null) {
            // A dialer saved for a different user is ignored; for example, saved user 10 against
            // current user 0 leaves the target as the empty string.
            if (saved.userId != userId) {
                saved = null;
            }
            if (saved != null) {
                previousPackage = saved.packageName;
            } else {
                previousPackage = null;
            }
        } else {
            previousPackage = null;
        }
        String target = previousPackage != null ? previousPackage : empty;
        return new RoleStep(new RoleRequest(false, userId, packageName, target), null, 2);
    }

    /**
     * If the current holder is already the package in primary, this returns "success" with no
     * request. Otherwise it commits the current holder and user first, so that a later restore
     * knows where to return, and it builds no request if that commit fails. The claim request uses
     * the current package as both the expected and the target package.
     */
    public RoleStep prepareClaim(SavedDialer current) {
        int userId = current.userId;
        String packageName = current.packageName;
        if (packageName.equals((String) primary)) {
            return new RoleStep(null, new RoleResult("success", "Already the default dialer.", null), 1);
        }
        if (!((SettingsStore) secondary).prefs.edit().putInt("user_id", userId).putString("previous_package", packageName).commit()) {
            return new RoleStep(null,
                    new RoleResult("failed", "Could not save the previous dialer; no role change was attempted.", null), 1);
        }
        return new RoleStep(new RoleRequest(true, userId, packageName, packageName), null, 2);
    }

    /**
     * Walks the code points of sequence from index toward end through the trie held in secondary's
     * c. The matcher tracks a state a, which is 2 while a path is being followed, the node c and
     * the step count f. A span is reported to callback.g when a path completes. The walk stops at
     * end, after maxEmojis reports, or once the callback returns false, and then returns
     * callback.a().
     */
    public Object processEmojis(CharSequence sequence, int index, int end, int maxEmojis, boolean processAll, EmojiProcessCallback callback) {
        EmojiTrieWalker matcher = new EmojiTrieWalker((EmojiTrieNode) ((ViewModelProvider) secondary).trieRoot);
        int codePoint = Character.codePointAt(sequence, index);
        int emojiCount = 0;
        boolean keepGoing = true;
        outer: while (true) {
            int candidateStart = index;
            while (index < end && emojiCount < maxEmojis && keepGoing) {
                EmojiTrieNode next = (EmojiTrieNode) matcher.c.children.get(codePoint);
                // 1: no match, 2: keep reading, 3: emoji complete
                int action;
                if (matcher.a != 2) {
                    if (next == null) {
                        matcher.a();
                        action = 1;
                    } else {
                        matcher.a = 2;
                        matcher.c = next;
                        matcher.f = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    matcher.c = next;
                    matcher.f++;
                    action = 2;
                } else if (codePoint == 65038) {
                    matcher.a();
                    action = 1;
                } else if (codePoint != 65039) {
                    EmojiTrieNode current = matcher.c;
                    if (current.metadata != null) {
                        // A one-step candidate also needs matcher.b() to pass before it completes;
                        // longer candidates complete as soon as their node has b.
                        if (matcher.f == 1) {
                            if (!matcher.b()) {
                                matcher.a();
                                action = 1;
                            } else {
                                matcher.lastMatchedNode = matcher.c;
                                matcher.a();
                                action = 3;
                            }
                        } else {
                            matcher.lastMatchedNode = current;
                            matcher.a();
                            action = 3;
                        }
                    } else {
                        matcher.a();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                matcher.e = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // Unless processAll is set, spans that hasGlyph reports as drawable are
                        // skipped without a callback and without counting. The code point at index
                        // that ended the match is not consumed, so it starts the next candidate.
                        // For example, two emoji code points followed by a letter report the
                        // two-code-point span and then rescan from the letter.
                        if (!processAll && hasGlyph(sequence, candidateStart, index, matcher.lastMatchedNode.metadata)) {
                            continue outer;
                        }
                        keepGoing = callback.g(sequence, candidateStart, index, matcher.lastMatchedNode.metadata);
                        emojiCount++;
                        continue outer;
                    }
                    // While a path continues, index moves past the whole code point, which may be
                    // two chars, and the next code point is read only if one remains.
                    index = Character.charCount(codePoint) + index;
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index);
                    }
                    continue;
                }
                // On no match, the scan restarts one code point after where the candidate began,
                // so a sequence that failed partway is rescanned from its second code point.
                index = Character.charCount(Character.codePointAt(sequence, candidateStart)) + candidateStart;
                if (index < end) {
                    codePoint = Character.codePointAt(sequence, index);
                }
                continue outer;
            }
            // A path still open when the loop ends is reported under the same rules as a completed
            // match, as long as the limits allow it; the callback's return value is not used here.
            if (matcher.a == 2 && matcher.c.metadata != null && (matcher.f > 1 || matcher.b()) && emojiCount < maxEmojis && keepGoing
                    && (processAll || !hasGlyph(sequence, candidateStart, index, matcher.c.metadata))) {
                callback.g(sequence, candidateStart, index, matcher.c.metadata);
            }
            return callback.a();
        }
    }

    /**
     * Actions 2 through 7 call requireKeyboardActions only to check that it is present, and it
     * throws if it is missing. Actions 0 and 1 pass that check, and any other value is reported
     * through gb.o and returns false. Only 5, 6 and 7 act; everything else returns false.
     */
    public boolean performImeAction(int action) {
        if (action == 7) {
            requireKeyboardActions();
        } else if (action == 2) {
            requireKeyboardActions();
        } else if (action == 6) {
            requireKeyboardActions();
        } else if (action == 5) {
            requireKeyboardActions();
        } else if (action == 3) {
            requireKeyboardActions();
        } else if (action == 4) {
            requireKeyboardActions();
        } else if (action != 1 && action != 0) {
            TagKind.fail("invalid ImeAction");
            return false;
        }
        if (action == 6) {
            FocusManager focusManager = (FocusManager) this.tertiary;
            if (focusManager == null) {
                Objects2.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusOwner) focusManager).moveFocus(1, true);
            return true;
        }
        if (action == 5) {
            FocusManager focusManager = (FocusManager) this.tertiary;
            if (focusManager == null) {
                Objects2.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusOwner) focusManager).moveFocus(2, true);
            return true;
        }
        // Action 7 returns true only when a keyboard object is present in primary.
        if (action == 7) {
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) this.primary;
            if (keyboard != null) {
                ((DefaultSoftwareKeyboardController) keyboard).hide();
                return true;
            }
        }
        return false;
    }

    /**
     * When ThreadIdAndInsets.currentThreadId() equals MainThreadId.MAIN_THREAD_ID, the value goes into tertiary without any lock. Otherwise, under
     * the lock in secondary, it overwrites this thread's entry in the ThreadMap map, or stores the map
     * that map.b returns through the AtomicReference. get reads that reference without the lock.
     */
    public void set(Object value) {
        long threadId = ThreadIdAndInsets.currentThreadId();
        if (threadId == MainThreadId.MAIN_THREAD_ID) {
            this.tertiary = value;
            return;
        }
        synchronized (this.secondary) {
            ThreadMap map = (ThreadMap) ((AtomicReference) primary).get();
            int index = map.find(threadId);
            if (index >= 0) {
                map.c[index] = value;
                return;
            }
            ((AtomicReference) primary).set(map.b(threadId, value));
        }
    }

    /**
     * These accessors read and write the d record of the bh held in tertiary.
     */
    public void setCanvas(ComposeCanvas canvas) {
        ((CanvasDrawParamsScope) tertiary).d.c = canvas;
    }

    public void setDensity(Density density) {
        ((CanvasDrawParamsScope) tertiary).d.a = density;
    }

    public void setLayoutDirection(LayoutDirection direction) {
        ((CanvasDrawParamsScope) tertiary).d.b = direction;
    }

    public void setSize(long size) {
        ((CanvasDrawParamsScope) tertiary).d.d = size;
    }

    /**
     * Turns the account into a subscription id through the TelephonyManager. An id of -1, a
     * negative slot index or any Throwable all give null.
     */
    public Integer getSlotIndex(PhoneAccountHandle handle) {
        Object fallback = null;
        Object result;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) this.tertiary;
            int subscriptionId = telephonyManager.getSubscriptionId(handle);
            if (subscriptionId != -1) {
                Integer slotIndex = SubscriptionManager.getSlotIndex(subscriptionId);
                result = slotIndex;
                if (slotIndex.intValue() < 0) {
                    result = null;
                }
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        return (Integer) (!(result instanceof FailureResult) ? result : fallback);
    }

    /**
     * Removes the e30 in tertiary from the list stored under key. The list is written back with l
     * only while it is still non-empty; an emptied or absent list is not written.
     */
    public void unregister() {
        SemanticsScatterMap map = (SemanticsScatterMap) this.primary;
        String key = (String) this.secondary;
        List list = (List) map.lookup(key);
        if (list != null) {
            list.remove((Function0) tertiary);
        }
        if (list != null && !list.isEmpty()) {
            map.set(key, list);
        }
    }

    /**
     * Tree-cursor methods: tertiary is the current node, secondary is a stack of earlier current
     * nodes and primary is the root. Edits through a, f and h always target the current node.
     */
    @Override
    public void a(int index, Object instance) {
        LayoutNodeModel node = (LayoutNodeModel) instance;
        ((LayoutNodeModel) tertiary).insertAt(index, node);
    }

    /**
     * Pushes the current node and makes node current. l pops it back, so every b must be matched
     * by one l.
     */
    @Override
    public void b(Object node) {
        ((ArrayList) secondary).add(this.tertiary);
        this.tertiary = node;
    }

    /**
     * Prepares an attached node for reuse. Unless its Q flag is set, which is then just cleared,
     * the node's chain is walked three times, calling F0, then H0, then B0 on entries with q set,
     * so that each phase finishes for all entries before the next starts. The node then gets a
     * fresh id from SemanticsIdGenerator.LAST_ID. The old id is used to move its registration in the owner's node map and
     * its entry in the manager from getAutofillManager_2.
     */
    @Override
    public void c() {
        LayoutNodeModel node = (LayoutNodeModel) this.tertiary;
        ModifierNodeChain chain = node.H;
        if (!node.H()) {
            IllegalStateChecks.throwIllegalState("onReuse is only expected on attached node");
        }
        LayoutNodeSubcompositionsState ne = node.layoutDelegate;
        if (ne != null) {
            ne.f(false);
        }
        node.v = false;
        if (node.Q) {
            node.Q = false;
        } else {
            AttachableModifierNode head = node.H.e;
            for (AttachableModifierNode sl = head; sl != null; sl = sl.parentNode) {
                if (sl.q) {
                    sl.markAsDetached();
                }
            }
            for (AttachableModifierNode sl = head; sl != null; sl = sl.parentNode) {
                if (sl.q) {
                    sl.runRelease();
                }
            }
            for (; head != null; head = head.parentNode) {
                if (head.q) {
                    head.runReset();
                }
            }
        }
        int oldId = node.semanticsId;
        OwnerView owner = node.owner;
        if (owner != null) {
            // The rect manager's h runs before the id changes and g runs after all updates,
            // bracketing the switch.
            RectManager rectManager = owner.getRectManager();
            if (rectManager != null) {
                rectManager.untrack(node);
            }
        }
        node.semanticsId = SemanticsIdGenerator.LAST_ID.addAndGet(1);
        OwnerView owner1 = node.owner;
        if (owner1 != null) {
            owner1.getLayoutNodes_2().removeEntry(oldId);
            owner1.getLayoutNodes_2().h(node.semanticsId, node);
        }
        for (AttachableModifierNode tail = chain.tail; tail != null; tail = tail.childNode) {
            tail.markAsAttached();
        }
        chain.e();
        if (chain.hasKind(8)) {
            node.invalidateSemantics();
        }
        LayoutNodeModel.requestRelayout(node);
        OwnerView owner2 = node.owner;
        if (owner2 != null) {
            AutofillManager autofillManager = owner2.getAutofillManager_2();
            if (autofillManager != null) {
                OwnerView view = autofillManager.ownerView;
                FlowOperatorAndAutofill platform = autofillManager.platformAutofill;
                IntObjectMap ids = autofillManager.trackedIds;
                // The old id is released only if it was tracked, and the new id is tracked only
                // when the node's config contains SemanticsProperties.CONTENT_TYPE.
                if (ids.e(oldId)) {
                    platform.notifyVisibilityChanged(view, oldId, false);
                }
                SemanticsConfiguration config = node.v();
                if (config != null && config.props.hasKey(SemanticsProperties.CONTENT_TYPE)) {
                    ids.add(node.semanticsId);
                    platform.notifyVisibilityChanged(view, node.semanticsId, true);
                }
            }
        }
        OwnerView owner3 = node.owner;
        if (owner3 != null) {
            RectManager rectManager = owner3.getRectManager();
            if (rectManager != null) {
                rectManager.track(node);
            }
        }
    }

    @Override
    public void d(int index, Object instance) {
        // Intentionally does nothing.
    }

    @Override
    public void e() {
        OwnerView owner = ((LayoutNodeModel) primary).owner;
        if (owner != null) {
            owner.requestLayoutPass();
        }
    }

    @Override
    public void f(int from, int to, int count) {
        ((LayoutNodeModel) tertiary).move(from, to, count);
    }

    @Override
    public Object g() {
        return tertiary;
    }

    @Override
    public void h(int index, int count) {
        ((LayoutNodeModel) tertiary).Q(index, count);
    }

    /**
     * Builds the SIM slot list. It keeps the call-capable accounts and indexes them by
     * subscription id, where a later account with the same id replaces an earlier one. It keeps
     * subscriptions whose slot index is 0 or more and names each one by display name, then carrier
     * name, then the empty string. It attaches the matching account, or null, and sorts with
     * SortComparator kind 8. Any Throwable returns dy.d.
     */
    public List getSimSlots() {
        EmptyList empty = EmptyList.INSTANCE;
        Object fallback = empty;
        Object result;
        try {
            TelecomManager telecomManager = (TelecomManager) this.secondary;
            Iterable callCapablePhoneAccounts = telecomManager.getCallCapablePhoneAccounts();
            Iterable accounts = callCapablePhoneAccounts == null ? empty : callCapablePhoneAccounts;
            ArrayList capable = new ArrayList<>();
            for (Object account : accounts) {
                if (isCallCapable((PhoneAccountHandle) account)) {
                    capable.add(account);
                }
            }
            int capacity = CollectionUtils.mapCapacity(CollectionUtils.sizeOrDefault(capable));
            // The map's initial capacity is never below 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap bySubscription = new LinkedHashMap<>(initialCapacity);
            int size = capable.size();
            int infoIndex = 0;
            int accountIndex = 0;
            while (accountIndex < size) {
                Object account = capable.get(accountIndex);
                accountIndex++;
                PhoneAccountHandle handle = (PhoneAccountHandle) account;
                TelephonyManager telephonyManager = (TelephonyManager) this.tertiary;
                // Keys are boxed Integers, so the later lookup with an int subscription id matches
                // by value.
                bySubscription.put(telephonyManager.getSubscriptionId(handle), account);
            }
            SubscriptionManager subscriptionManager = (SubscriptionManager) this.primary;
            Iterable activeSubscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
            Iterable infos = activeSubscriptionInfoList == null ? empty : activeSubscriptionInfoList;
            ArrayList inSlot = new ArrayList<>();
            for (Object info : infos) {
                if (((SubscriptionInfo) info).getSimSlotIndex() >= 0) {
                    inSlot.add(info);
                }
            }
            int slotCount = CollectionUtils.sizeOrDefault(inSlot);
            ArrayList slots = new ArrayList<>(slotCount);
            int inSlotSize = inSlot.size();
            while (infoIndex < inSlotSize) {
                Object item = inSlot.get(infoIndex);
                infoIndex++;
                SubscriptionInfo info = (SubscriptionInfo) item;
                int simSlotIndex = info.getSimSlotIndex();
                int subscriptionId = info.getSubscriptionId();
                CharSequence displayName = info.getDisplayName();
                if (displayName == null) {
                    displayName = info.getCarrierName();
                    if (displayName == null) {
                        displayName = "";
                    }
                }
                String name = displayName.toString();
                PhoneAccountHandle handle = (PhoneAccountHandle) bySubscription.get(info.getSubscriptionId());
                slots.add(new SimSlot(simSlotIndex, subscriptionId, name, handle));
            }
            result = ListOps.sortedWith(slots, new SortComparator((byte) 8));
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        return (List) (!(result instanceof FailureResult) ? result : fallback);
    }

    /**
     * Pass ordinal 0 adds the node to the primary and tertiary sets, and ordinal 1 adds it to
     * secondary and tertiary. Ordinals 2 and 3 add it to tertiary when node.k is set, and
     * otherwise to primary or secondary respectively. For example, ordinal 2 with k null adds the
     * node only to primary. Any other ordinal goes to NoWhenBranchMatched.throwNoWhenBranchMatched().
     */
    public void schedule(LayoutNodeModel node, LayoutPass pass) {
        KindValueHolder primarySet = (KindValueHolder) this.primary;
        KindValueHolder secondarySet = (KindValueHolder) this.secondary;
        KindValueHolder tertiarySet = (KindValueHolder) this.tertiary;
        int ordinal = pass.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (node.lookaheadRoot != null) {
                            tertiarySet.addNode(node);
                            return;
                        }
                        secondarySet.addNode(node);
                        return;
                    }
                    NoWhenBranchMatched.throwNoWhenBranchMatched();
                    return;
                }
                if (node.lookaheadRoot != null) {
                    tertiarySet.addNode(node);
                    return;
                }
                primarySet.addNode(node);
                return;
            }
            secondarySet.addNode(node);
            tertiarySet.addNode(node);
            return;
        }
        primarySet.addNode(node);
        tertiarySet.addNode(node);
    }

    /**
     * Pops the stack into tertiary; an unmatched call on an empty stack throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void l() {
        ArrayList stack = (ArrayList) this.secondary;
        tertiary = stack.remove(stack.size() - 1);
    }

    /**
     * Drops every pushed node and makes the root current again before calling P on it.
     */
    public void clear() {
        ((ArrayList) secondary).clear();
        tertiary = primary;
        ((LayoutNodeModel) primary).removeAll();
    }

    /**
     * Asks for the default outgoing account for the tel scheme. This is null when none is set,
     * when it is not call-capable, or when anything throws.
     */
    public PhoneAccountHandle getDefaultOutgoingAccount() {
        Object fallback = null;
        Object result;
        try {
            TelecomManager telecomManager = (TelecomManager) this.secondary;
            PhoneAccountHandle defaultOutgoingPhoneAccount = telecomManager.getDefaultOutgoingPhoneAccount("tel");
            result = defaultOutgoingPhoneAccount;
            if (result == null || !isCallCapable(defaultOutgoingPhoneAccount)) {
                result = null;
            }
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        return (PhoneAccountHandle) (!(result instanceof FailureResult) ? result : fallback);
    }

    /**
     * Each metadata key whose value equals the string resource 2131230722 is loaded as a class,
     * and classes that are Initializer subtypes are added to discovered. Every discovered class is then
     * initialized with one shared in-progress set. Because discovered keeps entries across calls,
     * earlier classes are revisited, but they return their cached results. A missing class is
     * rethrown wrapped in gk.
     */
    public void discoverAndInitialize(Bundle metadata) {
        HashSet discovered = (HashSet) this.secondary;
        String initializerKey = ((Context) tertiary).getString(2131230722);
        if (metadata != null) {
            try {
                HashSet initializing = new HashSet<>();
                for (String key : metadata.keySet()) {
                    if (initializerKey.equals(metadata.getString(key, null))) {
                        Class<Initializer> initializerType = Initializer.class;
                        Class component = Class.forName(key);
                        if (initializerType.isAssignableFrom(component)) {
                            discovered.add(component);
                        }
                    }
                }
                for (Class component : (HashSet<Class>) discovered) {
                    initialize(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new LibraryFailureException(e);
            }
        }
    }

    /**
     * Memoized depth-first initialization: dependencies are initialized before the component's own
     * b runs, and every result is cached in the map in primary. For example, if A depends on B and
     * B depends on A, the inner call for A finds A in progress and throws IllegalStateException.
     * B's catch then wraps that in gk, and A's catch wraps it again.
     */
    public Object initialize(Class component, HashSet initializing) {
        HashMap initialized = (HashMap) this.primary;
        boolean tracing = TraceEnabledCheck.a();
        Object result;
        try {
            if (tracing) {
                TraceSectionStart.a(component.getSimpleName());
            }
            if (initializing.contains(component)) {
                String message = "Cannot initialize " + component.getName() + ". Cycle detected.";
                throw new IllegalStateException(message);
            }
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    Initializer initializer = (Initializer) component.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = initializer.a();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                initialize(dependency, initializing);
                            }
                        }
                    }
                    result = initializer.b((Context) tertiary);
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable e) {
                    throw new LibraryFailureException(e);
                }
            } else {
                result = initialized.get(component);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }

    /**
     * Rechecks that the same user and expected package still hold the role, because it may have
     * changed since the step was prepared. An active call returns "busy". A claim sends the
     * expected package to claimDefault, while a restore sends the target to setDefault. A missing
     * service is reported through gb.o and returns null.
     */
    public RoleResult applyRoleChange(RoleRequest request) throws RemoteException {
        boolean claim = request.claim;
        String expectedPackage = request.expectedPackage;
        CallTakeoverController controller = (CallTakeoverController) this.tertiary;
        DialerRoleState current = controller.currentDialer();
        if (current.userId == request.userId && current.packageName.equals(expectedPackage)) {
            if (Objects2.areEqual(current.inCall, Boolean.TRUE)) {
                return new RoleResult("busy", "Waiting for current calls to end.", current);
            }
            RoleResult result;
            if (claim) {
                IPrivilegedService service = controller.manager.shizukuClient.service;
                if (service == null) {
                    TagKind.fail("Shizuku not connected. Use system dialer selection.");
                    return null;
                }
                Bundle bundle = service.claimDefault(expectedPackage);
                result = RoleResult.fromBundle(bundle);
            } else {
                String targetPackage = request.targetPackage;
                IPrivilegedService service = controller.manager.shizukuClient.service;
                if (service == null) {
                    TagKind.fail("Shizuku not connected. Use system dialer selection.");
                    return null;
                }
                Bundle bundle = service.setDefault(targetPackage);
                result = RoleResult.fromBundle(bundle);
            }
            return finishRole(claim, result);
        }
        return finishRole(claim, new RoleResult("changed", "Default dialer changed while waiting; leaving the new choice in place.", current));
    }

    public RoleResult finishRole(boolean claim, RoleResult result) {
        if (!claim) {
            String status = result.status;
            DialerRoleState dialer = result.dialer;
            if ((Objects2.areEqual(status, "success") || Objects2.areEqual(status, "changed")) && dialer != null) {
                String packageName = dialer.packageName;
                // Once another dialer holds the role, the saved return dialer is no longer needed.
                if (packageName.length() > 0 && !packageName.equals((String) primary)
                        && !((SettingsStore) secondary).prefs.edit().remove("user_id").remove("previous_package").commit()) {
                    String message = result.message + " Could not clear the saved return dialer.";
                    result = new RoleResult(status, message, dialer);
                }
            }
        }
        return result;
    }

    /**
     * Returns null for a thread that has no entry yet.
     */
    public Object get() {
        long threadId = ThreadIdAndInsets.currentThreadId();
        if (threadId == MainThreadId.MAIN_THREAD_ID) {
            return tertiary;
        }
        ThreadMap map = (ThreadMap) ((AtomicReference) primary).get();
        int index = map.find(threadId);
        if (index >= 0) {
            return map.c[index];
        }
        return null;
    }

    public ComposeCanvas getCanvas() {
        return ((CanvasDrawParamsScope) tertiary).d.c;
    }

    /**
     * Rebuilds the cached TextLocaleList when nothing is cached or when LocaleList.getDefault() returns a
     * different object than the one last seen. The comparison is identity, and it runs under the
     * LambdaLock lock in tertiary.
     */
    public TextLocaleList currentLocales() {
        LocaleList platformLocales = LocaleList.getDefault();
        TextLocaleList cached;
        synchronized ((LambdaLock) tertiary) {
            cached = (TextLocaleList) this.secondary;
            if (cached == null || platformLocales != (LocaleList) primary) {
                int size = platformLocales.size();
                ArrayList locales = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    locales.add(new TextLocale(platformLocales.get(i)));
                }
                TextLocaleList created = new TextLocaleList(locales);
                primary = platformLocales;
                this.secondary = created;
                return created;
            }
        }
        return cached;
    }

    /**
     * Always throws when keyboardActions is missing: if LayoutModifierHelpers.D returns, throw null raises a
     * NullPointerException.
     */
    public KeyboardActions requireKeyboardActions() {
        KeyboardActions keyboardActions = (KeyboardActions) this.secondary;
        if (keyboardActions == null) {
            Objects2.throwUninitialized("keyboardActions");
            throw null;
        }
        return keyboardActions;
    }

    public long getSize() {
        return ((CanvasDrawParamsScope) tertiary).d.d;
    }

    /**
     * Copies the span into a per-thread StringBuilder, clearing it first because it is reused, and
     * asks checker.a whether it has a glyph. The answer is cached in emoji.c so later calls skip
     * the check.
     */
    public boolean hasGlyph(CharSequence sequence, int start, int end, EmojiMetadata emoji) {
        // The low two bits cache the result: 1 = no glyph, 2 = glyph present.
        if ((emoji.glyphCache & 3) == 0) {
            DefaultGlyphChecker checker = (DefaultGlyphChecker) this.tertiary;
            MetadataItem table = emoji.getMetadataTable();
            int offset = table.fieldOffset(8);
            if (offset != 0) {
                ((ByteBuffer) table.g).getShort(offset + table.tableStart);
            }
            ThreadLocal builderCache = DefaultGlyphChecker.TEXT_BUILDER;
            if (builderCache.get() == null) {
                builderCache.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) builderCache.get();
            builder.setLength(0);
            for (; start < end; start++) {
                builder.append(sequence.charAt(start));
            }
            boolean hasGlyph = checker.textPaint.hasGlyph(builder.toString());
            // Bit 4 of c is kept and bits 1 and 2 are replaced; for example, c = 4 with a glyph
            // becomes 6.
            int kept = emoji.glyphCache & 4;
            emoji.glyphCache = hasGlyph ? kept | 2 : kept | 1;
        }
        return (emoji.glyphCache & 3) == 2;
    }

    /**
     * True when any of the three KindValueHolder sets still has entries in its e collection.
     */
    public boolean isNotEmpty() {
        return !(((DepthSortedSet) ((KindValueHolder) primary).e).isEmpty() && ((DepthSortedSet) ((KindValueHolder) tertiary).e).isEmpty() && ((DepthSortedSet) ((KindValueHolder) secondary).e).isEmpty());
    }

    public TelecomHelper(Object first, Object second, Object third) {
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Kind 12 holds the subscription, telecom and telephony services used by the SIM and account
     * queries. Any other kind builds the component initializer, with the application context, the
     * set of discovered classes and the result map.
     */
    public TelecomHelper(Context context, byte kind) {
        switch (kind) {
            case 12:
                primary = (SubscriptionManager) context.getSystemService(SubscriptionManager.class);
                secondary = (TelecomManager) context.getSystemService(TelecomManager.class);
                tertiary = (TelephonyManager) context.getSystemService(TelephonyManager.class);
                return;
            default:
                tertiary = context.getApplicationContext();
                secondary = new HashSet<>();
                primary = new HashMap<>();
                return;
        }
    }

    /**
     * The root starts as both the root and the current node, with an empty parent stack.
     */
    public TelecomHelper(LayoutNodeModel root) {
        this.primary = root;
        this.secondary = new ArrayList<>();
        this.tertiary = root;
    }

    /**
     * Captures holder.d once, so that hasChanged can later compare against it.
     */
    public TelecomHelper(SnapshotValueHolder holder, TelecomHelper parent) {
        this.primary = holder;
        this.secondary = parent;
        this.tertiary = holder.currentValue;
    }

    public TelecomHelper() {}
}
