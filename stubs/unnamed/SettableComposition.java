/*
 * Stand-in for Compose's Composition as its owners see it: z sets the content it composes.
 */
package unnamed;

public interface SettableComposition {
    void z(Function2 content);
}
