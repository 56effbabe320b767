/*
 * Lookups are answered from its own HashMap. remove clears the key from both the inherited storage
 * and that map and returns the inherited result.
 */
package unnamed;

import java.util.HashMap;

public final class ObjectTracker extends EntryMap {
    public final HashMap map = new HashMap();

    @Override // unnamed.EntryMap
    public final MapEntry get(Object obj) {
        return (MapEntry) this.map.get(obj);
    }

    @Override // unnamed.EntryMap
    public final Object remove(Object obj) {
        Object remove = super.remove(obj);
        this.map.remove(obj);
        return remove;
    }
}
