package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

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
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        Fragment fragment = new FragmentInstantiator(activity).instantiate(NAME);
        assertTrue(fragment instanceof MainActivity.SettingsFragment);
    }

    @Test
    public void loadingCachesSuccessAndRetriesAfterFailure() throws Exception {
        // Fails the first lookup of NAME, then delegates.
        ClassLoader loader = new ClassLoader(getClass().getClassLoader()) {
            boolean failed;

            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (name.equals(NAME) && !failed) {
                    failed = true;
                    throw new ClassNotFoundException(name);
                }
                return super.loadClass(name, resolve);
            }
        };
        Fragment.InstantiationException e = assertThrows(Fragment.InstantiationException.class,
                () -> FragmentInstantiator.instantiateFragment(loader, NAME));
        assertEquals("Unable to instantiate fragment " + NAME + ": make sure class name exists", e.getMessage());
        assertTrue(e.getCause() instanceof ClassNotFoundException);

        Class loaded = FragmentInstantiator.instantiateFragment(loader, NAME);
        assertSame(MainActivity.SettingsFragment.class, loaded);
        assertSame(loaded, FragmentInstantiator.loadFragmentClass(loader, NAME));
        assertSame(loaded, ((SimpleArrayMap) FragmentInstantiator.classCache.get(loader)).get(NAME));
    }
}
