/*
 * Fallback encoder that never returns normally: it throws an EncodingException naming the value's
 * canonical class name.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class MissingEncoderHandler implements ValueEncoder {
    public static final ValueEncoder INSTANCE = new MissingEncoderHandler();

    @Override
    public final void encode(Object value, Object rawContext) {
        EncoderContext context = (EncoderContext) rawContext;
        ValueEncoder<Object> fallback = EncoderDefaults.FALLBACK;
        // String.valueOf turns a null canonical name, as for anonymous classes, into "null", so
        // the length here is never zero.
        String strValueOf = String.valueOf(value.getClass().getCanonicalName());
        throw new EncodingException(strValueOf.length() != 0 ? "Couldn't find encoder for type ".concat(strValueOf) : new String("Couldn't find encoder for type "));
    }
}
