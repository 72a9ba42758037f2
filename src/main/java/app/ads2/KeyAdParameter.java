/*
 * Pairs the AdMob and Facebook key sets that AdManager reads through its keyAdParameter field;
 * dispatchAd does nothing while that field is null. toString calls toString on both sets, so both
 * must be non-null when it runs.
 */
package app.ads2;

import java.io.Serializable;

public class KeyAdParameter implements Serializable {
    public AdMobKeys admobKeys;
    public FacebookKeys facebookKeys;
    public KeyAdParameter(AdMobKeys admobKeys, FacebookKeys facebookKeys) {
        this.admobKeys = admobKeys;
        this.facebookKeys = facebookKeys;
    }
    @Override
    public String toString() {
        return new StringBuilder("KeyAdParameter\n")
                .append(admobKeys.toString())
                .append(facebookKeys.toString())
                .append("\n")
                .toString();
    }
}
