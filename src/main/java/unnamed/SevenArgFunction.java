/*
 * Function type taking seven arguments, among them a Boolean, a Composer and an Integer.
 */
package unnamed;

public interface SevenArgFunction extends FunctionMarker {
    Object invoke(Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, Composer composer, Integer num);
}
