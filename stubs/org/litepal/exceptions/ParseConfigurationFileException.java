// Stand-in for LitePal 3.x (not served here): thrown when litepal.xml is missing or unreadable.
package org.litepal.exceptions;

public class ParseConfigurationFileException extends RuntimeException {

    public ParseConfigurationFileException(String message) {
        super(message);
    }

    public ParseConfigurationFileException(String message, Throwable cause) {
        super(message, cause);
    }
}
