/*
 * SHELL
 */
package unnamed;

public class Animations {
}
