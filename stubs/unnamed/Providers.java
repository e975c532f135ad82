/*
 * SHELL
 */
package unnamed;

public class Providers {
}
