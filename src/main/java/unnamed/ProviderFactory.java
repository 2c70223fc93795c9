/*
 * Creates a TypeAdapter for the given type reference using a JsonParser.
 */
package unnamed;

public interface ProviderFactory {
    <T> TypeAdapter<T> createAdapter(JsonParser jsonParser, TypeRef<T> typeRef);
}
