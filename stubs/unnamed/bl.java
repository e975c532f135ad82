/*
 * SHELL
 */
package unnamed;

public class bl {
}
