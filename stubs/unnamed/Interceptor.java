/*
 * SKELETON
 */
package unnamed;

public class Interceptor {
}
