package unnamed;

/**
 * Shared policy object picked by kind.
 */
public final class ModePolicy {
    public final int kind;

    public ModePolicy(int kind) {
        this.kind = kind;
    }
}
