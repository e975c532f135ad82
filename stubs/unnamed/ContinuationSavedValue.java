/*
 * A value kept by a suspend function's continuation between resumes.
 */
package unnamed;

public class ContinuationSavedValue {
}
