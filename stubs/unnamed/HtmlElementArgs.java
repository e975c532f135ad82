/*
 * Stand-in for AndroidX's accessibility command-argument type for moving to an HTML element; only its class object is
 * used, to tag which arguments an accessibility action takes.
 */
package unnamed;

public final class HtmlElementArgs {
}
