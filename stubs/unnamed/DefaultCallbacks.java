/*
 * SHELL
 */
package unnamed;

public class DefaultCallbacks {
}
