/*
 * Part of the stand-in for the app maker's REST client library: a client with its own timeout.
 */
package com.privoza.networklibs.core.network;

public class RestClientTimeout extends RestClient {

    private RestClientTimeout(int timeoutSeconds) {
        super(timeoutSeconds);
    }

    public static RestClientTimeout newInstance(int timeoutSeconds) {
        return new RestClientTimeout(timeoutSeconds);
    }
}
