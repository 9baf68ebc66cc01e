package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** Lets one mutation run at a time. */
public final class MutatorLock extends ReentrantLock {
}
