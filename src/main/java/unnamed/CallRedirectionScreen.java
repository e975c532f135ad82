/*
 * Renders the call-access and cellular-audio settings section as a composable lambda. Each mode is
 * read from the pending settings when present and from the saved settings otherwise, then shown in
 * a selector whose callbacks go to the shared GatewayManager, followed by hint text and the
 * takeover and dialer buttons that run the two Task fields. Remembered values come from the
 * composer's slots in call order, so the remember steps must keep their order and must never
 * become conditional.
 */
package unnamed;

import android.os.Build;

import java.util.List;

public final class CallRedirectionScreen implements Function2 {
   public final GatewayManager callState;
   public final Function0 takeoverSection;
   public final Function0 dialerSection;
   /**
    * Holds unsaved edits; a null value means nothing is pending, so every read falls back to
    * savedSettings.
    */
   public final State currentSettings;
   public final State savedSettings;
   /**
    * Holds a ConnectionInfo whose default-dialer, can-request and takeover fields choose the
    * hints, the row state and which buttons appear.
    */
   public final State roleState;

   public CallRedirectionScreen(GatewayManager callState, Function0 takeoverSection, Function0 dialerSection, MutableState currentSettings, MutableState savedSettings, MutableState roleState) {
      this.callState = callState;
      this.takeoverSection = takeoverSection;
      this.dialerSection = dialerSection;
      this.currentSettings = currentSettings;
      this.savedSettings = savedSettings;
      this.roleState = roleState;
   }

   @Override
   public final Object invoke(Object arg, Object changedFlags) {
      Composer composer = (Composer) arg;
      int dirty = (Integer) changedFlags;
      // Bit 0 of dirty and the low two bits decide whether the body runs; when it does not,
      // skipToGroupEnd moves the composer past this group so the slot positions stay consistent
      // with the last run.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         // Pending (unsaved) settings take precedence over the saved ones.
         GatewaySettings pending = (GatewaySettings) this.currentSettings.getValue();
         // Example: pending null and saved callAccessMode 1 gives currentIndex 1; if pending later
         // holds mode 2, currentIndex becomes 2 while saved still says 1.
         int currentIndex = (pending == null ? (GatewaySettings) this.savedSettings.getValue() : pending).callAccessMode;
         List options = SipScreens.listOfValues(new Integer[]{0, 1, 2});
         Integer selectedIndex = currentIndex;
         Object empty = Composer.EMPTY;
         // On first composition rememberedValue returns the Composer.EMPTY sentinel, so the mapper
         // is created once and stored; later runs get the same instance back from the same slot.
         Object labelMapper = composer.rememberedValue();
         if (labelMapper == empty) {
            labelMapper = new ValueMapper((byte) 2);
            composer.updateRememberedValue(labelMapper);
         }
         Function1 labelFunction = (Function1) labelMapper;

         Object descriptionMapper = composer.rememberedValue();
         if (descriptionMapper == empty) {
            descriptionMapper = new ValueMapper((byte) 3);
            composer.updateRememberedValue(descriptionMapper);
         }
         Function1 descriptionFunction = (Function1) descriptionMapper;

         GatewayManager manager = this.callState;
         boolean managerChanged = composer.changed(manager);
         Object onSelect = composer.rememberedValue();
         // The callback captures the manager, so it is rebuilt when composer.changed reports a
         // different manager and reused from the slot otherwise.
         if (managerChanged || onSelect == empty) {
            onSelect = new GatewayCallback(manager, (byte) 1);
            composer.updateRememberedValue(onSelect);
         }

         SipScreens.SimSelector("Call access", options, selectedIndex, labelFunction, descriptionFunction, (Function1) onSelect, composer, 27702, 0);
         String hint;
         // Mode 0 and mode 1 hints depend on SDK 31 (Android 12); mode 1 on SDK 30 gives the
         // Android 12 notice. Any other mode, such as 2, gets a hint only when this app is not the
         // default dialer, and gets none otherwise.
         if (currentIndex != 0) {
            if (currentIndex != 1) {
               hint = ((ConnectionInfo) this.roleState.getValue()).isDefaultDialer ? null : "Enable takeover or tap Make default phone app to switch.";
            } else if (Build.VERSION.SDK_INT < 31) {
               hint = "Requires Android 12 or later.";
            } else {
               hint = ((ConnectionInfo) this.roleState.getValue()).isDefaultDialer ? "Restore your usual phone app to use this mode." : "Keeps your current phone app.";
            }
         } else if (Build.VERSION.SDK_INT < 31) {
            hint = "Android 11 requires this app as the default phone app.";
         } else {
            hint = "Works alongside your phone app unless this app is the default.";
         }

         if (hint != null) {
            // Each branch opens a replace group with its own key, and the empty group on the other
            // branch keeps the group structure balanced when the hint appears or disappears
            // between runs.
            composer.startReplaceGroup(637335342);
            TextLabel.render(hint, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(ThemeTokens.tokenKey)).smallStyle, composer, 0, 0, 131070);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1717379372);
            composer.endGroup(false);
         }

         // Compared with the saved value, not the pending one, so the notice appears only while an
         // unsaved access-mode change exists.
         if (currentIndex != ((GatewaySettings) this.savedSettings.getValue()).callAccessMode) {
            composer.startReplaceGroup(-1717307576);
            TextLabel.render("Applies after current calls end.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                  ((TypeScale) composer.consume(ThemeTokens.tokenKey)).smallStyle, composer, 6, 0, 131070);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1717173036);
            composer.endGroup(false);
         }

         // Takeover counts as active only when takeoverState is 2 and no takeover is pending; this
         // flag is passed to both the setting row and the takeover button.
         boolean mainTakeoverActive = ((ConnectionInfo) this.roleState.getValue()).takeoverState == 2 && !((ConnectionInfo) this.roleState.getValue()).takeoverPending;
         boolean keepDefault = ((GatewaySettings) this.savedSettings.getValue()).keepDefaultWhenOff;
         boolean managerChangedForToggle = composer.changed(manager);
         Object onToggle = composer.rememberedValue();
         if (managerChangedForToggle || onToggle == empty) {
            onToggle = new GatewayCallback(manager, (byte) 2);
            composer.updateRememberedValue(onToggle);
         }
         Function1 toggleFunction = (Function1) onToggle;

         Object rowAction = composer.rememberedValue();
         if (rowAction == empty) {
            rowAction = new DefaultLocalProvider((byte) 3);
            composer.updateRememberedValue(rowAction);
         }

         SipScreens.SettingRow("Keep this app as the default phone app when gateway is off", keepDefault, toggleFunction, mainTakeoverActive, (Function0) rowAction, composer, 24582, 0);
         // The takeover button is offered only when this app is not the default dialer yet is able
         // to request that role.
         if (!((ConnectionInfo) this.roleState.getValue()).isDefaultDialer && ((ConnectionInfo) this.roleState.getValue()).canRequestDefault) {
            composer.startReplaceGroup(-1716635279);
            ButtonContent takeoverContent = ButtonContents.ENGINE_ENABLED;
            ComposeFactory.button(this.takeoverSection, null, mainTakeoverActive, null, null, null, null, takeoverContent, composer, 805306368, 506);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1716478636);
            composer.endGroup(false);
         }

         ButtonContent dialerContent = ButtonContents.ENGINE_DISABLED;
         // The dialer button is always rendered, with false where the takeover button receives the
         // active flag.
         ComposeFactory.button(this.dialerSection, null, false, null, null, null, null, dialerContent, composer, 805306368, 510);
         LocalProvider styleKey = ThemeTokens.tokenKey;
         TextLabel.render("Manual dialer selection leaves takeover unchanged. Selecting Default dialer above applies to the next switch-on.",
               null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(styleKey)).smallStyle, composer, 6, 0, 131070);
         GatewaySettings pendingAudio = (GatewaySettings) this.currentSettings.getValue();
         int currentCellularAudioIndex = (pendingAudio == null ? (GatewaySettings) this.savedSettings.getValue() : pendingAudio).cellularAudioMode;
         // The order 0, 2, 1 sets only the display order; the selected value is still the stored
         // mode number.
         List audioOptions = SipScreens.listOfValues(new Integer[]{0, 2, 1});
         Integer selectedAudioIndex = currentCellularAudioIndex;
         Object audioLabelMapper = composer.rememberedValue();
         if (audioLabelMapper == empty) {
            audioLabelMapper = new ValueMapper((byte) 4);
            composer.updateRememberedValue(audioLabelMapper);
         }
         Function1 audioLabelFunction = (Function1) audioLabelMapper;

         Object audioDescriptionMapper = composer.rememberedValue();
         if (audioDescriptionMapper == empty) {
            audioDescriptionMapper = new ValueMapper((byte) 5);
            composer.updateRememberedValue(audioDescriptionMapper);
         }
         Function1 audioDescriptionFunction = (Function1) audioDescriptionMapper;

         boolean managerChangedForAudio = composer.changed(manager);
         Object onAudioSelect = composer.rememberedValue();
         if (managerChangedForAudio || onAudioSelect == empty) {
            onAudioSelect = new GatewayCallback(manager, (byte) 3);
            composer.updateRememberedValue(onAudioSelect);
         }

         SipScreens.SimSelector("Cellular audio", audioOptions, selectedAudioIndex, audioLabelFunction, audioDescriptionFunction, (Function1) onAudioSelect, composer, 27702, 0);
         String audioDescription;
         // Modes 0 and 2 have their own text, and any other value, 1 included, gets the
         // redirection-only text; the next-call suffix is appended in every case.
         if (currentCellularAudioIndex != 0) {
            if (currentCellularAudioIndex != 2) {
               audioDescription = "Uses cellular call redirection only. Requires Android 13+ and privileged access.";
            } else {
               audioDescription = "Uses direct cellular audio capture and playback, without redirection fallback.";
            }
         } else {
            audioDescription = "Prefers cellular call redirection; falls back to direct telephony during setup.";
         }

         TextLabel.render(audioDescription.concat(" Changes apply to the next call."), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
               ((TypeScale) composer.consume(styleKey)).smallStyle, composer, 0, 0, 131070);
         // Same pending-against-saved test as for call access, applied to the cellular audio mode.
         if (currentCellularAudioIndex != ((GatewaySettings) this.savedSettings.getValue()).cellularAudioMode) {
            composer.startReplaceGroup(-1714940664);
            TextLabel.render("Applies after current calls end.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                  ((TypeScale) composer.consume(styleKey)).smallStyle, composer, 6, 0, 131070);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1714806124);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // All visible output goes through the composer; the lambda itself returns only the unit
      // instance.
      return Unit.INSTANCE;
   }
}
