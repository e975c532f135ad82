/*
 * SHELL
 */
package unnamed;

public class ComposerMarkers {
}
