/*
 * Checks, through a shadow that records what reaches Adjust, that AdjustComponent turns its
 * tracking calls into Adjust events and a consent refusal into a forget-me call.
 */
package com.welnonex.adjust;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.adjust.sdk.AdjustEvent;
import com.welnonex.common.ActivityBase;
import com.welnonex.slot.ScriptEvents;
import com.welnonex.slot.ShadowAdjust;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdjust.class)
public class AdjustComponentTest {
  private AdjustComponent compon;

  @Before
  public void start() {
    ShadowAdjust.reset();
    ScriptEvents.start();
    // The component is taken from the current activity's manager, after the shadow's records are
    // cleared.
    compon = (AdjustComponent) ActivityBase.getContext().getComponentManager().findComponent(AdjustComponent.class).get(0);
  }

  @Test
  public void eventsReachAdjust() {
    compon.trackEvent("tok001");
    compon.trackEventName("Coin499");
    // Neither trackEventName call records an event, so eight calls give six events and index 1
    // holds tok002.
    compon.trackEventName("NoSuchEvent");
    compon.logLevel5Event("tok002");
    compon.logSpinEvent("tok003", "slots");
    compon.logDownloadEvent("tok004", "slots");
    compon.logCreate_roleEvent("tok005", "slots");
    compon.logPurchasedEvent("tok006", 4.99f);

    List<AdjustEvent> events = ShadowAdjust.events;
    assertEquals(6, events.size());
    assertEquals("tok001", events.get(0).eventToken);
    assertEquals("tok002", events.get(1).eventToken);
    // Indexes 2 to 4 hold tok003 to tok005, each tagged with the game name under gameName.
    for (int i = 2; i < 5; i++) {
      assertEquals("tok00" + (i + 1), events.get(i).eventToken);
      assertEquals("slots", events.get(i).callbackParameters.get("gameName"));
    }
    // 4.99f is not exactly 4.99, so the revenue is compared with a tolerance.
    assertEquals(4.99, events.get(5).revenue, 1e-6);
    assertEquals("USD", events.get(5).currency);
  }

  @Test
  public void onlyARefusalIsSentAsForgetMe() {
    // Consent records only onResume; a refusal then adds gdprForgetMe.
    compon.gdprSDK(true);
    assertEquals(List.of("onResume"), ShadowAdjust.calls);
    compon.gdprSDK(false);
    assertEquals(List.of("onResume", "gdprForgetMe"), ShadowAdjust.calls);
  }

  @Test
  public void aStoredRefusalIsSentOnCreate() {
    // A refusal stored as 0 under gdpr_consent in the gdpr.key preferences is the first call
    // recorded after ScriptEvents.start runs again.
    ActivityBase.getContext().getSharedPreferences("gdpr.key", Context.MODE_PRIVATE).edit().putInt("gdpr_consent", 0).commit();
    ShadowAdjust.reset();
    ScriptEvents.start();
    assertEquals("gdprForgetMe", ShadowAdjust.calls.get(0));
  }
}
