package unnamed;

/**
 * Stand-in for the emoji library's font request config: only the metadata loader it holds.
 */
public final class FontProviderConfig {
    public FontMetadataLoader loader;
}
