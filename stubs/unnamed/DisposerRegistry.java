/*
 * A registry of entries, each removed again through the DisposeAction made for it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DisposerRegistry {
    private final List<DisposerEntry> entries = new ArrayList<>();

    public List<DisposerEntry> getEntries() {
        return entries;
    }
}
