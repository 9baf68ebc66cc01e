package unnamed;

/** Failure of a switch that should cover every case. */
public final class Preconditions {

    public static void failExhaustiveWhen() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
