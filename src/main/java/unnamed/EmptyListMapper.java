package unnamed;

import java.util.ArrayList;

public final class EmptyListMapper implements ThrowingFunction {
    public static final EmptyListMapper INSTANCE = new EmptyListMapper();

    /**
     * Ignores the incoming error and emits a new empty list instead.
     */
    @Override
    public final Object apply(Object th) {
        return new ItemFlowable<>(new ArrayList<>());
    }
}
