package unnamed;

public final class ErrorToFalseMapper3 implements ThrowingFunction {

  public static final ErrorToFalseMapper3 INSTANCE = new ErrorToFalseMapper3();

  /**
   * Ignores the error and emits false in its place.
   */
  @Override
  public final Object apply(Object throwable) {
    return Observable.just(Boolean.FALSE);
  }
}
