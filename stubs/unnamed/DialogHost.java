/*
 * SHELL
 */
package unnamed;

public class DialogHost {
}
