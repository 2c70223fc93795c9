/*
 * Converter factory for Optional response types. For Optional<X> it asks the API client for X's
 * converter and wraps it, so each result comes back as an Optional that is empty when the delegate
 * yields null. Any other raw type gets null, which declines it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class OptionalConverterFactory extends BodyConverter.Factory {
    public static final BodyConverter.Factory FACTORY = new OptionalConverterFactory();

    @Override
    public BodyConverter<TokenResult, ?> responseBodyConverter(Type type, Annotation[] annotations, ApiClient retrofit) {
        if (TypeUtils.getRawType(type) != Optional.class) {
            return null;
        }

        // Parameter 0's upper bound is X for Optional<X>, or String for Optional<? extends
        // String>; the cast requires type to be parameterized.
        BodyConverter delegate =
                retrofit.responseBodyConverter(TypeUtils.getParameterUpperBound(0, (ParameterizedType) type), annotations);

        return new OptionalBodyConverter<>(delegate);
    }

    @IgnoreJRERequirement
    public static final class OptionalBodyConverter<T> implements BodyConverter {

        public final BodyConverter<TokenResult, T> delegate;

        public OptionalBodyConverter(BodyConverter<TokenResult, T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object convert(Object value) {
            TokenResult result = (TokenResult) value;
            return Optional.ofNullable(delegate.convert(result));
        }
    }
}
