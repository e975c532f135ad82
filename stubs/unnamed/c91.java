/*
 * SHELL
 */
package unnamed;

public class c91 {
}
