/*
 * Holds a two-step suspending collect that keeps its state on a SuspendContinuation, and a packer
 * that fits a colour into one long.
 */
package unnamed;

import android.util.Half;

public final class Utils {
    /**
     * Asks the collector for the value of key and suspends; resumed with it, hands it to the
     * collector and returns what that gives.
     */
    public static Object doCollect(ValueCollector collector, long key, CompletionContinuation completion) {
        SuspendContinuation frame;
        if (completion instanceof SuspendContinuation
                && (((SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(completion);
        }
        if (frame.label == 0) {
            frame.collector = collector;
            frame.label = 1;
            collector.request(key, frame);
            return SuspendFrameImpl.SUSPENDED;
        }
        return frame.collector.collect(frame.result);
    }

    /**
     * Packs three components as half floats (bits 63-16), alpha in 10 bits and the colour space
     * id in the low 6 bits.
     */
    public static long pack(float first, float second, float third, float alphaValue, ColorSpaceBase colorSpace) {
        // Alpha is clamped to 0..1 and rounded to 0..1023; 0.5 gives 512, and 1.0 gives 1023.
        long alpha = (int) (Math.max(0.0f, Math.min(alphaValue, 1.0f)) * 1023.0f + 0.5f);
        // Each half float is masked to 16 bits so its sign does not spread over the higher fields.
        return ((Half.toHalf(first) & 0xffffL) << 48) | ((Half.toHalf(second) & 0xffffL) << 32)
                | ((Half.toHalf(third) & 0xffffL) << 16) | (alpha << 6) | (colorSpace.id & 0x3fL);
    }
}
