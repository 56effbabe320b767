package unnamed;

/**
 * Stand-in for the map of ad playback states of media3's server-side ad insertion: a type only.
 */
public final class AdStateMap {
}
