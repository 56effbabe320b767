package unnamed;

import java.util.LinkedHashMap;

/**
 * Map of entries kept in insertion order.
 */
public class EntryMap {
    public final LinkedHashMap entries = new LinkedHashMap();

    public MapEntry get(Object key) {
        return (MapEntry) this.entries.get(key);
    }

    /**
     * Removes the key's entry and returns its value, or null when there is none.
     */
    public Object remove(Object key) {
        MapEntry entry = (MapEntry) this.entries.remove(key);
        return entry == null ? null : entry.value;
    }
}
