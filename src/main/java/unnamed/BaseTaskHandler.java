/*
 * Abstract task base whose constructor passes null to its superclass.
 */
package unnamed;

public abstract class BaseTaskHandler extends BaseTask2 implements BaseDelegate2 {
    public static final int DEFAULT_VALUE = 0;

    protected BaseTaskHandler() {
        super(null);
    }
}
