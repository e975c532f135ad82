/*
 * SKELETON
 */
package unnamed;

public class ErrorHandler {
}
