/*
 * Keeps two per-class tables, object encoders and type writers, with each class in at most one of
 * them: every registration puts the class into one map and removes it from the other. The
 * constructor preloads type writers for String, Boolean and Date. fallbackSerializer starts as
 * FallbackObjectEncoder.INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class ConverterRegistry implements SelfBound<ConverterRegistry> {

    public static final DateEncoder dateEncoder = new DateEncoder();

    public final Map<Class<?>, ObjectEncoder<?>> serializers = new HashMap<>();

    public final Map<Class<?>, TypeWriter<?>> encoders = new HashMap<>();

    public ObjectEncoder<Object> fallbackSerializer = FallbackObjectEncoder.INSTANCE;

    public boolean ignoreNullValues = false;

    public ConverterRegistry() {
        encoders.put(String.class, StringTypeWriter.INSTANCE);
		serializers.remove(String.class);

		encoders.put(Boolean.class, BooleanTypeWriter.INSTANCE);
		serializers.remove(Boolean.class);

		encoders.put(Date.class, dateEncoder);
		serializers.remove(Date.class);
    }

    /**
     * Registering an object encoder for String also drops the built-in string writer, because the
     * class is removed from encoders.
     */
    public SelfBound registerSerializer(Class type,ObjectEncoder objectEncode) {
        serializers.put(type,objectEncode);
        encoders.remove(type);
        return this;
    }

    public static final class DateEncoder implements TypeWriter<Date> {

		public static final DateFormat FORMAT;
		static {
			// UTC pattern with millisecond precision; for example, new Date(0) formats as
			// 1970-01-01T00:00:00.000Z.
			FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
			FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
		}

		@Override
		public void encode(Date value, ValueOutput output) throws IOException {
			output.add(FORMAT.format(value));
		}

	}
}
