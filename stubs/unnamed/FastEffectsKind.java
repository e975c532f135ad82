/*
 * SHELL
 */
package unnamed;

public class FastEffectsKind {
}
