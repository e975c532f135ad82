/*
 * SKELETON
 */
package unnamed;

public class MutableStateFactory {
}
