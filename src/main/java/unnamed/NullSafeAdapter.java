/*
 * Wraps another value adapter so that JSON nulls are handled before the delegate sees them. On
 * read, a null token is consumed and null is returned. On write, a null value becomes a JSON null.
 */
package unnamed;

import java.io.IOException;

public class NullSafeAdapter<T> extends ValueAdapter<T> {

    public final ValueAdapter<T> delegate;

    public NullSafeAdapter(ValueAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T read(JsonInput in) {
        if (in.peekToken() == JsonTokenType.NULL) {
            // The null token is consumed so the input moves past it before null is returned.
            in.skipNull();
            return null;
        }
        return delegate.read(in);
    }

    @Override
    public void write(JsonOutput out, T value) throws IOException {
        // The delegate is only ever handed non-null values.
        if (value == null) {
            out.writeNull();
        }
        else {
            delegate.write(out, value);
        }
    }

}
