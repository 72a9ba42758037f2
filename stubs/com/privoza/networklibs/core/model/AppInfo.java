/*
 * Part of the stand-in for the app maker's REST client library: the newest version's info.
 */
package com.privoza.networklibs.core.model;

public class AppInfo {
    private int versionCode;
    private String forceUpdate;
    private String updateVi;
    private String updateEn;
    private String urlSwitch;

    public int getVersionCode() {
        return versionCode;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getUpdateVi() {
        return updateVi;
    }

    public String getUpdateEn() {
        return updateEn;
    }

    public String getUrlSwitch() {
        return urlSwitch;
    }
}
