/*
 * Process-wide LRU of icons that holds up to 1000 entries and evicts the least recently used.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.LruCache;

/**
 * App icons by package name.
 */
public final class IconCache {
    public static final LruCache<String, Drawable> cache = new LruCache<>(1000);
}
