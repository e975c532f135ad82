/*
 * SHELL
 */
package unnamed;

public class f60 {
}
