/*
 * Stand-in for a source whose current value can be read.
 */
package unnamed;

public interface Reader {
    Object readValue();
}
