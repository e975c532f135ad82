/*
 * SKELETON
 */
package unnamed;

public class Mutation {
}
