/*
 * Part of the stand-in for the app maker's REST client library: the server's answer envelope,
 * {"meta": {"success": ..}, "data": ..}.
 */
package com.privoza.networklibs.core.network;

public class NetResponse {
    public Meta meta;
    public Object data;

    public static class Meta {
        private boolean success;

        public boolean isSuccess() {
            return success;
        }
    }
}
