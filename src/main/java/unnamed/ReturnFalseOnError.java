package unnamed;

public final class ReturnFalseOnError implements ThrowingFunction {
    public static final ReturnFalseOnError INSTANCE = new ReturnFalseOnError();

    @Override
    public final Object apply(Object obj) {
        // The input is ignored, and any error becomes a completed result holding false.
        return AsyncResult.just(Boolean.FALSE);
    }
}
