package unnamed;

/**
 * A transformer of instances of {@code Value}
 */
public abstract interface Transformer {
  /**
   * Produces the EvalContext that results from the given Value.
   */
  public abstract EvalContext transform(Value value);
}
