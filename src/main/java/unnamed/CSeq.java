/*
 * A parsed CSeq header: the sequence number and the method it belongs to.
 */
package unnamed;

public final class CSeq {
    public final long number;
    public final String method;

    public CSeq(long number, String method) {
        this.number = number;
        this.method = method;
    }

    // Null when the value is not "<number> <method>".
    public static CSeq parse(String value) {
        String[] parts = value.trim().split("\\s+");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new CSeq(Long.parseLong(parts[0]), parts[1]);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
