/*
 * SHELL
 */
package unnamed;

public class ImeConfig {
}
