package unnamed;

import java.util.ArrayDeque;

/**
 * The queue of dispatched tasks.
 */
public final class TaskDeque extends ArrayDeque<Runnable> {
}
