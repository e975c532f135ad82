/*
 * Disposable that unregisters one entry from a registry, then disposes the disposer held in a
 * PatternHolder if there is one.
 */
package unnamed;

public final class DisposeAction
        implements Disposable {

    public final DisposerRegistry StorageContainer;

    public final DisposerEntry entry;

    /** Holds the disposer to run, if any. */
    public final PatternHolder ref;

    public DisposeAction(final DisposerRegistry registry, final DisposerEntry entry, final PatternHolder ref) {
        this.StorageContainer = registry;
        this.entry = entry;
        this.ref = ref;
    }

    /** Remove the entry from the registry, then dispose the held disposer if there is one. */
    @Override
    public final void dispose() {
        // Removal comes first, so the entry has left the registry before the disposer runs; the
        // holder's value is read only now, at dispose time.
        this.StorageContainer.getEntries().remove(this.entry);
        final Disposable disposer;
        disposer = (Disposable) this.ref.value;
        if (disposer != null) {
            disposer.dispose();
        }
    }
}
