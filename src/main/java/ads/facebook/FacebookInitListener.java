/*
 * Records in a static flag whether Audience Network initialization succeeded; a null result leaves
 * the flag unchanged.
 */
package ads.facebook;

import com.facebook.ads.AudienceNetworkAds;

public class FacebookInitListener implements AudienceNetworkAds.InitListener {

    public static boolean initialized;
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        if(initResult != null) {
            initialized = initResult.isSuccess();
        }
    }
}
