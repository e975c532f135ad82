/*
 * SHELL
 */
package unnamed;

public class wj {
}
