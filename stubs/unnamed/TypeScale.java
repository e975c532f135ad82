/*
 * Stand-in for Material3's Typography as the call-access screen reads it: smallStyle is the small
 * body style of its hints. ThemeInfo, StatusPanelTypography and TokenSet extend it with the other styles; one
 * typography object serves all four names.
 */
package unnamed;

public class TypeScale {
    public final Route smallStyle;

    public TypeScale(Route bodySmall) {
        this.smallStyle = bodySmall;
    }
}
