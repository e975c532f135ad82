/*
 * The tab of the main screen a new screen state starts on.
 */
package unnamed;

public enum AppTab {
    STATUS
}
