/*
 * Stand-in for the groupValues list of a Kotlin regex match: each group's text, "" for a group
 * that did not take part.
 */
package unnamed;

import java.util.regex.MatchResult;

public final class MatchGroupValues extends IndexingCollection {
    public final MatchResult match;

    public MatchGroupValues(MatchResult match) {
        this.match = match;
    }

    @Override
    public Object get(int index) {
        String group = match.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }
}
