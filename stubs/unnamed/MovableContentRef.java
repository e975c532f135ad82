/*
 * Stand-in for Compose's MovableContentStateReference: one movable content with the state it carries.
 */
package unnamed;

public interface MovableContentRef {
}
