/*
 * Holds two shared default policy instances, created once at class load.
 */
package unnamed;

public abstract class CachedDefaults {
    public static final ModePolicy primaryPolicy = new ModePolicy(3);
    public static final ModeAction secondaryPolicy = new ModeAction(1);
}
