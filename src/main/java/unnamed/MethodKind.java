/*
 * The two ways of getting call audio: the platform's call redirection, or direct capture of the
 * voice-call streams.
 */
package unnamed;

public enum MethodKind {
    REDIRECTION,
    DIRECT
}
