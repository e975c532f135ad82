/*
 * Declares a single method that returns a String label.
 */
package unnamed;

public interface Labeled {
  String label();
}
