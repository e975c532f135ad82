/*
 * Stand-in for the marker argument that selects the composition constructor of SwitchTask.
 */
package unnamed;

public final class ComposeToken {
}
