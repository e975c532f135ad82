/*
 * Runs one gateway task against a GatewayManager, picked by the mode byte fixed at construction.
 * Mode 0 gathers gatewayState, the settings, the cellular gateway, the audio state and, when
 * connected, the privileged service into a multi-line report, then logs each line with a "status:
 * " prefix. Modes 2 to 5 and 7 return a current setting or flag. The other modes submit
 * GatewayAction or ToggleTask work to the host executor, set the earpiece-mute flags, drive the
 * Shizuku connection or schedule an update, and return Unit.INSTANCE.
 */
package unnamed;

import android.os.Build;
import android.os.RemoteException;

import io.github.pelrebex.voicesipagent.app.AdbControlReceiver;
import io.github.pelrebex.voicesipagent.telephony.GatewayInCallService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class StatusReporter implements Function0 {
  public final byte mode;
  public final GatewayManager host;

  public StatusReporter(GatewayManager host, byte mode) {
    this.mode = mode;
    this.host = host;
  }

  @Override
  public final Object invoke() {
    byte mode = this.mode;
    GatewayManager host = this.host;
    switch (mode) {
      case 0 -> {
        // Logs a snapshot of the gateway state, one non-blank line per log entry.
        int requestCode = AdbControlReceiver.CLASS_INIT;
        String callState;

        // callState never changes after this; it only supplies "none" when the joined sim list
        // below comes out empty.
        callState = "none";
        ConnectionInfo state = (ConnectionInfo) host.gatewayState.getValue();
        StringBuilder sb = new StringBuilder("takeover=" + state.takeover + " pendingOff=" + state.pendingOff + " pendingOn=" + state.pendingOn + " keepDefaultDialer=" + host.getSettings().keepDefaultDialer + " muteEarpiece=" + host.getSettings().muteEarpiece);
        sb.append('\n');
        String firstLine = "shizuku=" + state.shizukuState + " (" + state.shizukuMessage + ")";
        sb.append(firstLine);
        sb.append('\n');
        String firstLine2 = "privileged=" + state.privilegedHealth + " " + state.audioDetail;
        sb.append(firstLine2);
        sb.append('\n');
        String firstLine3 = "sip=" + state.sipStatus.detail + " ready=" + state.sipStatus.ready + " stack=" + host.getSettings().sipStack + " transport=" + host.getSettings().sipTransport + " srtp=" + host.getSettings().srtp + " debugLog=" + host.getSettings().sipDebugLog;
        sb.append(firstLine3);
        sb.append('\n');
        CertificateUtils certificates = CertificateUtils.INSTANCE;
        String firstLine4 = "tlsVerify=" + host.getSettings().tlsVerify + " tlsCa=" + CertificateUtils.describeBundle(host.getSettings().tlsCa);
        sb.append(firstLine4);
        sb.append('\n');
        // A null unregisteredReason is printed as held=no; any other value is printed as the
        // reason itself.
        String heldReason = host.unregisteredReason;
        String firstLine5 = "sipHoldWhenNotReady=" + host.getSettings().holdSipWhenNotReady + " held=" + (heldReason == null ? "no" : heldReason);
        sb.append(firstLine5);
        sb.append('\n');
        String cellular = host.callSession.status.detail;
        CellularGateway gateway = CellularGateway.instance;
        // Both the bound flag and the service kind come from CellularGateway.inCallService; with
        // no service the line reads inCallServiceBound=false service=none.
        boolean serviceBound = CellularGateway.inCallService != null;
        GatewayInCallService service = CellularGateway.inCallService;
        String serviceKind = null;
        if (service != null) {
          serviceKind = service.isDefaultDialer() ? "default-dialer InCallService" : "companion InCallService";
        }
        String firstLine6 = "cellular=" + cellular + " inCallServiceBound=" + serviceBound + " service=" + (serviceKind == null ? "none" : serviceKind);
        sb.append(firstLine6);
        sb.append('\n');
        String firstLine7 = "sdk=" + Build.VERSION.SDK_INT + " callAccess=" + host.getSettings().callAccess + " effective=" + state.callAccessMode + " defaultDialer=" + state.isDefaultDialer + " audioMethod=" + host.getSettings().audioMethod + " audioReady=" + state.audioReady;
        sb.append(firstLine7);
        sb.append('\n');
        String firstLine8 = "dialerChangePending=" + state.waitingForDialer + " running=" + state.running + " " + host.statusText.getValue();
        sb.append(firstLine8);
        sb.append('\n');
        // Joins state.sims with commas; an empty result falls back to "none", so the sims= field
        // is never blank.
        String desiredIndent = Collections2.joinToString(state.sims, ",", null, null, null, 62);
        if (desiredIndent.length() == 0) {
          desiredIndent = callState;
        }

        String sims = desiredIndent;
        String defSim = host.describeDefaultSim(state);
        String inbound = GatewayManager.excludedSlotsText(host.getSettings());
        String troubleText = state.simWarning;
        // The warning field, with its leading space, appears only when state.simWarning is non-null.
        String trouble = troubleText != null ? " warning=" + troubleText : "";
        String firstLine9 = "sims=" + sims + " defaultSim=" + defSim + " inboundOff=" + inbound + trouble;
        sb.append(firstLine9);
        sb.append('\n');
        String firstLine10 = "calls=" + state.calls.summary + " settingsPending=" + state.settingsPending;
        sb.append(firstLine10);
        sb.append('\n');
        String firstLine11 = "loopback=" + state.loopback + " session=" + state.activeCall;
        sb.append(firstLine11);
        sb.append('\n');
        String firstLine12 = "callAudio=" + host.audioController.audioState.getValue();
        sb.append(firstLine12);
        sb.append('\n');
        IPrivilegedService svc = host.shizukuClient.service;
        // The tap line is added only while the privileged service is connected; without it the
        // report has no tap entry.
        if (svc != null) {
          Object tap;
          try {
            tap = svc.getTapStatus();
          } catch (Throwable error) {
            // The Throwable is wrapped in a21 so the check below can tell a failed read from a
            // value that was returned.
            tap = new FailureResult(error);
          }
          // A failed read is shown as "?".
          String firstLine13 = "tap=" + String.valueOf(tap instanceof FailureResult ? "?" : tap);
          sb.append(firstLine13);
          sb.append('\n');
        }

        Iterable lines = TextUtils2.lines(sb.toString());
        ArrayList nonBlankLines = new ArrayList<>();

        for (Object element : lines) {
          if (!TextUtils2.isBlank((String) element)) {
            nonBlankLines.add(element);
          }
        }

        for (Object element : nonBlankLines) {
          String line = (String) element;
          SimpleDateFormat format = Logger.TIME_FORMAT;
          Logger.log("status: ".concat(line));
        }

        return Unit.INSTANCE;
      }
      case 1 -> {
        // The incompatibility mark is stored before muteIncompatible is set to true, so mode 7 reads true
        // from then on unless another writer changes it.
        host.settingsStore.setDirectMuteIncompatible(true);
        MutableStateFlow muteIncompatible = host.muteIncompatible;
        muteIncompatible.updateState(null, Boolean.TRUE);
        Logger.log("earpiece mute stopped direct call capture; skipping it for direct audio on this build", new LogCallback((byte) 15));
        return Unit.INSTANCE;
      }
      // Modes 2 to 5 read the settings at call time and return that single value.
      case 2 -> {
        return host.getSettings().defaultSimSlot;
      }
      case 3 -> {
        return host.getSettings().inboundExcludedSlots;
      }
      case 4 -> {
        return host.getSettings().audioMethod;
      }
      case 5 -> {
        return host.getSettings().muteEarpiece;
      }
      case 6 -> {
        // Only submits the action to host.executor; when it runs depends on that executor, and
        // this mode returns Unit.INSTANCE once execute returns.
        host.executor.execute(new GatewayAction(host, (byte) 1));
        return Unit.INSTANCE;
      }
      case 7 -> {
        final Boolean muted = (Boolean) host.muteIncompatible.getValue();
        return muted;
      }
      case 8 -> {
        host.executor.execute(new GatewayAction(host, (byte) 12));
        return Unit.INSTANCE;
      }
      case 9 -> {
        host.executor.execute(new ToggleTask(host, false, (byte) 0));
        return Unit.INSTANCE;
      }
      case 10 -> {
        final ShizukuManager shizuku = host.shizukuClient;
        // Locking the ShizukuManager keeps the enabled check and the state change in one step
        // against other code that locks it; a disabled manager is left untouched.
        synchronized (shizuku) {
          if (shizuku.enabled) {
            try {
              if (!ShizukuApi.isRunning()) {
                shizuku.setState(ConnectionState.SHIZUKU_NOT_RUNNING, null, "start Shizuku first");
              } else if (ShizukuApi.checkPermission() == 0) {
                shizuku.bindUserService();
              } else {
                try {
                  ShizukuApi.requestPermission(4101);
                } catch (RemoteException e) {
                  // Rethrown unchecked so the outer catch records it as an ERROR state with the
                  // exception message.
                  throw new RuntimeException(e);
                }
              }
            } catch (RuntimeException e) {
              shizuku.setState(ConnectionState.ERROR, null, "permission request failed: " + e.getMessage());
            }
          }
        }
        return Unit.INSTANCE;
      }
      case 11 -> {
        host.scheduleUpdate();
        return Unit.INSTANCE;
      }
      default -> {
        // Every mode not matched above, negative bytes included, submits GatewayAction kind 5.
        host.executor.execute(new GatewayAction(host, (byte) 5));
        return Unit.INSTANCE;
      }
    }

  }

}
