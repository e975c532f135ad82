/*
 * SKELETON
 */
package unnamed;

public class FrameState {
}
