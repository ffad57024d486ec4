/*
 * Tests GoogleBillingJavaBridge end to end against the billing component: the setup and dispose
 * flags, product loading, failed and paid recharges, and consume, all read back as pay-js-events.
 * Each test first runs ScriptEvents.start and startSetup.
 */
package com.welnonex.googlebilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.welnonex.common.ActivityBase;
import com.welnonex.slot.ScriptEvents;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleBillingJavaBridgeTest {

  @Before
  public void startAndSetup() {
    ScriptEvents.start();
    GoogleBillingJavaBridge.startSetup();
    ScriptEvents.idle();
  }

  /**
   * Keeps the pay-js-events with the given name and checks along the way that each one carries
   * componId 100.
   */
  private static List<JSONObject> named(String name) throws Exception {
    List<JSONObject> out = new java.util.ArrayList<>();
    for (JSONObject event : ScriptEvents.received("pay-js-events")) {
      if (event.getString("name").equals(name)) {
        assertEquals("100", event.getString("componId"));
        out.add(event);
      }
    }
    return out;
  }

  @Test
  public void setupAndDispose() throws Exception {
    // The bridge returns the flags as the text "true" or "false".
    assertEquals("true", GoogleBillingJavaBridge.isSetuped());
    assertEquals("true", GoogleBillingJavaBridge.isSupported());
    assertEquals("success", named("setup").get(0).getString("value"));

    GoogleBillingJavaBridge.dispose();
    ScriptEvents.idle();
    assertEquals("false", GoogleBillingJavaBridge.isSetuped());
    assertEquals("false", GoogleBillingJavaBridge.isSupported());
  }

  @Test
  public void loadingGoodsSendsEachKnownProductWithItsPrice() throws Exception {
    // The store knows two of the three ids, so the array has two entries in request order, each
    // with its price.
    GoogleBillingJavaBridge.loadingGoods("coin_499,coin_999,no_price");
    JSONArray goods = new JSONArray(named("loadGoods").get(0).getString("value"));
    assertEquals(2, goods.length());
    assertEquals("coin_499", goods.getJSONObject(0).getString("productId"));
    assertEquals("$4.99", goods.getJSONObject(0).getString("price"));
    assertEquals("coin_999", goods.getJSONObject(1).getString("productId"));
    assertEquals("$9.99", goods.getJSONObject(1).getString("price"));
  }

  @Test
  public void unpaidOrUnknownRechargeFails() throws Exception {
    // An unpaid coin_499 ends as USER_CANCELED with err 1, and the unknown no_price as
    // ITEM_UNAVAILABLE with err 4. Each name comes from rechargeFailed: 4 - (-3) = 7, and
    // RESPONSE_NAMES[7] is "ITEM_UNAVAILABLE".
    GoogleBillingJavaBridge.recharge("coin_499");
    GoogleBillingJavaBridge.recharge("no_price");
    List<JSONObject> failed = named("recharge");
    assertEquals(2, failed.size());
    assertEquals("failed", failed.get(0).getString("value"));
    assertEquals("USER_CANCELED", failed.get(0).getString("errCode"));
    assertEquals("1", failed.get(0).getString("err"));
    assertEquals("ITEM_UNAVAILABLE", failed.get(1).getString("errCode"));
    assertEquals("4", failed.get(1).getString("err"));
  }

  @Test
  public void paidPurchaseIsDeliveredAndConsumedOnce() throws Exception {
    // This recharge gives the first recharge event, so the success from the hand-made purchase
    // passed to onPurchasesUpdated is at index 1.
    GoogleBillingJavaBridge.recharge("coin_999");
    ScriptEvents.idle();
    String json = "{\"productId\":\"coin_499\",\"purchaseToken\":\"tok-1\"}";
    GoogleBillingComponent compon = (GoogleBillingComponent) ActivityBase.getContext().getComponentManager()
        .findComponent(GoogleBillingComponent.class).get(0);
    compon.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
        Collections.singletonList(new Purchase(json, "sig")));
    assertEquals(json, named("delivery").get(0).getString("value"));
    assertEquals("success", named("recharge").get(1).getString("value"));

    // Two consumes of the same id: no comsume event before 50 ms of main-looper time, the success
    // at 50 ms, and the failed second one within the following 2000 ms.
    GoogleBillingJavaBridge.consume("coin_499");
    GoogleBillingJavaBridge.consume("coin_499");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(49));
    assertTrue(named("comsume").isEmpty());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    assertEquals(1, named("comsume").size());
    assertEquals("success", named("comsume").get(0).getString("value"));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    assertEquals("failed", named("comsume").get(1).getString("value"));
  }
}
