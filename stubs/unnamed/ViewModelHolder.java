/*
 * Stand-in for ComponentActivity's holder of the view model store kept across configuration
 * changes; the activity keeps it among its observers.
 */
package unnamed;

public final class ViewModelHolder {
}
