/*
 * Runs the block under the lock and unlocks in finally, so a block that throws still releases the
 * lock for the next mutation.
 */
package unnamed;

/** Runs an AnimateBlock while holding a MutatorLock. */
public final class MutateBlock {
    public final MutatorLock mutex;
    public final AnimateBlock block;

    public MutateBlock(MutatorLock mutex, AnimateBlock block, CompletionFrame completion) {
        this.mutex = mutex;
        this.block = block;
    }

    public Object run() {
        mutex.lock();
        try {
            return block.run();
        } finally {
            mutex.unlock();
        }
    }
}
