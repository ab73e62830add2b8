/*
 * A logger whose factory ignores its class argument and whose error method does nothing.
 */
package app.crypto;

public class Logger {
    public static Logger getLogger(Class<?> clazz) {
        return new Logger();
    }
    public void error(String message, Exception e) {

    }
}
