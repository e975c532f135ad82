/*
 * SHELL
 */
package unnamed;

public class zn {
}
