/*
 * Part of the stand-in for the app maker's REST client library: a failed call, with the HTTP
 * status code (0 when no answer came).
 */
package com.privoza.networklibs.core.network;

public class NetworkError {
    private final int statusCode;
    private final String message;

    public NetworkError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
