/*
 * Declares one method that takes an array of stack trace elements and returns an array.
 */
package app.util.stacktrace;

public interface StackTraceFilter {
    StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace);
}
