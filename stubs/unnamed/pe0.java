/*
 * SHELL
 */
package unnamed;

public class pe0 {
}
