/*
 * The app's settings composables and the small list helpers its code shares. SimSelector is a
 * labelled drop-down: the chosen option shows under the label, and a tap opens the list of options
 * (those the enabled check refuses are shown disabled). SettingRow is a switch with its title and
 * an optional description below. LabeledTextField is a text field with its label as hint and an
 * optional error line. TlsSettings is the TLS section of the SIP form (verify the server, trusted
 * CAs), TabContent the row of screen tabs and screenContent the about page.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SipScreens {
    public static final Object[] emptyObjectArray = new Object[0];
    /** The page of the app's source code (shown without its scheme on the about page). */
    private static final String SOURCE_URL = "https://code.example/voice-sip-agent";
    /** The ARGB red of error lines. */
    private static final int ERROR_COLOR = 0xffb3261e;

    private SipScreens() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOfValues(Object[] values) {
        return values.length > 0 ? Arrays.asList(values) : Collections.emptyList();
    }

    public static ArrayList arrayListOf(Object[] values) {
        return new ArrayList(Arrays.asList(values));
    }

    public static List buildList(Function1 builder) {
        ArrayList list = new ArrayList();
        builder.invoke(list);
        return Collections.unmodifiableList(list);
    }

    /** The list a builder filled, made read-only (Kotlin's buildList). */
    public static StringList markFinished(StringList list) {
        return list.build();
    }

    public static Object readLocal(LocalValueMap map, LocalProvider local) {
        return map.read(local);
    }

    public static LayoutTreeNode d0(NodeState node) {
        return NodeTraversal.requireLayoutNode(node);
    }

    /** A composable that shows nothing. */
    public static void EmptyPlaceholder(Composer composer, int changed) {
    }

    /** A switch that checks are handed to; a check made by the composition is not reported back. */
    public static final class SettingSwitch extends Switch {
        public Function1 onCheckedChange;
        public boolean showing;

        public SettingSwitch(android.content.Context context) {
            super(context);
            setOnCheckedChangeListener((view, checked) -> {
                if (!showing && onCheckedChange != null) {
                    onCheckedChange.invoke(Boolean.valueOf(checked));
                }
            });
        }
    }

    /** Bit 3 of defaults leaves enabled at true; description gives the line under the title. */
    public static void SettingRow(String title, boolean checked, Function1 onCheckedChange, boolean enabled,
            Function0 description, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1320001);
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        UiNode.startLayout(composer);
        SettingSwitch view = (SettingSwitch) UiNode.startNode(composer, () -> new SettingSwitch(LayoutNode.hostContext));
        view.onCheckedChange = onCheckedChange;
        view.setText(title);
        view.setEnabled(isEnabled);
        if (view.isChecked() != checked) {
            view.showing = true;
            view.setChecked(checked);
            view.showing = false;
        }
        composer.endGroup(true);
        Object text = description != null ? description.invoke() : null;
        if (text != null) {
            composer.startReplaceGroup(1);
            UiNode.text(composer, text.toString(), 0).setEnabled(isEnabled);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(2);
            composer.endGroup(false);
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** Bit 2 of defaults leaves the keyboard at text, bit 3 the error line empty; keyboardType 3 is a number. */
    public static void LabeledTextField(String label, String value, int keyboardType, String error, Function1 onValueChange,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1320002);
        UiNode.startLayout(composer);
        TextFields.field(composer, label, value, onValueChange, (defaults & 4) != 0 ? 0 : keyboardType, false, true);
        errorLine(composer, (defaults & 8) != 0 ? null : error);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    private static void errorLine(Composer composer, String error) {
        if (error != null) {
            composer.startReplaceGroup(1);
            UiNode.text(composer, error, ERROR_COLOR);
        } else {
            composer.startReplaceGroup(2);
        }
        composer.endGroup(false);
    }

    /**
     * Bit 4 of defaults means every option is enabled. optionLabel gives an option's text,
     * optionEnabled (if any) whether it may be chosen; choosing one hands it to onSelect.
     */
    public static void SimSelector(String label, List options, Object selected, Function1 optionLabel,
            Function1 optionEnabled, Function1 onSelect, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1320003);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = NodeRenderer.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableState expanded = (MutableState) remembered;
        Function1 enabledCheck = (defaults & 16) != 0 ? null : optionEnabled;
        UiNode.startLayout(composer);
        UiNode.text(composer, label, 0);
        TextView anchor = UiNode.text(composer, String.valueOf(optionLabel.invoke(selected)), 0);
        anchor.setOnClickListener(v -> expanded.setValue(!(Boolean) expanded.getValue()));
        if ((Boolean) expanded.getValue()) {
            composer.startReplaceGroup(1);
            UiNode.startLayout(composer);
            for (int i = 0; i < options.size(); i++) {
                Object option = options.get(i);
                composer.startReplaceGroup(i + 1);
                TextView item = UiNode.text(composer, String.valueOf(optionLabel.invoke(option)), 0);
                item.setEnabled(enabledCheck == null || (Boolean) enabledCheck.invoke(option));
                item.setSelected(option.equals(selected));
                item.setOnClickListener(v -> {
                    if (v.isEnabled()) {
                        expanded.setValue(Boolean.FALSE);
                        onSelect.invoke(option);
                    }
                });
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.startReplaceGroup(2);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** The TLS part of the SIP form; its fields take edits only while enabled (pjsua2 over TLS). */
    public static void TlsSettings(SipAccountState settings, boolean enabled, Composer composer, int changed) {
        composer.startReplaceGroup(-1320004);
        boolean settingsChanged = composer.changed(settings);
        Object verify = composer.rememberedValue();
        if (settingsChanged || verify == Composer.EMPTY) {
            verify = new SettingAction(settings, (byte) 10);
            composer.updateRememberedValue(verify);
        }
        Object trusted = composer.rememberedValue();
        if (settingsChanged || trusted == Composer.EMPTY) {
            trusted = new SettingAction(settings, (byte) 11);
            composer.updateRememberedValue(trusted);
        }
        SettingRow("Verify the TLS server certificate", settings.isEnabled(), (Function1) verify, enabled, null,
                composer, 6, 0);
        UiNode.startLayout(composer);
        TextFields.field(composer, "Trusted CA certificates (PEM, empty = system CAs)", settings.getUserAgent(),
                (Function1) trusted, 0, false, enabled);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** The tabs of the main screen in a row; tapping one hands it to onSelect. */
    public static void TabContent(SipAgentState current, Function1 onSelect, Composer composer, int changed) {
        composer.startReplaceGroup(-1320005);
        LayoutNode row = UiNode.startLayout(composer);
        row.setMeasurePolicy(ButtonSupport.ROW);
        SipAgentState[] tabs = SipAgentState.values();
        for (SipAgentState tab : tabs) {
            composer.startReplaceGroup(tab.ordinal() + 1);
            TextView view = UiNode.text(composer, tab.label, 0);
            view.setSelected(tab == current);
            view.setPadding(16, 16, 16, 16);
            view.setOnClickListener(v -> onSelect.invoke(tab));
            composer.endGroup(false);
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** The about page: the app, its source code (a tap opens its page) and its licence. */
    public static void screenContent(Composer composer, int changed) {
        composer.startReplaceGroup(-1320006);
        new SettingsScreenLambda((byte) 5).invoke(composer, 0);
        LayoutNode source = UiNode.startLayout(composer);
        new SettingsScreenLambda((byte) 6).invoke(composer, 0);
        new SettingsScreenLambda((byte) 7).invoke(composer, 0);
        composer.endGroup(true);
        source.view.setOnClickListener(v -> {
            try {
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SOURCE_URL)));
            } catch (ActivityNotFoundException noBrowser) {
                Logger.log("no app opens " + SOURCE_URL);
            }
        });
        new SettingsScreenLambda((byte) 8).invoke(composer, 0);
        new SettingsScreenLambda((byte) 9).invoke(composer, 0);
        composer.endGroup(false);
    }
}
