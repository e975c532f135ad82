/*
 * SHELL
 */
package unnamed;

public class SwitchContentRestart {
}
