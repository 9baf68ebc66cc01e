/*
 * One Supplier class whose kind byte picks a default value. The choices are constant defaults for
 * composition locals, the main thread's dispatcher, or a new settings observer.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.FutureTask;
import java.util.function.Supplier;

/**
 * Makes a default value; kind picks which.
 */
public final class FactoryLambda implements Supplier<Object> {
    public final byte kind;

    public FactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // 2-6: defaults of the CompositionLocals: alpha, content color, elevation, shape, typography.
            case 2:
                return 1f;
            case 3:
                return android.graphics.Color.BLACK;
            case 4:
                return 0f;
            case 5:
                return new android.graphics.drawable.shapes.RectShape();
            case 6:
                return android.graphics.Typeface.DEFAULT;
            case 9: {
                // The dispatcher of the main looper: the main thread's own, fetched on that thread.
                FutureTask<Object> main = new FutureTask<>(ChoreographerDispatcher.unitDispatcher::get);
                // On the main thread the task runs inline; posting it and then blocking on get
                // would stall the main looper for good.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    main.run();
                } else {
                    // Elsewhere the task is posted to the main looper and this thread blocks in
                    // get until it has run, so the ThreadLocal is read on the main thread.
                    new Handler(Looper.getMainLooper()).post(main);
                }
                try {
                    return main.get();
                } catch (Exception e) {
                    // An interruption or a failure inside the task surfaces as an
                    // IllegalStateException that carries the cause.
                    throw new IllegalStateException(e);
                }
            }
            case 15:
                // The auto-rotate observer of AutoRotateManager.
                return new SettingsObserver();
            default:
                // Kinds not listed, such as 7, throw.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
