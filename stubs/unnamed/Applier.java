/*
 * Stand-in for Compose's Saver: turns a value into a savable form.
 */
package unnamed;

public interface Applier {
    Object apply(ApplyContext context, Object value);
}
