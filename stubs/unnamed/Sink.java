/*
 * Stand-in for Compose's bring-into-view target holder: the target last computed.
 */
package unnamed;

public final class Sink {
    public Object target;
}
