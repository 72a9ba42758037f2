/*
 * Part of the stand-in for the app maker's REST client library: the forgot-password answer
 * (code 100: the reset mail was sent).
 */
package com.privoza.networklibs.core.model;

public class ResponseApiForgotPassword {
    public int code;
}
