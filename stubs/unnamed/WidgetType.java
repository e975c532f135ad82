/*
 * Stand-in for the widget kind a text classification session is opened for.
 */
package unnamed;

public enum WidgetType {
    EditText,
    TextView
}
