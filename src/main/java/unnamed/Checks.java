package unnamed;

import java.util.Objects;

public final class Checks {

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
