/*
 * Table mapping ThreeStateKind ordinals 0, 1, 2 to case numbers 1, 2, 3, sized from the enum's
 * values().length.
 */
package unnamed;

public abstract class ThreeStateKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ThreeStateKind;

    static {
        int[] map = new int[ThreeStateKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ThreeStateKind = map;
    }
}
