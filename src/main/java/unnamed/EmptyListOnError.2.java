package unnamed;

import java.util.ArrayList;

public final class EmptyListOnError implements ThrowingFunction {
    public static final EmptyListOnError INSTANCE = new EmptyListOnError();
    @Override public final Object apply(Object obj) {
        // Any error is replaced by a fresh empty list, created anew on each call.
        return new ItemFlowable(new ArrayList());
    }
}
