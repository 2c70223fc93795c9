/*
 * Takes a stack trace array and returns the array to use in its place.
 */
package unnamed;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTraceElements);
}
