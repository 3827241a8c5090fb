// Stand-in for the Getui push SDK (not served here): the receiver of the SDK's log lines.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
