/*
 * SHELL
 */
package unnamed;

public class AlternatePhaseModifier {
}
