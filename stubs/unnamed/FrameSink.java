/*
 * SHELL
 */
package unnamed;

public class FrameSink {
}
