/*
 * A one-argument function whose action is chosen by kind, with value as its int operand. Kind 0
 * hands a DefaultSimRunnable for value to the GatewayManager's executor and returns a SipAgentTask
 * that refers to settingsLine. Kinds 1 to 4 all return S0(value) on an FocusTargetNode. Kind 5 and every other
 * kind return a GatewaySettings copy with value placed in one of two int slots.
 */
package unnamed;

import io.github.pelrebex.voicesipagent.app.AdbControlReceiver;

public final class SettingsAction implements Function1 {
    public final byte kind;
    public final int value;

    public SettingsAction(int i, byte b) {
        this.kind = b;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = kind;
        int i = value;
        switch (b) {
            case 0:
                GatewayManager manager = (GatewayManager) obj;
                int defaultValue = AdbControlReceiver.CLASS_INIT;
                // The runnable is only handed to the executor; the task object is returned without
                // waiting for it to run.
                manager.executor.execute(new DefaultSimRunnable(i, manager));
                return new SipAgentTask(0, manager, GatewayManager.class, "settingsLine", "settingsLine()Ljava/lang/String;", 0, (byte)6);
            case 1:
                return ((FocusTargetNode) obj).requestFocus(i);
            case 2:
                return ((FocusTargetNode) obj).requestFocus(i);
            case 3:
                return ((FocusTargetNode) obj).requestFocus(i);
            case 4:
                return ((FocusTargetNode) obj).requestFocus(i);
            case 5:
                // value fills the first of the two adjacent int slots, with mask 8126463; the
                // default branch fills the second slot instead, with mask 7864319.
                return GatewaySettings.copy((GatewaySettings) obj, false, false, false, null, 0, null, null, false, null, false, false, null, null, null, 0, null, null, null, i, 0, null, 0, null, 8126463);
            default:
                return GatewaySettings.copy((GatewaySettings) obj, false, false, false, null, 0, null, null, false, null, false, false, null, null, null, 0, null, null, null, 0, i, null, 0, null, 7864319);
        }
    }
}
