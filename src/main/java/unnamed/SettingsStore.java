/*
 * A SharedPreferences file of the app: kind 1 the gateway settings ("gateway_settings"), kind 0
 * the saved default-dialer role ("dialer_role"). save writes every setting under the keys
 * GatewayManager reads at start; the SIP password is stored only sealed with AES-GCM under a key
 * kept in the Android keystore, as Base64 of the 12-byte IV followed by ciphertext and tag.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class SettingsStore extends DialerPrefs {
    /** Alias of the AES key that seals the SIP password. */
    public static final String PASSWORD_KEY_ALIAS = "sip_password";

    public SettingsStore(Context context, byte kind) {
        super(context.getSharedPreferences(kind == 1 ? "gateway_settings" : "dialer_role", Context.MODE_PRIVATE));
    }

    /** The password key from the Android keystore, created there on first use. */
    public static synchronized SecretKey passwordKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key existing = keyStore.getKey(PASSWORD_KEY_ALIAS, null);
        if (existing instanceof SecretKey) {
            return (SecretKey) existing;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // purposes 3 = encrypt | decrypt
        generator.init(new KeyGenParameterSpec.Builder(PASSWORD_KEY_ALIAS, 3)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }

    /** Base64 (NO_WRAP) of IV and ciphertext, the form GatewayManager decrypts. */
    public static String seal(String password) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, passwordKey());
        byte[] iv = cipher.getIV();
        byte[] body = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
        byte[] sealed = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, sealed, 0, iv.length);
        System.arraycopy(body, 0, sealed, iv.length, body.length);
        return Base64.encodeToString(sealed, Base64.NO_WRAP);
    }

    public void save(GatewaySettings settings) {
        ArrayList slots = new ArrayList<>(settings.inboundExcludedSlots);
        Collections.sort(slots);
        StringBuilder slotText = new StringBuilder();
        for (Object slot : slots) {
            if (slotText.length() > 0) {
                slotText.append(',');
            }
            slotText.append(slot);
        }
        SharedPreferences.Editor editor = prefs.edit()
                .putBoolean("takeover", settings.takeover)
                .putBoolean("keep_default_dialer", settings.keepDefaultDialer)
                .putBoolean("mute_earpiece", settings.muteEarpiece)
                .putString("server", settings.server)
                .putInt("port", settings.port)
                .putString("sip_transport", settings.sipTransport)
                .putString("srtp", settings.srtp)
                .putBoolean("tls_verify", settings.tlsVerify)
                .putString("tls_ca", settings.tlsCa)
                .putBoolean("sip_debug_log", settings.sipDebugLog)
                .putBoolean("hold_sip_when_not_ready", settings.holdSipWhenNotReady)
                .putString("username", settings.username)
                .putString("domain", settings.domain)
                .putInt("local_sip_port", settings.localSipPort)
                .putString("inbound_target", settings.inboundTarget)
                .putString("allowed_prefixes", settings.allowedPrefixes)
                .putString("busy_policy", settings.busyPolicy.name())
                .putInt("audio_method", settings.audioMethod)
                .putInt("call_access", settings.callAccess)
                .putString("sip_stack", settings.sipStack.value)
                .putInt("default_sim_slot", settings.defaultSimSlot)
                .putString("inbound_excluded_slots", slotText.toString());
        if (settings.password.isEmpty()) {
            editor.remove("password_sealed");
        } else {
            try {
                editor.putString("password_sealed", seal(settings.password));
            } catch (Exception e) {
                // The password is then kept in memory only, never stored in plain text.
                Logger.warn("could not seal the SIP password; it is not stored", e);
                editor.remove("password_sealed");
            }
        }
        editor.apply();
    }

    /** Saves the settings the transform makes of the pending or else current ones, through the gateway. */
    public void update(Function1 transform) {
        GatewayManager manager = GatewayManager.instance;
        GatewaySettings current = manager.getLatestSettings();
        manager.applySettings((GatewaySettings) transform.invoke(current));
    }

    /** Remembers, for this build's fingerprint, that direct earpiece muting broke call capture. */
    public void setDirectMuteIncompatible(boolean incompatible) {
        if (incompatible) {
            prefs.edit().putString("direct_mute_incompatible_build", Build.FINGERPRINT).apply();
        } else {
            prefs.edit().remove("direct_mute_incompatible_build").apply();
        }
    }
}
