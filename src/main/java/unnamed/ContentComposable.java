/*
 * Adapts a seven-argument call into a call to ContainerKt.LabeledSwitch. It casts the boxed
 * arguments, fills in the change bits the caller left unset, and then, depending on composer.N,
 * either makes the call or calls composer.Q.
 */
package unnamed;

public final class ContentComposable implements SevenArgFunction {
    @Override
    public final Object invoke(final Object labelArg, final Boolean checkedArg, final Object styleArg, final Object factoryArg, final Object taskArg, final Composer composer, final Integer changedArg) {
        final String label = (String)labelArg;
        final boolean checked = checkedArg;
        final SwitchRowColors style = (SwitchRowColors)styleArg;
        final AudioTapFactory audioTapFactory = (AudioTapFactory)factoryArg;
        final Function0 task = (Function0)taskArg;
        final int changed = changedArg;
        final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        int flags;
        // changed packs three bits per argument, starting at bit 1. A slot that is zero is filled
        // with 4 or 2, shifted into place, according to what composer.f, g or h returns for that
        // argument.
        if ((changed & 0x6) == 0x0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            flags = changed;
        }
        if ((changed & 0x30) == 0x0) {
            flags |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            flags |= composer.changed(checked) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            flags |= composer.changed(style) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0x0) {
            flags |= composer.changed(audioTapFactory) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0x0) {
            flags |= composer.changed(task) ? 131072 : 65536;
        }
        if (composer.shouldExecute(flags & 0x1, (flags & 0x92493) != 0x92492)) {
            // Repacks the slots into the callee's argument order. Label bits 0x30 >> 3 become 0x6,
            // checked and style move down the same way, and modifier bits 0x6 << 9 become 0xC00.
            // Factory and task bits stay where they are.
            ContainerKt.LabeledSwitch(label, checked, style, modifier, audioTapFactory, task, composer, (flags & 0x70000) | ((flags >> 3 & 0x3FE) | (flags << 9 & 0x1C00) | (flags & 0xE000)));
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
