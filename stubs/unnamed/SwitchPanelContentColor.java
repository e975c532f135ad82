/*
 * Stand-in for Material3's LocalContentColor as the switch panel names it (ContentColorKt.LOCAL_CONTENT_COLOR).
 */
package unnamed;

public final class SwitchPanelContentColor {
    public static final LocalProvider LOCAL_CONTENT_COLOR = ContentColorKt.LOCAL_CONTENT_COLOR;

    private SwitchPanelContentColor() {
    }
}
