/*
 * The owner of a PendingReference: what the reference it guards is handed to.
 */
package unnamed;

public interface ReferenceHandler {
}
