/*
 * SHELL
 */
package unnamed;

public class InitialPhaseModifier {
}
