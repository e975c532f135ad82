/*
 * SHELL
 */
package unnamed;

public class xj {
}
