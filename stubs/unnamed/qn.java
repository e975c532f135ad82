/*
 * SHELL
 */
package unnamed;

public class qn {
}
