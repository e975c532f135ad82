/*
 * Value object in which every instance is equal, with a constant hash and a fixed toString prefix.
 */
package unnamed;

public final class WhileSubscribed {

    public WhileSubscribed() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WhileSubscribed;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        long stopTimeoutMillis = 0L;
        // The hash mixes the constants 0 and Long.MAX_VALUE, so every instance hashes to
        // Integer.MIN_VALUE, which is consistent with equals.
        result = 31 * result + Long.hashCode(stopTimeoutMillis);
        long maxValue = Long.MAX_VALUE;
        result = 31 * result + Long.hashCode(maxValue);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SharingStarted.WhileSubscribed(");
        // The label list is built anew on every call and joined between the prefix and the closing
        // parenthesis.
        String joined = CollectionsJoiner.joinToString(SipScreens.buildList(new LabelListBuilder(2)), null, null, null, null, 63);
        return sb.append(joined).append(')').toString();
    }
}
