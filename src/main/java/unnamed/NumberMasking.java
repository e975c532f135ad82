/*
 * Hides phone numbers in logs and status text: every character but the last four becomes '*', so
 * "+491701234567" reads "*********4567". A missing or empty number reads "(none)".
 */
package unnamed;

public final class NumberMasking {
    private NumberMasking() {
    }

    public static String mask(String number) {
        if (number == null || number.length() == 0) {
            return "(none)";
        }
        int keep = Math.min(4, number.length());
        StringBuilder masked = new StringBuilder(number.length());
        for (int i = number.length() - keep; i > 0; i--) {
            masked.append('*');
        }
        return masked.append(number, number.length() - keep, number.length()).toString();
    }
}
