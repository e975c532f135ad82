/*
 * Stand-in for Material3's Typography as the audio status panel reads it: i the small title style,
 * l (inherited) the small body style.
 */
package unnamed;

public class in1 extends ThemeInfo {
    public final Route i;

    public in1(Route titleSmall, Route bodySmall) {
        super(bodySmall);
        this.i = titleSmall;
    }
}
