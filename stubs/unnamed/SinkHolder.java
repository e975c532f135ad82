/*
 * SHELL
 */
package unnamed;

public class SinkHolder {
}
