/*
 * Declares how a subclass writes a T to a JsonOutput and reads one back from a JsonInput.
 */
package unnamed;

import java.io.IOException;

public abstract class TypeAdapter<T> {
    public abstract void write(final JsonOutput jsonoutput, final T t) throws IOException;
    
    public abstract T read(final JsonInput jsoninput);
}
