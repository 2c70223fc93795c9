/*
 * Singleton writer that casts the value to String and the output to ValueOutput, then adds the
 * string; a value or output of any other type throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class StringTypeWriter implements TypeWriter {
    public static final StringTypeWriter INSTANCE = new StringTypeWriter();

    @Override
    public final void write(Object result, Object output) throws IOException {
        String evaluatedSource = (String) result;
        ValueOutput evaluatedOutput = (ValueOutput) output;
        ConverterRegistry.DateEncoder evaluateDates = ConverterRegistry.dateEncoder;
        evaluatedOutput.add(evaluatedSource);
    }
}
