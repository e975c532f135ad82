/*
 * SKELETON
 */
package unnamed;

public class MemberReference {
}
