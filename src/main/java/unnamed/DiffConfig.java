package unnamed;

/**
 * Settings of a list differ; kind 0 is the default (items compared with equals).
 */
public final class DiffConfig {
    public final int kind;

    public DiffConfig(int kind) {
        this.kind = kind;
    }
}
