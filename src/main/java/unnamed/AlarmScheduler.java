/*
 * The main screen's tab row under the name the screen's content lambda calls it by; SipScreens
 * draws it.
 */
package unnamed;

public final class AlarmScheduler {
    private AlarmScheduler() {
    }

    public static void TabContent(SipAgentState current, Function1 onSelect, Composer composer, int changed) {
        SipScreens.TabContent(current, onSelect, composer, changed);
    }
}
