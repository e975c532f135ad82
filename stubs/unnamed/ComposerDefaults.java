/*
 * SHELL
 */
package unnamed;

public class ComposerDefaults {
}
