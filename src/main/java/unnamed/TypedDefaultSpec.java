/*
 * Reports its value type as INT, with a fixed size of four bytes.
 */
package unnamed;

public class TypedDefaultSpec extends BaseSpec {

    public TypedDefaultSpec() { }

    @Override
    public ValueType getType() {
        return ValueType.INT;
    }

    @Override
    public int getSize() {
        return 4;
    }
}
