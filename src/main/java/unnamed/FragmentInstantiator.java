/*
 * Creates fragments for a host activity and loads fragment classes by name. loadFragmentClass
 * caches classes in a two-level static map keyed by ClassLoader, then by class name.
 * instantiateFragment turns ClassNotFoundException and ClassCastException into
 * Fragment.InstantiationException with a message naming the class.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentInstantiator {
    /**
     * Static and shared by every instance, with no synchronization. Entries are never removed, so
     * each ClassLoader seen stays referenced.
     */
    public static final SimpleArrayMap classCache = new SimpleArrayMap(0);
    public final FragmentActivity host;

    public FragmentInstantiator(FragmentActivity host) {
        this.host = host;
    }

    public final Fragment instantiate(String className) {
        // Passes a null argument bundle.
        return Fragment.instantiate(host, className, null);
    }

    /**
     * Wraps lookup errors in InstantiationException with a message naming the class. For example,
     * "Unable to instantiate fragment a.B: make sure class name exists".
     */
    public static Class instantiateFragment(ClassLoader classLoader, String className) {
        try {
            return loadFragmentClass(classLoader, className);
        } catch (ClassNotFoundException e) {
            throw new Fragment.InstantiationException(StringUtil.concat("Unable to instantiate fragment ", className, ": make sure class name exists"), e);
        } catch (ClassCastException e) {
            throw new Fragment.InstantiationException(StringUtil.concat("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment"), e);
        }
    }

    public static Class loadFragmentClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        SimpleArrayMap cache = classCache;
        SimpleArrayMap loaderCache = (SimpleArrayMap) cache.get(classLoader);
        if (loaderCache == null) {
            loaderCache = new SimpleArrayMap(0);
            cache.put(classLoader, loaderCache);
        }

        Class cachedClass = (Class) loaderCache.get(className);
        if (cachedClass == null) {
            // Passing false means the class's static initializer does not run when it loads. A
            // failed lookup throws before the put, so missing names are looked up again on every
            // call.
            Class loadedClass = Class.forName(className, false, classLoader);
            loaderCache.put(className, loadedClass);
            return loadedClass;
        }

        return cachedClass;
    }
}
