/*
 * SHELL
 */
package unnamed;

public class ue0 {
}
