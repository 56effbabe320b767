/*
 * Looks up a map value and tells a missing key apart from a key stored with null.
 */
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

public final class MapUtils {
    private MapUtils() {
    }

    /**
     * The key's value; a missing key throws.
     */
    public static Object getValue(Map map, Object key) {
        Object value = map.get(key);
        // containsKey is checked only when get returns null, so a key mapped to null returns null
        // rather than throwing.
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
