/*
 * Bridges the phone's cellular calls to gateway legs (GatewayCall). placeOutboundCall vets a
 * number and posts the dial to the main-thread handler; when telecom reports the new Call,
 * onCallAdded matches it to a pendingOutgoing entry by trailing digits, or turns a ringing
 * incoming Call into an inbound leg for the StateListener. Shared state lives in callbacks (every
 * tracked Call with its callback), legsByCall (Calls owned by a leg) and pendingOutgoing (dials
 * awaiting their Call). After each change dropUnsafeLegs fails legs that can no longer be routed,
 * and updateState republishes hasCalls and a CallSnapshot.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import io.github.pelrebex.voicesipagent.telephony.GatewayInCallService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

/** Gateway that routes calls through the phone's own cellular telecom stack. */
public final class CellularGateway implements CallGateway {
    /**
     * onCallAdded ignores calls from any other service instance, and isEligibleLeg and claimLeg
     * both fail while this is null.
     */
    public static volatile GatewayInCallService inCallService;
    /** Receives a snapshot of the tracked cellular calls after every change. */
    public Function1 statusListener;
    /**
     * True when any tracked Call is outside state 7 or a dial is still pending; onCallAdded sets
     * it at once, before the next recount.
     */
    public volatile boolean hasCalls;

    /**
     * Receives inbound legs through onIncomingCall; while it is null, incoming calls are left to
     * the phone app.
     */
    public volatile StateListener listener;
    /**
     * Points at the most recently constructed gateway.
     */
    public static volatile CellularGateway instance;
    public static final LinkedHashMap pendingCalls =
            new LinkedHashMap();

    public final AudioTapController settings;
    public final EventLog logger;
    /**
     * Main-looper handler: dials are posted to it, and the adapters from onCallAdded are
     * registered on it.
     */
    public final Handler handler;
    public final Executor executor;
    public final TelecomHelper slotResolver;
    public final Function0 subscriptionSet;
    /**
     * Read on each incoming call as a Set of slot indices: a call on a slot in the set is left to
     * the phone app, and a call with no known slot is taken over only when the set is empty.
     */
    public final Function0 allowedSlots;
    public final Context context;
    public final TelecomManager telecomManager;
    public final TelephonyManager telephonyManager;
    public final CopyOnWriteArrayList listeners;
    /**
     * Starts at 1 and feeds both outbound and inbound leg ids, so each leg built by this instance
     * gets its own number.
     */
    public final AtomicInteger idCounter;
    /**
     * Maps a telecom Call to the leg that owns it; entries appear only once the Call is known, and
     * removeLeg drops them by leg identity.
     */
    public final HashMap legsByCall;
    /**
     * Every Call accepted by onCallAdded, with the adapter registered on it, in arrival order; the
     * live-call counts in isEligibleLeg, updateState and dropUnsafeLegs iterate its keys.
     */
    public final LinkedHashMap callbacks;
    /**
     * Records which leg and which service hold the claim made in claimLeg, plus the value read
     * before true was written.
     */
    public final CallClaim slotSelector;
    /**
     * PendingDial entries (number, slot, leg) whose telecom Call has not yet been matched;
     * onCallAdded removes an entry when it matches.
     */
    public final ArrayList pendingOutgoing;
    public static boolean enabled;
    /**
     * Starts not ready; incoming takeover and isEligibleLeg both require ready.
     */
    public volatile RegistrationState status;

    /**
     * Wires the main-thread handler, the shared GatewayCall executor, a slot resolver and two
     * value sources, then resolves the telecom and telephony services from the application
     * context.
     */
    public CellularGateway(Context context, AudioTapController audioTapController, EventLog gatewayLogger, StatusReporter statusReporter, StatusReporter statusReporter2) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadPoolExecutor threadPoolExecutor = GatewayCall.EXECUTOR;
        Context applicationContext = context.getApplicationContext();
        // getClass() here and on the next lines throws NullPointerException for a null argument
        // before anything is stored.
        applicationContext.getClass();
        TelecomHelper telecomHelper = new TelecomHelper(applicationContext, (byte) 12);
        context.getClass();
        threadPoolExecutor.getClass();
        this.settings = audioTapController;
        this.logger = gatewayLogger;
        this.handler = handler;
        this.executor = threadPoolExecutor;
        this.slotResolver = telecomHelper;
        this.subscriptionSet = statusReporter;
        this.allowedSlots = statusReporter2;
        Context applicationContext2 = context.getApplicationContext();
        this.context = applicationContext2;
        this.telecomManager = (TelecomManager) applicationContext2.getSystemService(TelecomManager.class);
        this.telephonyManager = (TelephonyManager) applicationContext2.getSystemService(TelephonyManager.class);
        this.listeners = new CopyOnWriteArrayList();
        this.idCounter = new AtomicInteger(1);
        this.legsByCall = new HashMap();
        this.callbacks = new LinkedHashMap();
        // The claim reads the in-call service's current flag with TaggedLambda and writes it with
        // SettingsScreenLambda; claimLeg casts to exactly these types.
        TaggedLambda taggedLambda = new TaggedLambda((byte) 25);
        SettingsScreenLambda settingsScreenLambda = new SettingsScreenLambda((byte) 0);
        CallClaim slotSelector = new CallClaim();
        slotSelector.stateReader = taggedLambda;
        slotSelector.stateWriter = settingsScreenLambda;
        this.slotSelector = slotSelector;
        this.pendingOutgoing = new ArrayList();
        this.status = new RegistrationState(false, "companion not configured");
        // Assigned last, so the static instance is set only after every field is filled.
        instance = this;
    }

    @Override // unnamed.CallGateway
    public final Session placeOutboundCall(String number, Party party, Integer slot) {
        // A null number throws NullPointerException here, before an id is consumed.
        number.getClass();
        Object executor = GatewayCall.EXECUTOR;
        String call = Formatting.withPrefix(this.idCounter.getAndIncrement(), "c");
        // The leg's party is built from the raw number with no display name.
        Party callParty = new Party(number, null);
        CallDirection direction = CallDirection.OUTBOUND;
        Handler handler = this.handler;
        GatewayCall cellTap = new GatewayCall(call, direction, callParty, number, slot, this, handler);
        // Keep only characters that can be dialed.
        StringBuilder builder = new StringBuilder();
        int length = number.length();
        // Example: "+1 (23) 4-5#" keeps "+12345#"; letters, spaces and punctuation other than + *
        // # are dropped.
        for (int i = 0; i < length; i++) {
            char charAt = number.charAt(i);
            if (Character.isDigit(charAt) || charAt == '+' || charAt == '*' || charAt == '#') {
                builder.append(charAt);
            }
        }
        String digits = builder.toString();
        if (digits.length() == 0) {
            cellTap.postState(CallState.NOT_FOUND);
            return cellTap;
        }
        // Starts true so that a failing emergency lookup refuses the call rather than dialing it.
        boolean emergency = true;
        try {
            emergency = telephonyManager.isEmergencyNumber(digits);
        } catch (Exception e) { }
        EventLog logger = this.logger;
        if (emergency) {
            logger.log("refusing emergency number from gateway");
            cellTap.postState(CallState.FORBIDDEN);
            return cellTap;
        }
        // Any result other than PERMISSION_GRANTED (0) fails the leg without dialing.
        if (context.checkSelfPermission("android.permission.CALL_PHONE") != 0) {
            logger.log("CALL_PHONE not granted");
            cellTap.postState(CallState.INTERNAL_ERROR);
            return cellTap;
        }
        // DispatchRunnable gets the leg and the filtered digits, not the raw number, and runs on
        // the main looper after this method has returned.
        handler.post(new DispatchRunnable(this, cellTap, digits, (byte) 1));
        return cellTap;
    }

    @Override // unnamed.CallGateway
    public final RegistrationState getStatus() {
        return this.status;
    }

    @Override // unnamed.CallGateway
    public final void setListener(StateListener stateListener) {
        this.listener = stateListener;
    }

    @Override // unnamed.CallGateway
    public final String getName() {
        return "cellular";
    }

    /** Whether a retried audio open may go on: the leg must still be eligible. */
    public final boolean canStop(GatewayCall gatewayCall) {
        return isEligibleLeg(gatewayCall);
    }

    /**
     * Eligible only when the leg is live, the gateway is ready, an in-call service is bound, the
     * leg's Call maps back to this same leg, is in state 4 and is cellular, and exactly one
     * tracked Call is outside state 7. Example: a leg in state 4 plus a second ringing Call gives
     * a count of 2, so false.
     */
    public final boolean isEligibleLeg(GatewayCall gatewayCall) {
        gatewayCall.getClass();
        if (!gatewayCall.isTerminated() && this.status.ready && inCallService != null) {
            Call call = gatewayCall.telecomCall;
            if (call != null && this.legsByCall.get(call) == gatewayCall && CallUtils.callState(call) == 4 && isCellularCall(call)) {
                Set set = this.callbacks.keySet();
                set.getClass();
                Iterable iterable = (Iterable) set;
                int count;
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    count = 0;
                } else {
                    count = 0;
                    for (Call other : (Iterable<Call>) iterable) {
                        other.getClass();
                        // The ++count < 0 test trips only on int overflow; Calls in state 7 are
                        // not counted.
                        if (CallUtils.callState(other) != 7 && ++count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                // Only a single live call may be routed through the gateway.
                if (count == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Calls with property 256 or 64 are rejected at once; others need an account handle whose
     * PhoneAccount has capability 4. A null handle, a missing account or any exception from the
     * lookup all give false.
     */
    public final boolean isCellularCall(Call call) {
        Call.Details details = call.getDetails();
        boolean hasProperty = details.hasProperty(256);
        // Holds either a Boolean or a Failure wrapping the lookup's exception.
        Object handle = false;
        if (!hasProperty && !details.hasProperty(64)) {
            PhoneAccountHandle accountHandle = details.getAccountHandle();
            if (accountHandle == null) {
                return false;
            }
            try {
                PhoneAccount phoneAccount = telecomManager.getPhoneAccount(accountHandle);
                if (phoneAccount != null && phoneAccount.hasCapabilities(4)) {
                    handle = true;
                }
            } catch (Throwable th) {
                handle = new FailureResult(th);
            }
            if (handle instanceof FailureResult) {
                return false;
            }
            return (boolean) handle;
        }
        return false;
    }

    /**
     * Recounts from callbacks, ignoring Calls in state 7. The sink gets the live count, whether
     * any live Call is in state 2, how many live Calls have a leg, and a joined description; two
     * live Calls, one with a leg and one in state 2, give CallSnapshot(2, true, 1, ...).
     */
    public final void updateState() {
        Set set = this.callbacks.keySet();
        set.getClass();
        Iterable iterable = (Iterable) set;
        ArrayList list = new ArrayList();
        for (Object obj : iterable) {
            Call call = (Call) obj;
            call.getClass();
            if (CallUtils.callState(call) != 7) {
                list.add(obj);
            }
        }
        int i = 0;
        // Pending dials count too, so hasCalls is already true while a dial waits for telecom to
        // report its Call; it is updated even when no sink is set.
        this.hasCalls = !list.isEmpty() || !pendingOutgoing.isEmpty();
        Function1 statusListener = this.statusListener;
        if (statusListener != null) {
            int size = list.size();
            boolean ringing = false;
            for (Object obj : list) {
                Call call = (Call) obj;
                call.getClass();
                if (CallUtils.callState(call) == 2) {
                    ringing = true;
                    break;
                }
            }
            if (!list.isEmpty()) {
                for (Object obj2 : list) {
                    Call call2 = (Call) obj2;
                    if (this.legsByCall.containsKey(call2) && ++i < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // Each Call's text comes from BoundLambda bound to this gateway; an empty list gives
            // the fixed text instead.
            String string = list.isEmpty() ? "No cellular call" : CollectionUtils.joinToString(list, null, null, null, new BoundLambda(this, (byte) 14), 31);
            statusListener.invoke(new CallSnapshot(size, ringing, i, string));
        }
    }

    /**
     * True when the leg is eligible and either already holds the claim on the current in-call
     * service or obtains it now. Obtaining reads the service's flag; a null read fails without
     * claiming, otherwise the leg, service and read value are recorded and the flag is set true if
     * it was false. A claim held by another leg or a different service makes this false.
     */
    public final boolean claimLeg(GatewayCall gatewayCall) {
        if (isEligibleLeg(gatewayCall)) {
            GatewayInCallService gatewayInCallService = inCallService;
            if (gatewayInCallService != null) {
                CallClaim claim = this.slotSelector;
                Object claimedCall = claim.call;
                if (claimedCall != null) {
                    if (claimedCall != gatewayCall || (GatewayInCallService) claim.service != gatewayInCallService) {
                        return false;
                    }
                } else {
                    Boolean bool = (Boolean) ((TaggedLambda) claim.stateReader).invoke(gatewayInCallService);
                    if (bool == null) {
                        return false;
                    }
                    boolean booleanValue = bool.booleanValue();
                    claim.call = gatewayCall;
                    claim.service = gatewayInCallService;
                    claim.initialState = booleanValue;
                    if (!booleanValue) {
                        ((SettingsScreenLambda) claim.stateWriter).invoke(gatewayInCallService, Boolean.TRUE);
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stops every mapped leg and every pending dial's leg with the reason str; a stop that throws
     * is logged by exception class name and the rest still run. Then legsByCall is cleared, every
     * callback is unregistered with errors ignored, callbacks is cleared and state is republished.
     */
    public final void hangUpAll(String str) {
        HashMap hashMap = this.legsByCall;
        Collection collection = hashMap.values();
        collection.getClass();
        ArrayList arrayList = this.pendingOutgoing;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList));
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object pending = arrayList.get(i);
            i++;
            arrayList2.add(((PendingDial) pending).leg);
        }
        // plus then distinct: a leg that is both mapped and pending is stopped only once.
        for (GatewayCall gatewayCall : (List<GatewayCall>) CollectionUtils.distinct(CollectionUtils.plus(collection, arrayList2))) {
            Object a;
            try {
                gatewayCall.stop(str);
                a = Unit.INSTANCE;
            } catch (Throwable th2) {
                a = new FailureResult(th2);
            }
            Throwable error = ResultUtils.exceptionOrNull(a);
            if (error != null) {
                logger.log("call cleanup failed: ".concat(error.getClass().getSimpleName()));
            }
        }
        hashMap.clear();
        LinkedHashMap linkedHashMap = this.callbacks;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Call call = (Call) entry.getKey();
            Call.Callback callback = (Call.Callback) entry.getValue();
            try {
                call.unregisterCallback(callback);
            } catch (Throwable th3) {
            }
        }
        linkedHashMap.clear();
        updateState();
    }

    /**
     * Two passes over legsByCall: if more than one tracked Call is outside state 7, every leg
     * fails; then any remaining leg whose Call is unset or not cellular fails. Both passes iterate
     * a copy, so the loops are unaffected if failing a leg changes legsByCall.
     */
    public final void dropUnsafeLegs() {
        Set set = this.callbacks.keySet();
        set.getClass();
        Iterable iterable = (Iterable) set;
        int i = 0;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            i = 0;
            while (it.hasNext()) {
                Call next = (Call) it.next();
                next.getClass();
                if (CallUtils.callState(next) != 7 && ++i < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        if (i > 1) {
            Collection collection = this.legsByCall.values();
            collection.getClass();
            Iterator it2 = CollectionUtils.toList(collection).iterator();
            while (it2.hasNext()) {
                ((GatewayCall) it2.next()).fail("additional call makes telephony routing unsafe");
            }
        }
        Collection collection2 = this.legsByCall.values();
        collection2.getClass();
        ArrayList outOfScope = new ArrayList();
        // A leg with no telecom Call yet counts as out of scope here.
        for (Object obj : CollectionUtils.toList(collection2)) {
            Call call = ((GatewayCall) obj).telecomCall;
            if (call != null && isCellularCall(call)) {
                continue;
            }
            outOfScope.add(obj);
        }
        int size = outOfScope.size();
        int j = 0;
        while (j < size) {
            Object obj = outOfScope.get(j);
            j++;
            ((GatewayCall) obj).fail("call is outside the cellular gateway scope");
        }
    }

    /**
     * Runs once per Call for the current in-call service: the Call is tracked in callbacks with
     * its adapter, handled by direction, and then dropUnsafeLegs and updateState run whichever
     * branch was taken. Direction 0 may create an inbound leg, direction 1 is matched to a pending
     * dial, anything else is only logged.
     */
    public final void onCallAdded(GatewayInCallService inCallService, Call call) {
        if (inCallService == CellularGateway.inCallService && !this.callbacks.containsKey(call)) {
            CallCallbackAdapter callCallbackAdapter = new CallCallbackAdapter(this, (byte) 0);
            this.callbacks.put(call, callCallbackAdapter);
            // Registered before any branch, so every tracked Call is observed even when it is left
            // to the phone app.
            call.registerCallback(callCallbackAdapter, this.handler);
            hasCalls = true;
            Call.Details details = call.getDetails();
            Uri handle = details.getHandle();
            // The number is the handle's scheme-specific part, or the empty string when the Call
            // has no handle.
            String schemeSpecificPart = handle != null ? handle.getSchemeSpecificPart() : null;
            if (schemeSpecificPart == null) {
                schemeSpecificPart = "";
            }
            int callDirection = details.getCallDirection();
            if (callDirection != 0) {
                if (callDirection != 1) {
                    logger.log("ignoring call with unknown direction");
                } else {
                    // Match the new outgoing call to a pending dial by the trailing digits of the number.
                    ArrayList pending = this.pendingOutgoing;
                    int pendingCount = pending.size();
                    int index = 0;
                    Object next = null;
                    while (index < pendingCount) {
                        Object next2 = pending.get(index);
                        index++;
                        String dialed = ((PendingDial) next2).number;
                        StringBuilder sb = new StringBuilder();
                        for (int i2 = 0; i2 < dialed.length(); i2++) {
                            char charAt = dialed.charAt(i2);
                            if (Character.isDigit(charAt)) {
                                sb.append(charAt);
                            }
                        }
                        String sb2 = sb.toString();
                        StringBuilder sb3 = new StringBuilder();
                        for (int i3 = 0; i3 < schemeSpecificPart.length(); i3++) {
                            char charAt2 = schemeSpecificPart.charAt(i3);
                            if (Character.isDigit(charAt2)) {
                                sb3.append(charAt2);
                            }
                        }
                        String sb4 = sb3.toString();
                        boolean z = false;
                        if (sb2.length() != 0 && sb4.length() != 0) {
                            // Compares at most the last 8 digits. Example: dialed "0012345678901"
                            // and reported "12345678901" both end in "45678901", so they match; an
                            // empty digit string on either side never matches.
                            int min = Math.min(sb2.length(), Math.min(sb4.length(), 8));
                            z = TextUtils2.takeLast(min, sb2).equals(TextUtils2.takeLast(min, sb4));
                        }
                        // The first pending dial in list order that matches and is on a cellular
                        // Call wins.
                        if (z && isCellularCall(call)) {
                            next = next2;
                            break;
                        }
                    }
                    PendingDial pendingDial = (PendingDial) next;
                    if (pendingDial == null) {
                        // No match: the Call stays tracked in callbacks but gets no leg.
                        this.logger.log("ignoring user-placed outgoing call");
                    } else {
                        this.pendingOutgoing.remove(pendingDial);
                        // A leg that is already terminated is not mapped; its Call is disconnected
                        // just below instead.
                        if (!pendingDial.leg.isTerminated()) {
                            this.legsByCall.put(call, pendingDial.leg);
                        }
                        GatewayCall gatewayCall = pendingDial.leg;
                        gatewayCall.telecomCall = call;
                        // The leg's own callback is registered on the leg's handler, alongside the
                        // gateway adapter.
                        call.registerCallback(gatewayCall.callCallback, gatewayCall.handler);
                        if (gatewayCall.isTerminated()) {
                            gatewayCall.disconnectCall(call);
                        } else {
                            gatewayCall.onGatewayState(CallUtils.callState(call));
                        }
                        Integer slotIndex = this.slotResolver.getSlotIndex(details.getAccountHandle());
                        // If telecom placed the Call on a slot other than the requested one, the
                        // leg is disconnected with UNAVAILABLE after being linked.
                        if (!Objects2.areEqual(slotIndex, pendingDial.slot)) {
                            String str = pendingDial.leg.id;
                            Object num = slotIndex != null ? slotIndex : "?";
                            Integer num2 = pendingDial.slot;
                            logger.log("leg " + str + " placed on slot " + num + " instead of " + num2);
                            pendingDial.leg.disconnect(CallState.UNAVAILABLE);
                        }
                    }
                }
            } else {
                StateListener stateListener = this.listener;
                Integer slot = this.slotResolver.getSlotIndex(details.getAccountHandle());
                Set slots = (Set) this.allowedSlots.invoke();
                boolean takeOver = false;
                // Example: with slots {0}, a call on slot 1 is taken over and one on slot 0 is
                // not; with an empty set every call is taken over.
                if (slot == null) {
                    takeOver = slots.isEmpty();
                } else if (!slots.contains(slot)) {
                    takeOver = true;
                }
                if (!takeOver) {
                    logger.log("leaving incoming call " + NumberMasking.mask(schemeSpecificPart) + " on slot " + String.valueOf(slot != null ? slot : "?") + " to the phone app: not taken over");
                } else {
                    boolean forwarded = false;
                    candidate: {
                        // Forwarding needs a listener, a ready gateway, a Call in state 2, no
                        // existing leg, no pending dial, and no other tracked Call that is
                        // unmapped and outside state 7; any miss leaves the call to the phone app.
                        if (stateListener != null && this.status.ready && CallUtils.callState(call) == 2 && this.legsByCall.isEmpty() && this.pendingOutgoing.isEmpty()) {
                            Set set = this.callbacks.keySet();
                            set.getClass();
                            Iterable iterable = (Iterable) set;
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                for (Call other : (Iterable<Call>) iterable) {
                                    if (other != call && !this.legsByCall.containsKey(other)) {
                                        other.getClass();
                                        if (CallUtils.callState(other) != 7) {
                                            break candidate;
                                        }
                                    }
                                }
                            }
                            if (isCellularCall(call)) {
                                // An empty number skips the emergency check; otherwise a failed
                                // lookup counts as emergency and the call is left to the phone
                                // app.
                                if (schemeSpecificPart.length() > 0) {
                                    boolean emergency = true;
                                    try {
                                        emergency = this.telephonyManager.isEmergencyNumber(schemeSpecificPart);
                                    } catch (Exception e) { }
                                    if (emergency) {
                                        break candidate;
                                    }
                                }
                                String legId = Formatting.withPrefix(this.idCounter.getAndIncrement(), "c");
                                CallDirection callDirection2 = CallDirection.INBOUND;
                                // The inbound party gets null instead of an empty number, plus the
                                // caller display name.
                                String number = null;
                                if (schemeSpecificPart.length() != 0) {
                                    number = schemeSpecificPart;
                                }
                                String callerDisplayName = details.getCallerDisplayName();
                                Party party = new Party(number, callerDisplayName);
                                Handler handler = this.handler;
                                GatewayCall gatewayCall2 = new GatewayCall(legId, callDirection2, party, null, slot, this, handler);
                                // Same linking order as for outgoing legs: map, set telecomCall,
                                // register the leg's callback, then push the current state or
                                // disconnect.
                                this.legsByCall.put(call, gatewayCall2);
                                gatewayCall2.telecomCall = call;
                                call.registerCallback(gatewayCall2.callCallback, gatewayCall2.handler);
                                if (gatewayCall2.isTerminated()) {
                                    gatewayCall2.disconnectCall(call);
                                } else {
                                    gatewayCall2.onGatewayState(CallUtils.callState(call));
                                }
                                String str3 = "incoming cellular call " + NumberMasking.mask(schemeSpecificPart) + " on slot " + String.valueOf(slot != null ? slot : "?") + " -> gateway (leg " + legId + ")";
                                this.logger.log(str3);
                                // The listener is told only after the leg is fully linked and
                                // logged.
                                stateListener.onIncomingCall(gatewayCall2);
                                forwarded = true;
                            }
                        }
                    }
                    if (!forwarded) {
                        logger.log(Formatting.concat("leaving incoming call ", NumberMasking.mask(schemeSpecificPart), " to the phone app"));
                    }
                }
            }
            // Runs after every branch, so a second live Call fails existing legs before the
            // snapshot is published.
            dropUnsafeLegs();
            updateState();
        }
    }

    /**
     * Removes every entry whose value is this exact leg through the iterator, which permits
     * removal during iteration; the Call stays in callbacks, and state is republished.
     */
    public final void removeLeg(GatewayCall gatewayCall) {
        Set set = this.legsByCall.entrySet();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            entry.getClass();
            if (entry.getValue() == gatewayCall) {
                it.remove();
            }
        }
        updateState();
    }
}
