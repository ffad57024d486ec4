/*
 * Wraps the Adjust SDK. onCreate fills a static table of event names, starts Adjust with a fixed
 * configuration, and then applies the GDPR consent stored in shared preferences. The log methods
 * and trackEvent send Adjust events by token; some add a gameName callback parameter and one adds
 * a USD revenue amount. trackEventName looks a name up in the table and sends an event only when
 * the name maps to a non-empty token. Because the table is filled in onCreate, trackEventName
 * finds nothing before onCreate has run.
 */
package com.welnonex.adjust;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.welnonex.common.ActivityBase;
import com.welnonex.common.Component;
import com.welnonex.common.LoggerUtil;

import java.util.HashMap;
import java.util.Map;

public class AdjustComponent extends Component {
    private static final String GDPR_CONSENT_KEY = "gdpr_consent";
    private static final String GDPR_KEY = "gdpr.key";
    private static final String TAG = AdjustComponent.class.getSimpleName();
    /**
     * Static, so every instance shares the table; repeated onCreate calls only overwrite the same
     * keys.
     */
    private static Map<String, String> eventMap = new HashMap<>();

    private boolean getGdprConsent() {
        // Reads an int under gdpr_consent in the "gdpr.key" preferences file, with a default of 1.
        // Only a stored 0 means no consent: a missing value gives 1 and true, 0 gives false, and 2
        // gives true.
        return !"0".equals(String.valueOf(ActivityBase.getContext().getSharedPreferences(GDPR_KEY, Context.MODE_PRIVATE).getInt(GDPR_CONSENT_KEY, 1)));
    }

    public void gdprSDK(boolean accepted) {
        // Only a refusal calls gdprForgetMe; acceptance makes no Adjust call here.
        if (!accepted) {
            Adjust.gdprForgetMe(ActivityBase.getContext());
        }
    }

    public void init() {
        ActivityBase.getContext().attach(this);
    }

    public void logCreate_roleEvent(String eventToken, String gameName) {
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        adjustEvent.addCallbackParameter("gameName", gameName);
        Adjust.trackEvent(adjustEvent);
    }

    public void logDownloadEvent(String eventToken, String gameName) {
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        adjustEvent.addCallbackParameter("gameName", gameName);
        Adjust.trackEvent(adjustEvent);
    }

    public void logLevel5Event(String eventToken) {
        trackEvent(eventToken);
    }

    public void logPurchasedEvent(String eventToken, Float value) {
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        // value is unboxed, so a null Float throws NullPointerException; the currency is always
        // USD.
        adjustEvent.setRevenue(value.floatValue(), "USD");
        Adjust.trackEvent(adjustEvent);
    }

    public void logSpinEvent(String eventToken, String gameName) {
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        adjustEvent.addCallbackParameter("gameName", gameName);
        Adjust.trackEvent(adjustEvent);
    }

    public void onCreate(Activity main, Bundle savedInstanceStated) {
        super.onCreate(main, savedInstanceStated);
        // Every token here is an empty string, so trackEventName logs these names but sends no
        // event for them.
        eventMap.put("D2", "");
        eventMap.put("D6", "");
        eventMap.put("D20", "");
        eventMap.put("Bigspender200", "");
        eventMap.put("Bigspender50", "");
        eventMap.put("Dolphins20", "");
        eventMap.put("Dolphins10", "");
        eventMap.put("Minnows5", "");
        eventMap.put("Minnows199", "");
        eventMap.put("Bigspender200_unique", "");
        eventMap.put("Bigspender50_unique", "");
        eventMap.put("Dolphins20_unique", "");
        eventMap.put("Dolphins10_unique", "");
        eventMap.put("Minnows5_unique", "");
        eventMap.put("Minnows199_unique", "");
        eventMap.put("Coin499", "");
        eventMap.put("Coin999", "");
        eventMap.put("Coin9999", "");
        eventMap.put("Jackpotbuyback4999", "");
        eventMap.put("firstpurchase9999", "");
        eventMap.put("Bustbuyback1999", "");
        eventMap.put("Level18", "");
        eventMap.put("Level27", "");
        eventMap.put("Level38", "");
        eventMap.put("Level52", "");
        eventMap.put("Level18_unique", "");
        eventMap.put("Level27_unique", "");
        eventMap.put("Level38_unique", "");
        eventMap.put("Level52_unique", "");
        eventMap.put("WatchAD", "");
        eventMap.put("AddToCart", "");

        //初始化adjust
        AdjustConfig config = new AdjustConfig(main, "YOUR_ADJUST_APP_TOKEN", "production");
        config.setLogLevel(LogLevel.VERBOSE);
        config.setAppSecret(1L, 0L, 0L, 0L, 0L);
        Adjust.onCreate(config);
        //初始化GDPR API，参数代表是否接受
        gdprSDK(getGdprConsent());
    }

    public void trackEvent(String eventToken) {
        LoggerUtil.d(TAG, "trackEvent" + eventToken);
        Adjust.trackEvent(new AdjustEvent(eventToken));
    }

    public void trackEventName(String eventName) {
        String eventToken = eventMap.get(eventName);
        LoggerUtil.d(TAG, "trackEventName eventName:" + eventName + ",eventToken:" + eventToken);
        // isEmpty covers both an unknown name (null from the map) and a name whose token is "".
        if (!TextUtils.isEmpty(eventToken)) {
            trackEvent(eventToken);
        }
    }
}
