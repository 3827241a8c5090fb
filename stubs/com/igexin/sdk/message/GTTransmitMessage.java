// Stand-in for the Getui push SDK (not served here): a push event type; none arrives here.
package com.igexin.sdk.message;

public class GTTransmitMessage {
}
