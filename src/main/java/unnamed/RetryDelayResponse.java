/*
 * Parses a JSON object for its nextRequestWaitMillis field and wraps the value in an AutoValue
 * result. The reader is closed whether parsing succeeds or fails.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

@AutoValue
public abstract class RetryDelayResponse {
    public abstract long getNextRequestWaitMillis();

    public static RetryDelayResponse parse(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Other fields are skipped, and the first matching field ends the parse, so later
                // fields are never read.
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The value can be a JSON string or a number. For example, "1500" and 1500
                    // both give 1500 ms. A non-numeric string throws NumberFormatException.
                    RetryDelayResponseValue response = new RetryDelayResponseValue(jsonReader.peek() == JsonToken.STRING ? Long.parseLong(jsonReader.nextString()) : jsonReader.nextLong());
                    return response;
                }
                jsonReader.skipValue();
            }
            // Reached when the object ends without the field, for example on {}.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }
}
