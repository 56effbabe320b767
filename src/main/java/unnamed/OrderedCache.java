/*
 * Cache whose entries map keeps keys in insertion order, which is LinkedHashMap's default.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedCache extends AbstractCache {
    public final LinkedHashMap entries = new LinkedHashMap();
}
