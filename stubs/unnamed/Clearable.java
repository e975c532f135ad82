/*
 * Something that can be emptied.
 */
package unnamed;

public interface Clearable {
    void clear();
}
