package com.welnonex.applovin;

import android.util.Log;

import com.welnonex.common.ActivityBase;
import com.welnonex.common.Component;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static entry points the script side calls to drive the ad component, plus callbacks that send
 * results back as "ad-js-events". Every call does nothing when no activity or no ad component is
 * found.
 */
public class ApplovinJavaBridge {
    private static final String TAG = ApplovinComponent.class.getSimpleName();

    private interface Call {
        void run(ApplovinComponent compon);
    }

    public static void initSDK() {
        runOnUiThread(compon -> compon.initSDK());
    }

    public static void isPictureReady(final String adPositionId) {
        runOnUiThread(compon -> compon.isPictureReady(adPositionId));
    }

    public static void showPicture(final String adPositionId) {
        runOnUiThread(compon -> compon.showPicture(adPositionId));
    }

    public static void isVideoReady(final String adPositionId) {
        runOnUiThread(compon -> compon.isVideoReady(adPositionId));
    }

    public static void show(final String adPositionId) {
        runOnUiThread(compon -> compon.show(adPositionId));
    }

    public static void setUserId(final String userId) {
        runOnUiThread(compon -> compon.setUserId(userId));
    }

    public static void gdprSDK(final String gdprConsent) {
        runOnUiThread(compon -> compon.gdprSDK(gdprConsent));
    }

    public static void onILRD(final String rawData) {
        runOnUiThread(compon -> compon.onILRD(rawData));
    }

    public static void getIdfa() {
        runOnUiThread(compon -> compon.getIdfa());
    }

    private static void runOnUiThread(final Call call) {
        final ApplovinComponent compon = getCompon();
        if (compon != null) {
            ActivityBase.getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    call.run(compon);
                }
            });
        }
    }

    /**
     * Returns the first registered ApplovinComponent, or null when there is no current activity or
     * none is registered.
     */
    private static ApplovinComponent getCompon() {
        if (ActivityBase.getContext() != null) {
            List<Component> compons = ActivityBase.getContext().getComponentManager().findComponent(ApplovinComponent.class);
            if (compons != null && compons.size() > 0) {
                return (ApplovinComponent) compons.get(0);
            }
        }
        return null;
    }

    /**
     * Sends name, value and the ad position as "ad-js-events" on the GL thread.
     */
    static void onShowJsByAdPositionId(final String name, final String value, final String adPositionId) {
        ActivityBase.getContext().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Component compon = getCompon();
                if (compon != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", name);
                    map.put("value", value);
                    map.put("adPositionId", adPositionId);
                    compon.dispatchEvent("ad-js-events", map);
                }
            }
        });
    }

    /**
     * Sends the advertising id text as the value of a "getIdfa" event.
     */
    static void onGAID(final String value) {
        Log.d(TAG, "onGAID " + value);
        onShowJsByAdPositionId("getIdfa", value, "");
    }
}
