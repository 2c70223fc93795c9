/*
 * Creates an empty EnumSet for a Gson target type, taking the element class from the type's first
 * type argument. A raw EnumSet type, or an argument that is not a plain Class, makes create throw
 * JsonIOException with the type in the message.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public class EnumSetInstanceCreator implements ValueProvider3 {
    public final Type type;

    public EnumSetInstanceCreator(InstanceCreatorFactory factory, Type type) {
        this.type = type;
    }

    @Override
    public Object create() {
        // A raw EnumSet type carries no element type, so no set can be made from it.
        if (this.type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) this.type).getActualTypeArguments()[0];
            // EnumSet.noneOf needs a concrete Class. EnumSet<Color> yields Color.class here, while
            // EnumSet<T> yields a TypeVariable and fails.
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
            StringBuilder s = StringFormatter.newBuilder("Invalid EnumSet type: ");
            s.append(this.type.toString());
            throw new JsonIOException(s.toString());
        }
        StringBuilder s2 = StringFormatter.newBuilder("Invalid EnumSet type: ");
        s2.append(this.type.toString());
        throw new JsonIOException(s2.toString());
    }
}
