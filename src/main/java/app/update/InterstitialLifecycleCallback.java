/*
 * Reacts to interstitial events by flipping the shared AdState.isShowing flag, notifying
 * AdState.listener and, on close, logging an INTERSTITIAL_ADS event tagged with the activity's
 * Kotlin-style simple class name. Failure and network events do nothing.
 */
package app.update;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import app.ads.AdListener2;
import app.ads.AdNetwork;
import app.callback.ToggleListener;

public final class InterstitialLifecycleCallback extends AdListener2 {
    public final ToggleListener listener;
    public final Activity activity;

    public InterstitialLifecycleCallback(ToggleListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {

        // The toggle listener gets the value isShowing held before this load, since it is reset to
        // false only afterwards.
        if (listener != null)    listener.onToggle(AdState.isShowing);

        AdState.isShowing = false;
        if (AdState.listener != null)
            AdState.listener.onStateChanged(false);
    }

    @Override
    public void onAdClosed() {
        // On close isShowing becomes true, the opposite of onAdLoaded, and the state listener is
        // told the same value.
        AdState.isShowing = true;
        if (AdState.listener != null)
            AdState.listener.onStateChanged(true);

        Activity activity = this.activity;
        Class activityClass = activity.getClass();
        Class<?> jClass = new kotlin.jvm.internal.ClassReference(activityClass).getJClass();

        // Kotlin-style simple name of the activity class
        String simpleName = "Array";
        // Stays null unless a primitive array type is found; anonymous classes take this null as
        // their name.
        String arrayName = null;
        if (!jClass.isAnonymousClass()) {
            // For a local class, the prefix up to the enclosing method or constructor name plus
            // "$" is cut, so "start$Inner" inside start gives "Inner"; with neither enclosing
            // member, everything up to the first "$" is cut.
            if (jClass.isLocalClass()) {
                simpleName = jClass.getSimpleName();
                Method enclosingMethod = jClass.getEnclosingMethod();
                String trimmedName;
                if (enclosingMethod != null) {
                    trimmedName = kotlin.text.StringsKt.substringAfter(simpleName, enclosingMethod.getName() + "$", simpleName);
                } else {
                    Constructor enclosingConstructor = jClass.getEnclosingConstructor();
                    if (enclosingConstructor != null) {
                        trimmedName = kotlin.text.StringsKt.substringAfter(simpleName, enclosingConstructor.getName() + "$", simpleName);
                    } else {
                        trimmedName = null;
                    }
                }
                if (trimmedName != null) {
                    simpleName = trimmedName;
                } else {
                    int index = kotlin.text.StringsKt.indexOf(simpleName, '$', 0, false);
                    if (index != -1) {
                        simpleName = simpleName.substring(index + 1, simpleName.length());
                    }
                }
            } else if (!jClass.isArray()) {
                simpleName = kotlin.jvm.internal.ClassReference.Companion.getClassSimpleName(jClass);
                if (simpleName == null) {
                    simpleName = jClass.getSimpleName();
                }
            } else {
                // Arrays of primitives become the primitive name plus "Array"; other arrays keep
                // the starting "Array".
                Class<?> componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String primitiveName = kotlin.jvm.internal.ClassReference.Companion.getClassSimpleName(componentType);
                    if (primitiveName != null) {
                        arrayName = primitiveName + "Array";
                    }
                }
                if (arrayName != null) {
                    simpleName = arrayName;
                }
            }
        } else {
            simpleName = arrayName;
        }

        // The name goes under cls_name_log; for an anonymous activity class it is null.
        Bundle bundle = new Bundle();
        bundle.putString("cls_name_log", simpleName);
        Analytics.getInstance(activity).logAdEvent(AnalyticsEvent.INTERSTITIAL_ADS, bundle);


    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onNetworkLoaded(AdNetwork adNetwork) {

    }
}
