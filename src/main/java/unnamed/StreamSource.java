/*
 * Where an AudioStreamHolder's audio comes from; it carries no members of its own.
 */
package unnamed;

public interface StreamSource {
}
