/*
 * Stand-in for Material3's LocalContentColor as the switch panel names it (qn.a).
 */
package unnamed;

public final class t7 {
    public static final LocalProvider a = qn.a;

    private t7() {
    }
}
