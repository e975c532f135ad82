/*
 * Receives a reset signal and coded events, each with an int code and an object parameter.
 */
package unnamed;

public interface ContentUpdateListener {
    void onReset();

    void onEvent(int code, Object param);
}
