package unnamed;

public class StackTraceTrimmer implements StackTraceFilter {
    public final int maxLength;

    /**
     * Instantiates the {@link StackTraceFilter}.
     *
     * @param maxLength -- After trimming, the stack trace will consist of
     *                  the {@code first maxLength/2} lines and the
     *                  {@code last maxLength/2} lines of the stack trace.
     */
    public StackTraceTrimmer(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Traces no longer than maxLength come back as the same array. With 10 frames and maxLength 5,
     * frames 0–2 and 8–9 remain. An odd maxLength gives the extra frame to the head.
     */
    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        int length = stackTrace.length;
        int max = this.maxLength;
        if (length <= max) {
            return stackTrace;
        }

        int half = max / 2;
        int first = max - half;
        StackTraceElement[] result = new StackTraceElement[max];

        int length1 = stackTrace.length;
        int offset = length1 - half;
        System.arraycopy(stackTrace, 0, result, 0, first);
        System.arraycopy(stackTrace, offset, result, first, half);
        return result;
    }
}
