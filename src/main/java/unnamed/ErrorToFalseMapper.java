package unnamed;

public final class ErrorToFalseMapper implements ThrowingFunction<Throwable, Object> {

    public static final ErrorToFalseMapper INSTANCE = new ErrorToFalseMapper();

    /**
     * Ignores the error, including null, and yields ReactiveSource.of(false) every time.
     */
    @Override
    public final Object apply(Throwable error) {
        return ReactiveSource.of(false);
    }

}
