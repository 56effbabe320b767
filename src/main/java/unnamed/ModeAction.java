package unnamed;

/**
 * Shared action object picked by kind.
 */
public final class ModeAction {
    public final int kind;

    public ModeAction(int kind) {
        this.kind = kind;
    }
}
