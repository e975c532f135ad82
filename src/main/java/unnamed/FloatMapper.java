/*
 * Declares two float-to-float operations, map and unmap, for implementers to define.
 */
package unnamed;

public interface FloatMapper {
   float map(float value);

   float unmap(float value);
}
