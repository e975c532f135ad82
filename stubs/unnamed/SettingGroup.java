/*
 * Stand-in for Kotlin's Pair: two values, compared and hashed by both, printed as "(first, second)".
 */
package unnamed;

import java.util.Objects;

public final class SettingGroup {
    public final Object first;
    public final Object second;

    public SettingGroup(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SettingGroup)) {
            return false;
        }
        SettingGroup pair = (SettingGroup) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
