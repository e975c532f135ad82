/*
 * A FieldFormatter's optional display converter: it turns a field's value into text, or null to
 * let the field's fallback and JSON quoting decide.
 */
package unnamed;

public interface Converter extends Function1 {
}
