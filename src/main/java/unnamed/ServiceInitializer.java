/*
 * Builds what PrivilegedService creates lazily, chosen by kind: 0 the AudioManager, 1 the
 * DialerRole for the owning app's user, 2 the telecom service (for answering and ending calls),
 * 3 the local-mute manager; 4 is no collaborator but the getDialerState operation, reporting who
 * holds the dialer role as a status bundle.
 */
package unnamed;

import android.media.AudioManager;

import io.github.pelrebex.voicesipagent.privileged.shell.PrivilegedService;

public final class ServiceInitializer implements Function0 {
    public final PrivilegedService service;
    public final byte kind;

    public ServiceInitializer(PrivilegedService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            switch (kind) {
                case 0:
                    return service.context.getSystemService(AudioManager.class);
                case 1:
                    return new DialerRole(service.context, service.ownerUid);
                case 2:
                    return DialerRole.getTelecomService();
                case 3:
                    return new VoiceCallMuteManager(new Config(service));
                default: {
                    DialerRoleState state = ((DialerRole) service.notificationRole.getValue()).getDialerRoleState();
                    return CallCommand.result("success", "", state);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw CallCommand.sneakyThrow(e);
        }
    }
}
