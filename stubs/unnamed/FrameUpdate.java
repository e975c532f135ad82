/*
 * SHELL
 */
package unnamed;

public class FrameUpdate {
}
