/*
 * Handles adb broadcasts that name an operation in the "op" extra. It checks that operation's
 * extras and turns them into a command object, which is then run against the shared
 * GatewayManager. onReceive switches the broadcast to asynchronous delivery and hands the intent
 * to parseCommand. It answers through a PendingReply: at once on a parse error, otherwise later
 * from a five-second timeout or from the task's completion. parseCommand first maps the op to the
 * extra names it accepts and rejects unknown ops and stray extras. It then reads each extra with a
 * strict type check and builds one command value. Path arguments go through
 * resolveConfigFile$app_release and resolveExternalPath$app_release, which require absolute paths
 * and refuse anything inside the app's private data directories.
 */
package io.github.pelrebex.voicesipagent.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ArrayConversions;
import unnamed.CertificateLoadException;
import unnamed.CertificateUtils;
import unnamed.CommandException;
import unnamed.CommonSets;
import unnamed.ConfigCodec;
import unnamed.ConfigException;
import unnamed.DeferredTask;
import unnamed.ExportCommand;
import unnamed.FilePaths;
import unnamed.Formatting;
import unnamed.GatewayManager;
import unnamed.GeneralUtils;
import unnamed.ImportCommand;
import unnamed.KotlinClass;
import unnamed.LogRunnable;
import unnamed.Logger;
import unnamed.Objects2;
import unnamed.OnOffCommand;
import unnamed.ParsedConfig;
import unnamed.PathInfo;
import unnamed.PendingReply;
import unnamed.ProcessReader;
import unnamed.ProvisionCommand;
import unnamed.SettingsAction;
import unnamed.SimInboundCommand;
import unnamed.SipStack;
import unnamed.SipStackCommand;
import unnamed.SrtpPolicy;
import unnamed.StreamCloser;
import unnamed.StringNumberUtils;
import unnamed.StringUtil;
import unnamed.TagKind;
import unnamed.Function0;
import unnamed.TransportOption;
import unnamed.TypeRefs;
import unnamed.Function1;

/**
 * Holds no fields; each broadcast gets its own PendingReply in onReceive and its own command from
 * parseCommand, so the only thing shared between requests is the GatewayManager obtained per call.
 */
public final class AdbControlReceiver extends BroadcastReceiver {
    /** Kotlin's stability marker for the class; always 0. */
    public static final int DEFAULT_VALUE = 0;
    public static final int CLASS_INIT = DEFAULT_VALUE;
    public static final int initMarker = DEFAULT_VALUE;

    /**
     * goAsync detaches the broadcast from this method's return, so every path below ends by
     * handing pending to something that replies: a direct reply on errors, or the timeout and
     * completion runnables otherwise.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Read before goAsync, because goAsync detaches the pending result that isOrderedBroadcast
        // consults; result codes only reach the sender for ordered broadcasts, such as the one am
        // broadcast waits on.
        boolean orderedBroadcast = isOrderedBroadcast();
        BroadcastReceiver.PendingResult result = goAsync();
        final PendingReply pending = new PendingReply();
        pending.pendingResult = result;
        pending.ordered = orderedBroadcast;
        // A fresh flag per broadcast; the same PendingReply object is given to both the timeout
        // runnable and the DeferredTask, so the flag is shared between them.
        pending.replied = new AtomicBoolean();
        String op;
        Function1 command;
        try {
            Object value = null;
            // If "op" is absent, value stays null and the null check below reports the missing
            // argument rather than a type error.
            if (intent.hasExtra("op")) {
                BaseBundle bundle = intent.getExtras();
                if (bundle != null) {
                    value = bundle.get("op");
                }
                // The requested type is String, so the comparison chain settles on "--es" and that
                // flag is named in the error; an op sent with --ei, for example, arrives as an
                // Integer and fails the instanceof test.
                KotlinClass type = TypeRefs.classOf(String.class);
                String flag;
                if (type.equals(TypeRefs.classOf(String.class))) {
                    flag = "--es";
                } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                    flag = "--ei";
                } else {
                    if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                        throw new IllegalStateException("unsupported argument type");
                    }
                    flag = "--ez";
                }
                if (!(value instanceof String)) {
                    throw new CommandException("op must use ".concat(flag));
                }
            }
            // Only reached with value null or a String, so this cast cannot fail.
            op = (String) value;
            if (op == null) {
                throw new CommandException("missing --es op");
            }
            // parseCommand reports user errors as CommandException, and that message becomes the
            // reply text; for example "--es op reboot" replies "error: unknown op; see README adb
            // control".
            command = parseCommand(context, intent, op);
        } catch (CommandException e) {
            pending.reply(2, "error: " + e.getMessage());
            return;
        } catch (Exception e) {
            pending.reply(2, "error: could not read command arguments");
            return;
        }
        try {
            // Reply anyway if the command has not finished within five seconds.
            ProcessReader timeout = new ProcessReader(pending, op, (byte) 0);
            pending.timeout = timeout;
            // The timeout is posted on the main looper before the command is invoked, so a reply
            // path exists even if invoking or submitting the command below stalls.
            Looper mainLooper = Looper.getMainLooper();
            Handler handler = new Handler(mainLooper);
            handler.postDelayed(timeout, 5000L);
            pending.handler = handler;
            GatewayManager manager = GatewayManager.Companion.getInstance(context);
            // The parsed command is applied to the manager here, on the main thread, and yields
            // the function whose completion the DeferredTask reports.
            Function0 task = (Function0) command.invoke(manager);
            // "accepted" is logged as soon as the Function0 exists, before it finishes; whether the
            // work succeeds arrives later through replyWhenDone.
            Logger.log("adb control: accepted ".concat(op), new LogRunnable((byte) 15));
            DeferredTask replyWhenDone = new DeferredTask(task, pending, (byte) 1);
            // The completion wiring is handed to the manager's executor rather than run here, so
            // onReceive can return right after submitting.
            manager.executor.execute(new ProcessReader(manager, replyWhenDone, (byte) 5));
        } catch (Exception e) {
            pending.reply(2, "error: could not submit command or schedule reply; check logs before retrying");
        }
    }

    /**
     * Returns a UnaryFunction to be invoked with the GatewayManager, or throws CommandException
     * with a message meant for the operator. Both switches dispatch on op.hashCode() and then
     * confirm with equals, the usual way a string switch works; a hash match with a different
     * string falls to the unknown-op error. Apart from reading the files named by import and
     * tls_ca, it only inspects the intent.
     */
    public static Function1 parseCommand(Context context, Intent intent, String op) {
        // One empty set serves two roles: the allowed set for ops that take no arguments, and the
        // key set when the intent carries no bundle.
        Set none = CommonSets.EMPTY;
        Set allowedArgs;
        // First pass: decides which extra names the op accepts before any value is read. Unknown
        // ops and stray extras are therefore rejected before any file is opened.
        switch (op.hashCode()) {
            case -2037065333:
                if (!op.equals("loopback")) {
                    fail("unknown op; see README adb control");
                    // fail always throws, so this statement never runs; the same holds for each
                    // throw null after fail below.
                    throw null;
                }
                allowedArgs = GeneralUtils.singletonSet("on");
                break;
            case -1387406432:
                if (!op.equals("sip-debug")) {
                    fail("unknown op; see README adb control");
                    throw null;
                }
                allowedArgs = GeneralUtils.singletonSet("on");
                break;
            case -1373108267:
                if (!op.equals("sip-stack")) {
                    fail("unknown op; see README adb control");
                    throw null;
                }
                allowedArgs = GeneralUtils.singletonSet("stack");
                break;
            case -1289153612:
                if (!op.equals("export")) {
                    fail("unknown op; see README adb control");
                    throw null;
                }
                allowedArgs = GeneralUtils.singletonSet("path");
                break;
            case -1184795739:
                if (!op.equals("import")) {
                    fail("unknown op; see README adb control");
                    throw null;
                }
                allowedArgs = GeneralUtils.singletonSet("path");
                break;
            case -892481550:
                if (!op.equals("status")) {
                    fail("unknown op; see README adb control");
                    throw null;
                }
                allowedArgs = none;
                break;
            case -643901989:
                if (!op.equals("takeover")) {
                    fail("unknown op; see README adb control");
                    throw null;
                }
                allowedArgs = GeneralUtils.singletonSet("on");
                break;
            case -547120939:
                if (!op.equals("provision")) {
                    fail("unknown op; see README adb control");
                    throw null;
                }
                // provision accepts all fourteen settings and each is optional; any setting not
                // sent stays null in the resulting ProvisionCommand.
                allowedArgs = ArrayConversions.toSet(new String[]{"server", "port", "transport", "srtp", "tls_verify", "tls_ca", "user",
                        "password", "domain", "target", "prefixes", "audio_method", "call_access", "hold_sip"});
                break;
            case -438108341:
                if (!op.equals("default-sim")) {
                    fail("unknown op; see README adb control");
                    throw null;
                }
                allowedArgs = GeneralUtils.singletonSet("sim");
                break;
            case -330271613:
                if (!op.equals("sim-inbound")) {
                    fail("unknown op; see README adb control");
                    throw null;
                }
                allowedArgs = ArrayConversions.toSet(new String[]{"slot", "on"});
                break;
            case 109329021:
                if (!op.equals("setup")) {
                    fail("unknown op; see README adb control");
                    throw null;
                }
                allowedArgs = none;
                break;
            case 569532782:
                if (!op.equals("earpiece-mute")) {
                    fail("unknown op; see README adb control");
                    throw null;
                }
                allowedArgs = GeneralUtils.singletonSet("on");
                break;
            case 1993065500:
                if (!op.equals("sip-restart")) {
                    fail("unknown op; see README adb control");
                    throw null;
                }
                allowedArgs = none;
                break;
            default:
                fail("unknown op; see README adb control");
                throw null;
        }
        // Every extra besides "op" must be one the operation accepts.
        BaseBundle extras = intent.getExtras();
        Set<String> keys;
        if (extras != null) {
            keys = extras.keySet();
        } else {
            keys = null;
        }
        // A null bundle is treated as having no keys, so the loop below has nothing to reject.
        Iterable names = (Iterable) (keys != null ? keys : none);
        // The isEmpty test only skips the loop early. Example: op=status plus "--es path /x" finds
        // "path" missing from the empty allowed set and throws "unexpected argument for status",
        // while op=export with the same extra passes.
        if (!(names instanceof Collection) || !((Collection) names).isEmpty()) {
            for (String key : (Iterable<String>) names) {
                if (!Objects2.areEqual(key, "op") && !allowedArgs.contains(key)) {
                    throw new CommandException("unexpected argument for ".concat(op));
                }
            }
        }
        // Second pass: builds the command. loopback, sip-debug, takeover and earpiece-mute break
        // out to the shared "on" handling after the switch; every other op returns from inside its
        // case.
        switch (op.hashCode()) {
            case -2037065333:
                if (op.equals("loopback")) {
                    break;
                }
                TagKind.fail("unreachable");
                return null;
            case -1387406432:
                if (op.equals("sip-debug")) {
                    break;
                }
                TagKind.fail("unreachable");
                return null;
            case -1373108267:
                if (op.equals("sip-stack")) {
                    Object stackValue;
                    // A missing "stack" leaves stackName null, and that null goes on to
                    // parseSipStack like any other value.
                    if (!intent.hasExtra("stack")) {
                        stackValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            stackValue = bundle.get("stack");
                        } else {
                            stackValue = null;
                        }
                        KotlinClass type = TypeRefs.classOf(String.class);
                        String flag;
                        if (Objects2.areEqual(type, TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (Objects2.areEqual(type, TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!Objects2.areEqual(type, TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(stackValue instanceof String)) {
                            fail("stack must use ".concat(flag));
                            throw null;
                        }
                    }
                    String stackName = (String) stackValue;
                    SipStack sipStack = SipStack.parse(stackName);
                    // Any null result from parseSipStack ends in the usage message naming builtin
                    // and pjsua2.
                    if (sipStack == null) {
                        fail("sip-stack needs --es stack builtin|pjsua2");
                        throw null;
                    }
                    return new SipStackCommand(sipStack, (byte) 1);
                }
                TagKind.fail("unreachable");
                return null;
            case -1289153612:
                if (op.equals("export")) {
                    Object pathValue;
                    // "path" is optional for export; leaving it out makes
                    // resolveConfigFile$app_release pick the default file in the app's external
                    // files dir.
                    if (!intent.hasExtra("path")) {
                        pathValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            pathValue = bundle.get("path");
                        } else {
                            pathValue = null;
                        }
                        KotlinClass type = TypeRefs.classOf(String.class);
                        String flag;
                        if (Objects2.areEqual(type, TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (Objects2.areEqual(type, TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!Objects2.areEqual(type, TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(pathValue instanceof String)) {
                            fail("path must use ".concat(flag));
                            throw null;
                        }
                    }
                    String path = (String) pathValue;
                    File file = resolveConfigFile$app_release(context, path);
                    // The hint is only added when a path was given explicitly, pointing the
                    // operator back to the default location.
                    String hint = path != null ? "; omit --es path to use the app's external files dir" : "";
                    // The app version is read now and carried inside the command together with the
                    // resolved file.
                    String appVersion = ConfigCodec.getAppVersion(context);
                    return new ExportCommand(file, appVersion, hint, (byte) 0);
                }
                TagKind.fail("unreachable");
                return null;
            case -1184795739:
                if (op.equals("import")) {
                    Object pathValue;
                    if (!intent.hasExtra("path")) {
                        pathValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            pathValue = bundle.get("path");
                        } else {
                            pathValue = null;
                        }
                        KotlinClass type = TypeRefs.classOf(String.class);
                        String flag;
                        if (Objects2.areEqual(type, TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (Objects2.areEqual(type, TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!Objects2.areEqual(type, TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(pathValue instanceof String)) {
                            fail("path must use ".concat(flag));
                            throw null;
                        }
                    }
                    String path = (String) pathValue;
                    File file = resolveConfigFile$app_release(context, path);
                    String hint = path != null ? "; omit --es path to use the app's external files dir" : "";
                    ParsedConfig parsedConfig;
                    // For import the file is read and parsed here in the receiver, so an
                    // unreadable or malformed file is reported in the immediate reply and no
                    // command is built.
                    try {
                        FileInputStream stream = new FileInputStream(file);
                        try {
                            parsedConfig = ConfigCodec.parseConfig(ConfigCodec.readText(stream));
                        } catch (Throwable t) {
                            // On the failure path closeFinally gets the throwable, then the
                            // throwable is rethrown; after success the same call with null closes
                            // the stream.
                            StreamCloser.closeFinally(stream, t);
                            throw t;
                        }
                        StreamCloser.closeFinally(stream, null);
                    } catch (ConfigException e) {
                        // Parse errors are prefixed with the resolved path, as in "<canonical
                        // path>: <parser message>".
                        fail(file.getPath() + ": " + e.getMessage());
                        throw null;
                    } catch (IOException e) {
                        // Read errors add the hint only when an explicit path was used, steering
                        // the operator toward the default location.
                        fail("cannot read " + file.getPath() + ": " + e.getMessage() + hint);
                        throw null;
                    }
                    return new ImportCommand(parsedConfig, file, (byte) 1);
                }
                TagKind.fail("unreachable");
                return null;
            case -892481550:
                if (op.equals("status")) {
                    // status, setup and sip-restart take no extras, which the empty allowed set
                    // already enforced; they return LogRunnable objects that differ only in the
                    // byte passed in.
                    return new LogRunnable((byte) 1);
                }
                TagKind.fail("unreachable");
                return null;
            case -643901989:
                if (op.equals("takeover")) {
                    break;
                }
                TagKind.fail("unreachable");
                return null;
            case -547120939:
                if (op.equals("provision")) {
                    // Every provision setting is read the same way: absent means null, and present
                    // with the wrong bundle type is rejected with the expected am flag in the
                    // message.
                    Object serverValue;
                    if (!intent.hasExtra("server")) {
                        serverValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            serverValue = bundle.get("server");
                        } else {
                            serverValue = null;
                        }
                        KotlinClass type = TypeRefs.classOf(String.class);
                        String flag;
                        if (type.equals(TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(serverValue instanceof String)) {
                            fail("server must use ".concat(flag));
                            throw null;
                        }
                    }
                    String server = (String) serverValue;
                    Object portValue;
                    if (!intent.hasExtra("port")) {
                        portValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            portValue = bundle.get("port");
                        } else {
                            portValue = null;
                        }
                        // port must arrive as an Integer, so "--es port 5060" fails the instanceof
                        // test below and is rejected.
                        KotlinClass type = TypeRefs.classOf(Integer.class);
                        String flag;
                        if (type.equals(TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(portValue instanceof Integer)) {
                            fail("port must use ".concat(flag));
                            throw null;
                        }
                    }
                    Integer port = (Integer) portValue;
                    Object transportValue;
                    if (!intent.hasExtra("transport")) {
                        transportValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            transportValue = bundle.get("transport");
                        } else {
                            transportValue = null;
                        }
                        KotlinClass type = TypeRefs.classOf(String.class);
                        String flag;
                        if (type.equals(TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(transportValue instanceof String)) {
                            fail("transport must use ".concat(flag));
                            throw null;
                        }
                    }
                    String transportName = (String) transportValue;
                    String transport;
                    if (transportName != null) {
                        // The transport name is converted through TransportOption.parse and stored as the
                        // enum's value string; an unknown name such as "quic" gets the udp|tcp|tls
                        // message.
                        TransportOption parsedTransport = TransportOption.parse(transportName);
                        if (parsedTransport == null) {
                            throw new CommandException("transport must be udp|tcp|tls");
                        }
                        transport = parsedTransport.value;
                    } else {
                        transport = null;
                    }
                    Object srtpValue;
                    if (!intent.hasExtra("srtp")) {
                        srtpValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            srtpValue = bundle.get("srtp");
                        } else {
                            srtpValue = null;
                        }
                        KotlinClass type = TypeRefs.classOf(String.class);
                        String flag;
                        if (type.equals(TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(srtpValue instanceof String)) {
                            fail("srtp must use ".concat(flag));
                            throw null;
                        }
                    }
                    String srtpName = (String) srtpValue;
                    String srtp;
                    if (srtpName != null) {
                        // srtp is converted the same way as transport; anything other than the
                        // listed names is rejected.
                        SrtpPolicy parsedSrtp = SrtpPolicy.parse(srtpName);
                        if (parsedSrtp == null) {
                            throw new CommandException("srtp must be off|optional|mandatory");
                        }
                        srtp = parsedSrtp.value;
                    } else {
                        srtp = null;
                    }
                    Object tlsVerifyValue;
                    if (!intent.hasExtra("tls_verify")) {
                        tlsVerifyValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            tlsVerifyValue = bundle.get("tls_verify");
                        } else {
                            tlsVerifyValue = null;
                        }
                        // tls_verify must arrive as a Boolean, so only --ez is accepted.
                        KotlinClass type = TypeRefs.classOf(Boolean.class);
                        String flag;
                        if (type.equals(TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(tlsVerifyValue instanceof Boolean)) {
                            fail("tls_verify must use ".concat(flag));
                            throw null;
                        }
                    }
                    Boolean tlsVerify = (Boolean) tlsVerifyValue;
                    Object tlsCaValue;
                    if (!intent.hasExtra("tls_ca")) {
                        tlsCaValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            tlsCaValue = bundle.get("tls_ca");
                        } else {
                            tlsCaValue = null;
                        }
                        KotlinClass type = TypeRefs.classOf(String.class);
                        String flag;
                        if (type.equals(TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(tlsCaValue instanceof String)) {
                            fail("tls_ca must use ".concat(flag));
                            throw null;
                        }
                    }
                    // tls_ca ends up in one of three states: null when absent, an empty string for
                    // "system", or otherwise a summary built by CertificateUtils from the named
                    // file's bytes.
                    String tlsCaArg = (String) tlsCaValue;
                    String tlsCa;
                    if (tlsCaArg != null) {
                        if (!tlsCaArg.equals("system")) {
                            // The certificate path goes through the same absolute-path and
                            // outside-private-storage rules as config paths.
                            File file = resolveExternalPath$app_release(context, tlsCaArg);
                            try {
                                FileInputStream stream = new FileInputStream(file);
                                try {
                                    // The certificate file is read here in the receiver, so a bad
                                    // or unreadable certificate comes back in the immediate reply.
                                    tlsCa = CertificateUtils.summarizeBytes(CertificateUtils.readLimited(stream));
                                } catch (Throwable t) {
                                    StreamCloser.closeFinally(stream, t);
                                    throw t;
                                }
                                // On success the stream is closed directly; the failure path
                                // closes it through closeFinally before rethrowing.
                                stream.close();
                            } catch (CertificateLoadException e) {
                                // A certificate that fails to load is reported with its canonical
                                // path in front of the loader's message.
                                throw new CommandException(file.getPath() + ": " + e.getMessage());
                            } catch (IOException e) {
                                throw new CommandException(Formatting.concat("cannot read ", file.getPath(), ": ", e.getMessage(),
                                        "; put it in the app's external files dir"));
                            }
                        } else {
                            // The word "system" is stored as an empty string, not a file summary,
                            // which keeps it apart from both an absent tls_ca and a loaded one.
                            tlsCa = "";
                        }
                    } else {
                        tlsCa = null;
                    }
                    Object userValue;
                    if (!intent.hasExtra("user")) {
                        userValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            userValue = bundle.get("user");
                        } else {
                            userValue = null;
                        }
                        KotlinClass type = TypeRefs.classOf(String.class);
                        String flag;
                        if (type.equals(TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(userValue instanceof String)) {
                            fail("user must use ".concat(flag));
                            throw null;
                        }
                    }
                    String user = (String) userValue;
                    Object passwordValue;
                    if (!intent.hasExtra("password")) {
                        passwordValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            passwordValue = bundle.get("password");
                        } else {
                            passwordValue = null;
                        }
                        KotlinClass type = TypeRefs.classOf(String.class);
                        String flag;
                        if (type.equals(TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(passwordValue instanceof String)) {
                            throw new CommandException("password must use ".concat(flag));
                        }
                    }
                    String password = (String) passwordValue;
                    Object domainValue;
                    if (!intent.hasExtra("domain")) {
                        domainValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            domainValue = bundle.get("domain");
                        } else {
                            domainValue = null;
                        }
                        KotlinClass type = TypeRefs.classOf(String.class);
                        String flag;
                        if (type.equals(TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(domainValue instanceof String)) {
                            throw new CommandException("domain must use ".concat(flag));
                        }
                    }
                    String domain = (String) domainValue;
                    Object targetValue;
                    if (!intent.hasExtra("target")) {
                        targetValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            targetValue = bundle.get("target");
                        } else {
                            targetValue = null;
                        }
                        KotlinClass type = TypeRefs.classOf(String.class);
                        String flag;
                        if (type.equals(TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(targetValue instanceof String)) {
                            throw new CommandException("target must use ".concat(flag));
                        }
                    }
                    String target = (String) targetValue;
                    Object prefixesValue;
                    if (!intent.hasExtra("prefixes")) {
                        prefixesValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            prefixesValue = bundle.get("prefixes");
                        } else {
                            prefixesValue = null;
                        }
                        KotlinClass type = TypeRefs.classOf(String.class);
                        String flag;
                        if (type.equals(TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(prefixesValue instanceof String)) {
                            throw new CommandException("prefixes must use ".concat(flag));
                        }
                    }
                    String prefixes = (String) prefixesValue;
                    Object audioMethodValue;
                    if (!intent.hasExtra("audio_method")) {
                        audioMethodValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            audioMethodValue = bundle.get("audio_method");
                        } else {
                            audioMethodValue = null;
                        }
                        KotlinClass type = TypeRefs.classOf(Integer.class);
                        String flag;
                        if (type.equals(TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(audioMethodValue instanceof Integer)) {
                            throw new CommandException("audio_method must use ".concat(flag));
                        }
                    }
                    // audio_method and call_access must arrive as Integers via --ei; their ranges
                    // are checked only after all settings are read.
                    Integer audioMethod = (Integer) audioMethodValue;
                    Object callAccessValue;
                    if (!intent.hasExtra("call_access")) {
                        callAccessValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            callAccessValue = bundle.get("call_access");
                        } else {
                            callAccessValue = null;
                        }
                        KotlinClass type = TypeRefs.classOf(Integer.class);
                        String flag;
                        if (type.equals(TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(callAccessValue instanceof Integer)) {
                            throw new CommandException("call_access must use ".concat(flag));
                        }
                    }
                    Integer callAccess = (Integer) callAccessValue;
                    Object holdSipValue;
                    if (!intent.hasExtra("hold_sip")) {
                        holdSipValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            holdSipValue = bundle.get("hold_sip");
                        } else {
                            holdSipValue = null;
                        }
                        KotlinClass type = TypeRefs.classOf(Boolean.class);
                        String flag;
                        if (type.equals(TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(holdSipValue instanceof Boolean)) {
                            throw new CommandException("hold_sip must use ".concat(flag));
                        }
                    }
                    Boolean holdSip = (Boolean) holdSipValue;
                    // Range checks run only after every setting has been read, so a type or name
                    // error in any setting wins over a range error; for example "--ei port 70000
                    // --es transport quic" replies "transport must be udp|tcp|tls".
                    if (port != null) {
                        int intValue = port;
                        // Accepts 1 through 65535 inclusive: 0 and 65536 are both rejected.
                        if (1 > intValue || intValue >= 65536) {
                            throw new CommandException("port must be 1..65535");
                        }
                    }
                    if (audioMethod != null) {
                        int intValue = audioMethod;
                        // Accepts exactly 0, 1 and 2; -1 or 3 is rejected. call_access below uses
                        // the same bounds.
                        if (intValue < 0 || intValue >= 3) {
                            throw new CommandException("audio_method must be 0|1|2");
                        }
                    }
                    if (callAccess != null) {
                        int intValue = callAccess;
                        if (intValue < 0 || intValue >= 3) {
                            throw new CommandException("call_access must be 0|1|2");
                        }
                    }
                    // Settings that were not sent are passed as null, so the command receives
                    // every field whether present or not.
                    return new ProvisionCommand(server, port, transport, srtp, tlsVerify, tlsCa, user, password, domain, target,
                            prefixes, audioMethod, callAccess, holdSip, (byte) 1);
                }
                TagKind.fail("unreachable");
                return null;
            case -438108341:
                if (op.equals("default-sim")) {
                    Object simValue;
                    if (!intent.hasExtra("sim")) {
                        simValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            simValue = bundle.get("sim");
                        } else {
                            simValue = null;
                        }
                        KotlinClass type = TypeRefs.classOf(String.class);
                        String flag;
                        if (type.equals(TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(simValue instanceof String)) {
                            throw new CommandException("sim must use ".concat(flag));
                        }
                    }
                    // sim arrives as a string so that the words "system" and "refuse" and numeric
                    // slots share one argument.
                    String sim = (String) simValue;
                    // -1 follows the system default, -2 refuses, otherwise a non-negative slot index.
                    Integer simSetting;
                    if (Objects2.areEqual(sim, "system")) {
                        simSetting = -1;
                    } else if (Objects2.areEqual(sim, "refuse")) {
                        simSetting = -2;
                    } else if (sim != null) {
                        // A negative parsed value is rejected, so a number can never land on the
                        // -1 or -2 markers; those are reachable only through the words. A string
                        // toIntOrNull cannot read also yields null and the usage error.
                        simSetting = StringNumberUtils.toIntOrNull(sim);
                        if (simSetting == null || simSetting.intValue() < 0) {
                            simSetting = null;
                        }
                    } else {
                        simSetting = null;
                    }
                    if (simSetting == null) {
                        throw new CommandException("default-sim needs --es sim system|refuse|<slot>");
                    }
                    int defaultSimValue = simSetting;
                    return new SettingsAction(defaultSimValue, (byte) 0);
                }
                TagKind.fail("unreachable");
                return null;
            case -330271613:
                if (op.equals("sim-inbound")) {
                    Object slotValue;
                    if (!intent.hasExtra("slot")) {
                        slotValue = null;
                    } else {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            slotValue = bundle.get("slot");
                        } else {
                            slotValue = null;
                        }
                        KotlinClass type = TypeRefs.classOf(Integer.class);
                        String flag;
                        if (type.equals(TypeRefs.classOf(String.class))) {
                            flag = "--es";
                        } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                            flag = "--ei";
                        } else {
                            if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                                TagKind.fail("unsupported argument type");
                                return null;
                            }
                            flag = "--ez";
                        }
                        if (!(slotValue instanceof Integer)) {
                            throw new CommandException("slot must use ".concat(flag));
                        }
                    }
                    // slot is required and must be non-negative; a missing or negative slot falls
                    // through to the usage error at the end of this case.
                    Integer slot = (Integer) slotValue;
                    if (slot != null) {
                        if (slot.intValue() < 0) {
                            slot = null;
                        }
                        if (slot != null) {
                            int slotIndex = slot;
                            Object onValue;
                            // "on" is read only once a valid slot is known, so without a valid
                            // slot the usage error is reported even if "on" has the wrong type.
                            if (!intent.hasExtra("on")) {
                                onValue = null;
                            } else {
                                BaseBundle bundle = intent.getExtras();
                                if (bundle != null) {
                                    onValue = bundle.get("on");
                                } else {
                                    onValue = null;
                                }
                                KotlinClass type = TypeRefs.classOf(Boolean.class);
                                String flag;
                                if (type.equals(TypeRefs.classOf(String.class))) {
                                    flag = "--es";
                                } else if (type.equals(TypeRefs.classOf(Integer.TYPE))) {
                                    flag = "--ei";
                                } else {
                                    if (!type.equals(TypeRefs.classOf(Boolean.TYPE))) {
                                        TagKind.fail("unsupported argument type");
                                        return null;
                                    }
                                    flag = "--ez";
                                }
                                if (!(onValue instanceof Boolean)) {
                                    throw new CommandException("on must use ".concat(flag));
                                }
                            }
                            Boolean on = (Boolean) onValue;
                            // on defaults to true: "--ei slot 0" alone yields SimInboundCommand(0,
                            // true).
                            boolean enabled = on != null ? on.booleanValue() : true;
                            return new SimInboundCommand(slotIndex, enabled);
                        }
                    }
                    throw new CommandException("sim-inbound needs --ei slot <slot> [--ez on true|false]");
                }
                TagKind.fail("unreachable");
                return null;
            case 109329021:
                if (op.equals("setup")) {
                    return new LogRunnable((byte) 2);
                }
                TagKind.fail("unreachable");
                return null;
            case 569532782:
                if (op.equals("earpiece-mute")) {
                    break;
                }
                TagKind.fail("unreachable");
                return null;
            case 1993065500:
                if (op.equals("sip-restart")) {
                    return new LogRunnable((byte) 3);
                }
                TagKind.fail("unreachable");
                return null;
            default:
                TagKind.fail("unreachable");
                return null;
        }
        // loopback, sip-debug, takeover and earpiece-mute take an optional "on" flag that defaults to true.
        Object onValue;
        if (!intent.hasExtra("on")) {
            onValue = null;
        } else {
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                onValue = bundle.get("on");
            } else {
                onValue = null;
            }
            KotlinClass type = TypeRefs.classOf(Boolean.class);
            String flag;
            if (Objects2.areEqual(type, TypeRefs.classOf(String.class))) {
                flag = "--es";
            } else if (Objects2.areEqual(type, TypeRefs.classOf(Integer.TYPE))) {
                flag = "--ei";
            } else {
                if (!Objects2.areEqual(type, TypeRefs.classOf(Boolean.TYPE))) {
                    TagKind.fail("unsupported argument type");
                    return null;
                }
                flag = "--ez";
            }
            // "--es on false" arrives as a String and is rejected here; only --ez values are
            // accepted.
            if (!(onValue instanceof Boolean)) {
                fail("on must use ".concat(flag));
                throw null;
            }
        }
        Boolean on = (Boolean) onValue;
        boolean enabled = on != null ? on.booleanValue() : true;
        // op is passed through so one command class serves all four toggles; for example "--es op
        // takeover --ez on false" yields OnOffCommand(false, "takeover").
        return new OnOffCommand(enabled, op);
    }

    /**
     * Always throws CommandException. Because it is declared void, callers follow it with a throw
     * that never runs, to end their branch.
     */
    public static void fail(String message) {
        throw new CommandException(message);
    }

    /**
     * Resolves the config file for import and export. A null path means the fixed file name inside
     * the app's external files dir, canonicalized. An explicit path is checked by
     * resolveExternalPath$app_release. Any throwable is rethrown unchanged, so a CommandException
     * reaches onReceive with its own message, while an IOException from canonicalizing gets the
     * generic argument error there.
     */
    public static File resolveConfigFile$app_release(Context context, String path) {
        try {
            if (path != null) {
                return resolveExternalPath$app_release(context, path);
            }
            // getExternalFilesDir returns null when shared storage is unavailable, hence the
            // explicit error that asks for --es path.
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir == null) {
                throw new CommandException("app external storage unavailable; pass --es path");
            }
            return new File(externalFilesDir, "voice-sip-agent-config.json").getCanonicalFile();
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Checks a path supplied through adb and returns its canonical form, so callers open exactly
     * the location that was checked. Relative paths and anything under the app's regular or
     * device-protected data directory are rejected with CommandException.
     */
    public static File resolveExternalPath$app_release(Context context, String path) {
        try {
            // A relative name such as "config.json" is refused outright rather than resolved
            // against the process's working directory.
            if (!new File(path).isAbsolute()) {
                throw new CommandException("path must be absolute");
            }
            // Canonicalizing first collapses "." and "..", so a path that climbs back into private
            // storage is compared in its resolved form.
            File canonicalFile = new File(path).getCanonicalFile();
            File dataDir = context.getDataDir();
            Context deviceProtectedContext = context.createDeviceProtectedStorageContext();
            // The device-protected data directory is separate from the regular one, so both are
            // checked; a null entry is dropped when the list is built.
            File[] privateDirs = {dataDir, deviceProtectedContext != null ? deviceProtectedContext.getDataDir() : null};
            List<File> dirs = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                File dir = privateDirs[i];
                if (dir != null) {
                    dirs.add(dir);
                }
            }
            // Reject paths that lie inside either of the app's private data directories.
            if (!dirs.isEmpty()) {
                for (File dir : dirs) {
                    // Each directory is canonicalized too, so both sides of the comparison use the
                    // same resolved form.
                    File canonicalDir = dir.getCanonicalFile();
                    PathInfo pathInfo = FilePaths.toPathInfo(canonicalFile);
                    List segments = pathInfo.segments;
                    PathInfo dirInfo = FilePaths.toPathInfo(canonicalDir);
                    List dirSegments = dirInfo.segments;
                    // Matches on whole path segments, not string prefixes. With a data dir of
                    // /data/data/app, /data/data/app/files/c.json shares all three leading
                    // segments and is rejected, while /data/data/app2/c.json differs in the third
                    // segment and passes. Roots must also be equal.
                    if (pathInfo.root.equals(dirInfo.root) && segments.size() >= dirSegments.size()
                            && segments.subList(0, dirSegments.size()).equals(dirSegments)) {
                        throw new CommandException("path must be outside the app's private storage");
                    }
                }
            }
            return canonicalFile;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates as it is. The method never returns; its RuntimeException
        // return type only lets callers write "throw rethrowUnchecked(t)" so their branches end in
        // a throw.
        throw (T) thrown;
    }
}
