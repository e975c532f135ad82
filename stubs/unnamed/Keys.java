/*
 * SHELL
 */
package unnamed;

public class Keys {
}
