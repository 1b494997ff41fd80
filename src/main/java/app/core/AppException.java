/*
 * Unchecked application exception offering the four usual RuntimeException constructors: none,
 * message, message with cause, or cause alone.
 */
package app.core;

public class AppException extends RuntimeException {
    public AppException() { super(); }

    public AppException(String message) { super(message); }

    public AppException(String message, Throwable cause) { super(message, cause); }

    public AppException(Throwable cause) { super(cause); }
}
