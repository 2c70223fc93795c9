package unnamed;

import java.lang.reflect.Type;

/**
 * Converts a value of type T into a JsonNode, given its declared Type.
 */
public interface JsonSerializerLike<T> {
    JsonNode serialize(
            T src, Type typeOfSrc, SerializationContext context);
}
