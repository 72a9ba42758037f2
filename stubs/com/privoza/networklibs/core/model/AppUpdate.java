/*
 * Part of the stand-in for the app maker's REST client library: the update check's answer.
 */
package com.privoza.networklibs.core.model;

public class AppUpdate {
    private AppInfo appInfo;

    public AppInfo getAppInfo() {
        return appInfo;
    }
}
