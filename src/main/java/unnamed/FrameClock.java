/*
 * Pairs a dispatcher with the Choreographer that drives it, so that both can be passed on as one
 * frame clock.
 */
package unnamed;

import android.view.Choreographer;

/**
 * The frame clock of a dispatcher, driven by its choreographer.
 */
public final class FrameClock {
    public final Choreographer choreographer;
    public final ChoreographerDispatcher dispatcher;

    public FrameClock(Choreographer choreographer, ChoreographerDispatcher dispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }
}
