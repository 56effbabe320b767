package unnamed;

import java.util.WeakHashMap;

/**
 * The view compatibility layer's map of views to their running property animators.
 */
public final class ViewAnimatorMap {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
