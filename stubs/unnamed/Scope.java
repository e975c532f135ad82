/*
 * Stand-in for the scope objects Compose hands to lambdas under one compiled name: a SaverScope
 * (saving a value), the exit transition of an animated visibility (samples, state: its fade and
 * scale) and the composition a failure came from (composer).
 */
package unnamed;

public class Scope extends ApplyContext {
    /** The composer of the composition this scope belongs to. */
    public Composer composer;
    /** The transition's fade and scale. */
    public EnterData samples;
    /** The transition whose scale origin is read. */
    public EnterData state;
}
