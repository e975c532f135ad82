/*
 * Stand-in for Compose's FloatState: a state holding a Float.
 */
package unnamed;

public interface FloatState extends State {
}
