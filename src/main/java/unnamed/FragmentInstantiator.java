package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u;

public final class FragmentInstantiator {
    public static final ArraySetStore classCache = new ArraySetStore(0);
    public final u host;

    public FragmentInstantiator(u host) {
        this.host = host;
    }

    public final Fragment instantiate(String className) {
        return Fragment.instantiate(host.t.g, className, null);
    }

    /**
     * Wraps lookup errors in InstantiationFailure with a message naming the class. For example,
     * "Unable to instantiate fragment a.B: make sure class name exists".
     */
    public static Class instantiateFragment(ClassLoader classLoader, String className) {
        try {
            return loadFragmentClass(classLoader, className);
        } catch (ClassNotFoundException e) {
            throw new InstantiationFailure(StringUtil.concat("Unable to instantiate fragment ", className, ": make sure class name exists"), e);
        } catch (ClassCastException e) {
            throw new InstantiationFailure(StringUtil.concat("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment"), e);
        }
    }

    /**
     * The cache is keyed by loader, then by class name. A failed lookup is not cached, so each
     * call retries forName.
     */
    public static Class loadFragmentClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        ArraySetStore cache = classCache;
        ArraySetStore loaderCache = (ArraySetStore) cache.get(classLoader);
        if (loaderCache == null) {
            loaderCache = new ArraySetStore(0);
            cache.put(classLoader, loaderCache);
        }

        Class cachedClass = (Class) loaderCache.get(className);
        if (cachedClass == null) {
            // Passing false loads the class without running its static initializers.
            Class loadedClass = Class.forName(className, false, classLoader);
            loaderCache.put(className, loadedClass);
            return loadedClass;
        }

        return cachedClass;
    }
}
