/*
 * Abstract task base that hands its parent constructor a null argument.
 */
package unnamed;

public abstract class BaseStateHolder extends BaseTask2 implements TaskContract {

  public static final int DEFAULT_STATE;

  static {
    DEFAULT_STATE = 0;
  }

  protected BaseStateHolder() {
    super(null);
  }

}
