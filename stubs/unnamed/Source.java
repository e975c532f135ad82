/*
 * Stand-in for Compose's EnterTransition: the fade and scale an element appears with (its
 * TransitionData). No animation runs here; the samples are kept for the code that reads them.
 */
package unnamed;

public class Source {
    public final EnterData samples;

    public Source(EnterData samples) {
        this.samples = samples;
    }
}
