/*
 * Builds the key under which a SIP transaction is stored: the top Via branch together with the
 * method, so an INVITE and a CANCEL that share a branch stay apart.
 */
package unnamed;

public final class TransactionKeys {
    private TransactionKeys() {
    }

    public static String of(String branch, String method) {
        return branch + "|" + method;
    }
}
