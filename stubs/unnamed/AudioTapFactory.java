/*
 * Stand-in for a Kotlin three-argument function type under the name some callers use (a
 * composable content lambda: scope, composer, changed flags); it is a MaterialSlotLambda (Function3).
 */
package unnamed;

public interface AudioTapFactory extends MaterialSlotLambda {
}
