/*
 * Stand-in for Material3's Typography as the audio status panel reads it: i the small title style,
 * l (inherited) the small body style.
 */
package unnamed;

public class StatusPanelTypography extends ThemeInfo {
    public final Route smallTitleStyle;

    public StatusPanelTypography(Route titleSmall, Route bodySmall) {
        super(bodySmall);
        this.smallTitleStyle = titleSmall;
    }
}
