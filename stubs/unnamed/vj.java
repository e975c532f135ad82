/*
 * SHELL
 */
package unnamed;

public class vj {
}
