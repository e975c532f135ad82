/*
 * Declares a source of float samples addressed by a long position: reading or mixing into float
 * arrays, copying and transferring between sources, and calls that seek, advance, rewind, clamp or
 * mark that position.
 */
package unnamed;

public interface SampleSource {
   void readFloats(float[] values);

   long copyFrom(SampleSource source, long position);

   void mixInto(SampleSource source, float[] values);

   GeometryRect openChannel(SampleSource source, boolean clip);

   long length();

   long seekTo(long position);

   long advanceBy(long amount);

   long clampPosition(long position);

   long rewindBy(long amount);

   SampleSource duplicate();

   long transferTo(SampleSource target, long position);

   long markAt(long position);

   boolean isEnded();
}
