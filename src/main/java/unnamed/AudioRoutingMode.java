/*
 * Three named audio routing modes; declaration order sets their ordinals.
 */
package unnamed;

public enum AudioRoutingMode {
    REDIRECT_MODE,
    VOICE_CALL_STREAM,
    PRESERVE_STREAM_MUTE,
}
