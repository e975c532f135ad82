/*
 * Stand-in for the request that opened a text toolbar; closing it ends the request.
 */
package unnamed;

public final class ActionModeSession {
    public boolean open = true;

    public void close() {
        this.open = false;
    }
}
