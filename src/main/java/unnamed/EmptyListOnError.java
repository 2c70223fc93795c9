package unnamed;

import java.util.ArrayList;

public final class EmptyListOnError implements ThrowingFunction {
    public EmptyListOnError() {}

    public static final EmptyListOnError INSTANCE = new EmptyListOnError();

    /**
     * Ignores the error and yields an ItemFlowable over a new empty list, so downstream sees no
     * items instead of a failure.
     */
    @Override
    public final Object apply(Object throwable) {
        Throwable error = (Throwable) throwable;
        ArrayList empty = new ArrayList();
        ItemFlowable flowable = new ItemFlowable(empty);
        return flowable;
    }
}
