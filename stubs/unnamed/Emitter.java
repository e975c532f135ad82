/*
 * SKELETON
 */
package unnamed;

public class Emitter {
}
