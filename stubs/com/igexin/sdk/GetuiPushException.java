// Stand-in for the Getui push SDK (not served here): thrown by checkManifest for a wrong manifest.
package com.igexin.sdk;

public class GetuiPushException extends Exception {

    public GetuiPushException(String message) {
        super(message);
    }
}
