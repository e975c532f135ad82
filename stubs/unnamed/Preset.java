/*
 * SHELL
 */
package unnamed;

public class Preset {
}
