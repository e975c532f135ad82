/*
 * Stand-in for AndroidX's accessibility command-argument type for setting a text selection; only its class object is
 * used, to tag which arguments an accessibility action takes.
 */
package unnamed;

public final class SelectionArgs {
}
