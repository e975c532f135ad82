/*
 * SHELL
 */
package unnamed;

public class eo {
}
