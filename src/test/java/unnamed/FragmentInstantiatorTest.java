/*
 * Tests FragmentInstantiator. instantiate builds a fragment from its class name. The static
 * helpers report a failed class load as Fragment.InstantiationException and cache a loaded class
 * per ClassLoader in classCache.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;
import com.jarsilio.android.autoautorotate.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentInstantiatorTest {
    private static final String NAME = MainActivity.SettingsFragment.class.getName();

    @Test
    public void instantiateMakesTheNamedFragment() {
        // get() without setup() only constructs the activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        assertTrue(new FragmentInstantiator(activity).instantiate(NAME) instanceof MainActivity.SettingsFragment);
    }

    @Test
    public void loadingCachesSuccessAndRetriesAfterFailure() throws Exception {
        // A loader whose first loadClass call fails and later calls succeed, so the same name
        // first fails and then loads.
        ClassLoader loader = new ClassLoader(getClass().getClassLoader()) {
            int calls;

            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (calls++ == 0) throw new ClassNotFoundException(name);
                return super.loadClass(name, resolve);
            }
        };
        Exception e = assertThrows(Fragment.InstantiationException.class,
                () -> FragmentInstantiator.instantiateFragment(loader, NAME));
        assertEquals("Unable to instantiate fragment " + NAME + ": make sure class name exists", e.getMessage());

        // This load succeeds, which shows the earlier failure was not cached.
        Class loaded = FragmentInstantiator.loadFragmentClass(loader, NAME);
        assertSame(MainActivity.SettingsFragment.class, loaded);
        // classCache maps a loader to a SimpleArrayMap of class name to class.
        assertSame(loaded, ((SimpleArrayMap) FragmentInstantiator.classCache.get(loader)).get(NAME));
    }
}
