/*
 * Base class whose subclasses learn whether an ad failed or was shown.
 */
package ads.listener;

public abstract class AbstractAdCallback {

    public abstract void onAdFailed();

    public abstract void onAdShown();
}
