package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Counters for generated stable ids. */
public final class IdGenerators {
    /** Counts down from -1, so the first id handed out is -2. */
    public static final Holder SHARED = new Holder(new AtomicLong(-1L));
}
