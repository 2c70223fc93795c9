/*
 * Reads one JSON object into a StackFrame. Each recognised key sets the matching Builder field,
 * and build is called once the object has been closed.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public final class StackFrameJsonAdapter implements ReportJsonParser.ObjectReader {

  public static final StackFrameJsonAdapter INSTANCE = new StackFrameJsonAdapter();

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    JsonFieldSet jsonFields = ReportJsonParser.jsonFields;
    StackFrame.Builder propertyJson = new StackFrame.Builder();
    reader.beginObject();

    while (reader.hasNext()) {
      String fieldName = reader.nextName();

      // Keys are matched exactly. Any other key's value is consumed with skipValue, which keeps
      // the reader aligned for the next name.
      switch (fieldName) {
        case "pc":
          propertyJson.pc = reader.nextLong();
          break;
        case "symbol":
          String symbol = reader.nextString();
          if (symbol == null) {
            throw new NullPointerException("Null symbol");
          }
          propertyJson.symbol = symbol;
          break;
        case "file":
          propertyJson.file = reader.nextString();
          break;
        case "offset":
          propertyJson.offset = reader.nextLong();
          break;
        case "importance":
          propertyJson.importance = reader.nextInt();
          break;
        default:
          reader.skipValue();
          break;
      }
    }

    // endObject must follow the loop, or a reader positioned inside an enclosing array or object
    // would be left mid-object.
    reader.endObject();
    return propertyJson.build();
  }
}
