/*
 * Stand-in for Material3's Typography as the settings form reads it: l is the small body style of
 * its notices.
 */
package unnamed;

public class ThemeInfo extends TypeScale {
    public final Route l;

    public ThemeInfo(Route bodySmall) {
        super(bodySmall);
        this.l = bodySmall;
    }
}
