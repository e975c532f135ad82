/*
 * A settings value whose fields a FieldFormatter turns into text.
 */
package unnamed;

public interface DataRecord extends ConfigSource {
}
