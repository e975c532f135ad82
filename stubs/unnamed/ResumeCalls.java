/*
 * SKELETON
 */
package unnamed;

public class ResumeCalls {
}
