/*
 * SHELL
 */
package unnamed;

public interface ContentSlot {
}
