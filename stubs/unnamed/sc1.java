/*
 * SHELL
 */
package unnamed;

public class sc1 {
}
