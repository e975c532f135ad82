/*
 * Stand-in for Compose's MovableContentStateReference holder: where moved movable content is kept.
 */
package unnamed;

public interface MovableContentHolder {
}
