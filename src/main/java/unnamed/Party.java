/*
 * A value type pairing a number with a display name, either of which may be null.
 */
package unnamed;

public final class Party {

    public final String number;
    public final String displayName;

    public Party(String number, String displayName) {
        this.number = number;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof Party)) {
            return false;
        }

        if(!Objects2.areEqual(this.number, ((Party)other).number)) {
            return false;
        }

        if(!Objects2.areEqual(this.displayName, ((Party)other).displayName)) {
            return false;
        }

        return true;
    }

    /**
     * Nulls hash as 0 and the result is numberHash * 31 + nameHash, so two Parties that are equal
     * under equals, which compares both fields null-safely, always share a hash code.
     */
    @Override
    public final int hashCode() {
        int nameHash = 0;
        int numberHash = this.number == null ? 0 : this.number.hashCode();
        if(this.displayName != null) {
            nameHash = this.displayName.hashCode();
        }

        return nameHash + numberHash * 31;
    }

    @Override
    public final String toString() {
        return "Party(number=" + this.number + ", displayName=" + this.displayName + ")";
    }
}
