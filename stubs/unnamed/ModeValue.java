/*
 * SHELL
 */
package unnamed;

public class ModeValue {
}
