/*
 * Drives the ad component only through ApplovinJavaBridge's static calls. It checks the
 * ad-js-events sent back, the consent and user id left in the AppLovin SDK, and the revenue data
 * written to the log.
 */
package com.welnonex.applovin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.welnonex.common.ActivityBase;
import com.welnonex.slot.ScriptEvents;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplovinJavaBridgeTest {

  @Before
  public void start() {
    ScriptEvents.start();
  }

  /**
   * Each ad event as "name value adPositionId".
   */
  private static List<String> adEvents() throws Exception {
    List<String> out = new ArrayList<>();
    for (JSONObject event : ScriptEvents.received("ad-js-events")) {
      out.add(event.getString("name") + " " + event.getString("value") + " " + event.getString("adPositionId"));
    }
    return out;
  }

  @Test
  public void adsAreNotReadyBeforeInitSDK() throws Exception {
    // Before initSDK every readiness or show call fails; isVideoReady reports under the name
    // isReady.
    ApplovinJavaBridge.isPictureReady("1");
    ApplovinJavaBridge.isVideoReady("1");
    ApplovinJavaBridge.show("2");
    assertEquals(List.of("isPictureReady failed 1", "isReady failed 1", "show failed 2"), adEvents());
  }

  @Test
  public void loadedAdsShowOnceWithinTheReloadThrottle() throws Exception {
    // After initSDK each ad shows once, and the video sends reward before videoClosed. The later
    // showPicture and isVideoReady fail, and each event carries the position id passed to its
    // call.
    ApplovinJavaBridge.initSDK();
    ApplovinJavaBridge.isPictureReady("1");
    ApplovinJavaBridge.showPicture("3");
    ApplovinJavaBridge.show("5");
    ApplovinJavaBridge.showPicture("4");
    ApplovinJavaBridge.isVideoReady("6");
    assertEquals(List.of("isPictureReady success 1", "pictureClosed success 3", "reward success 5",
        "videoClosed success 5", "showPicture failed 4", "isReady failed 6"), adEvents());
  }

  @Test
  public void consentIsHandedOnceAndUserIdAndRevenueDataAreSet() {
    // After consent 1 then 0, consent is still granted, so the later value does not replace the
    // first.
    ApplovinJavaBridge.gdprSDK("1");
    ApplovinJavaBridge.gdprSDK("0");
    ApplovinJavaBridge.setUserId("u42");
    ApplovinJavaBridge.onILRD("{\"revenue\":0.01}");
    ScriptEvents.idle();
    // onILRD writes the raw data to the log under the ApplovinComponent tag.
    assertTrue(ScriptEvents.logged("ApplovinComponent", "onILRD:{\"revenue\":0.01}"));
    assertTrue(AppLovinPrivacySettings.hasUserConsent(ActivityBase.getContext()));
    assertEquals("u42", AppLovinSdk.getInstance(ActivityBase.getContext()).getUserIdentifier());
  }

  @Test
  public void getIdfaSendsTheDeviceText() throws Exception {
    ApplovinJavaBridge.getIdfa();
    List<JSONObject> events = new ArrayList<>();
    // The answer comes later, so the test polls every 20 ms for up to 100 tries, about two
    // seconds.
    for (int i = 0; i < 100 && events.isEmpty(); i++) {
      Thread.sleep(20);
      events = ScriptEvents.received("ad-js-events");
    }
    assertEquals("getIdfa", events.get(0).getString("name"));
    // The advertising id is empty here; the value joins three key:value parts with semicolons.
    assertEquals("advertisingId:;systemVersion:" + Build.VERSION.RELEASE + ";deviceModel:" + Build.MODEL,
        events.get(0).getString("value"));
  }
}
