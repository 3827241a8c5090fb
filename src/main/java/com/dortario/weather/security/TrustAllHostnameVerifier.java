package com.dortario.weather.security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Any host the default verifier rejects is also rejected here.
 */
public class TrustAllHostnameVerifier implements HostnameVerifier {

    // Delegates to the platform verifier so the host name is actually checked
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The default is read on each call, so later setDefaultHostnameVerifier changes apply.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
