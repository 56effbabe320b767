package unnamed;

/**
 * A view that animates while the stream plays; MainActivity walks its views and tells each one.
 */
public interface PlayingView {
    void setPlaying(boolean playing);
}
