/*
 * The second argument is an int of flags: its low bit, and whether bits 0 and 1 equal 2, are
 * passed to composer.N. When N returns true, ExposedDropdownMenuDefaults.INSTANCE.b receives enabled, null, the composer and
 * 3072; otherwise composer.skipToGroupEnd() is called.
 */
package unnamed;

public final class BooleanGatedAction implements Function2 {
    public final boolean enabled;

    public BooleanGatedAction(boolean arg) {
        this.enabled = arg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ExposedDropdownMenuDefaults.INSTANCE.trailingIcon(enabled, null, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
