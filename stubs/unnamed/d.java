/*
 * SHELL
 */
package unnamed;

public class d {
}
