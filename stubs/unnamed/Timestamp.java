/*
 * SKELETON
 */
package unnamed;

public class Timestamp {
}
