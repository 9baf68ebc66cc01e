package unnamed;

/**
 * What a suspend target is awaited for.
 */
public interface SuspendArg {
}
