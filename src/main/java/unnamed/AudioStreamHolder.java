/*
 * Something labeled that also exposes the stream source it carries audio from.
 */
package unnamed;

public interface AudioStreamHolder extends Labeled {
    StreamSource getStreamSource();
}
