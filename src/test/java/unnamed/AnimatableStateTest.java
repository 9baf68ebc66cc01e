/*
 * Tests AnimatableState.runAnimation with springs. The converters map a Float or float[] to
 * Vec1/Vec2 and log every value converted back, which lets the animated frames be inspected
 * afterwards. The tests check the end value, zero final velocity, the cleared running flag and the
 * unlocked mutex. They also check that a monotone rise follows critical damping, that
 * under-damping overshoots, and that a stiffer spring finishes in less time.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class AnimatableStateTest {
    // Every vector turned back into a value is recorded, so the frames can be read afterwards.
    private final List<Object> seen = new ArrayList<>();
    /**
     * Float to Vec1 and back; the back conversion logs component 0 as a Float.
     */
    private final ValueVectorConverter floats = new ValueVectorConverter(
            v -> new Vec1((Float) v), v -> seen(v.get(0)));
    /**
     * Two-float arrays to Vec2; each back conversion builds a new array, so logged frames never
     * share storage.
     */
    private final ValueVectorConverter pairs = new ValueVectorConverter(
            v -> new Vec2(((float[]) v)[0], ((float[]) v)[1]), v -> seen(new float[]{v.get(0), v.get(1)}));

    /**
     * Logs the value and returns it, so a converter lambda can record and convert in one
     * expression.
     */
    private Object seen(Object value) {
        seen.add(value);
        return value;
    }

    @Test
    public void floatSpringEndsAtTargetAtRest() {
        AnimatableState state = new AnimatableState(0f, floats, null);
        // runAnimation returns the end value after the whole animation has run, so the state can
        // be read straight afterwards. By the existing comments, damping 1 is critical; stiffness
        // is 1500.
        assertEquals(100f, AnimatableState.runAnimation(state, 100f, new SpringConfig(1f, 1500f, null), null));
        assertEquals(100f, state.animation.value.getValue());
        assertEquals(0f, state.animation.velocityVector.get(0), 0f);
        assertEquals(Boolean.FALSE, state.isRunningState.getValue());
        assertFalse(state.mutatorMutex.isLocked());
        assertTrue(state.animation.timeNanos > 0);
        // Critically damped from rest: rises through values in between, never past the target.
        float first = (Float) seen.get(1);
        assertTrue(first > 0f && first < 100f);
        // Each frame must be no lower than the one before and no higher than 100.
        for (int i = 2; i < seen.size(); i++) {
            assertTrue((Float) seen.get(i) >= (Float) seen.get(i - 1) && (Float) seen.get(i) <= 100f);
        }
    }

    @Test
    public void bouncySpringMovesEachComponent() {
        AnimatableState state = new AnimatableState(new float[]{0f, 0f}, pairs, null);
        // Damping 0.5 with stiffness 400; the third argument supplies one value per component.
        AnimatableState.runAnimation(state, new float[]{100f, -50f}, new SpringConfig(0.5f, 400f, new float[]{1f, 1f}), null);
        assertArrayEquals(new float[]{100f, -50f}, (float[]) state.animation.value.getValue(), 0f);
        assertEquals(0f, state.animation.velocityVector.get(1), 0f);
        // Under-damped, each component overshoots its own target.
        float max = 0f;
        float min = 0f;
        for (Object o : seen) {
            max = Math.max(max, ((float[]) o)[0]);
            min = Math.min(min, ((float[]) o)[1]);
        }
        assertTrue(max > 101f && min < -51f);
    }

    @Test
    public void stifferSpringTakesFewerFrames() {
        // Same start, target and damping 2 for both states; only stiffness differs (200 against
        // 1500), so timeNanos compares how long each took.
        AnimatableState soft = new AnimatableState(0f, floats, null);
        AnimatableState stiff = new AnimatableState(0f, floats, null);
        AnimatableState.runAnimation(soft, 100f, new SpringConfig(2f, 200f, null), null);
        AnimatableState.runAnimation(stiff, 100f, new SpringConfig(2f, 1500f, null), null);
        assertEquals(100f, stiff.animation.value.getValue());
        assertTrue(stiff.animation.timeNanos < soft.animation.timeNanos);
    }
}
