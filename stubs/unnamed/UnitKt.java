/*
 * SKELETON
 */
package unnamed;

public class UnitKt {
}
