/*
 * Declares a Gson-style callback that turns a typed value into a JsonElement.
 */
package unnamed;

import java.lang.reflect.Type;

public interface JsonSerializerLike<T> {
    com.google.gson.JsonElement serialize(
            T src, Type typeOfSrc, com.google.gson.JsonSerializationContext context);
}
