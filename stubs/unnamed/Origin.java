/*
 * SHELL
 */
package unnamed;

public class Origin {
}
