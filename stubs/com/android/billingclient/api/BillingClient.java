// Stand-in for Google Play Billing Library's client: the Play Store can't run here. Connecting
// succeeds; a product query answers each asked id that ends in its price in cents (as "coin_499")
// with its details, and leaves out the others; every purchase flow answers unpaid (the user
// cancelled); a consume answers for the token it is given. It has no paid mode.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
  public @interface BillingResponseCode {
    int SERVICE_TIMEOUT = -3;
    int FEATURE_NOT_SUPPORTED = -2;
    int SERVICE_DISCONNECTED = -1;
    int OK = 0;
    int USER_CANCELED = 1;
    int SERVICE_UNAVAILABLE = 2;
    int BILLING_UNAVAILABLE = 3;
    int ITEM_UNAVAILABLE = 4;
    int DEVELOPER_ERROR = 5;
    int ERROR = 6;
    int ITEM_ALREADY_OWNED = 7;
    int ITEM_NOT_OWNED = 8;
  }

  public @interface SkuType {
    String INAPP = "inapp";
  }

  private static final Pattern PRICE_IN_CENTS = Pattern.compile("(\\d+)$");

  private final PurchasesUpdatedListener listener;
  private boolean ready;

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public static class Builder {
    private PurchasesUpdatedListener listener;

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder enablePendingPurchases() {
      return this;
    }

    public BillingClient build() {
      return new BillingClient(listener);
    }
  }

  public void startConnection(BillingClientStateListener stateListener) {
    ready = true;
    stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
  }

  public void endConnection() {
    ready = false;
  }

  public boolean isReady() {
    return ready;
  }

  public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
    if (!ready) {
      responseListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
      return;
    }
    List<SkuDetails> details = new ArrayList<>();
    for (String sku : params.getSkusList()) {
      Matcher m = PRICE_IN_CENTS.matcher(sku);
      if (!m.find()) {
        continue;
      }
      long cents = Long.parseLong(m.group(1));
      try {
        details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.getSkuType())
            .put("price", String.format(Locale.US, "$%d.%02d", cents / 100, cents % 100))
            .put("price_amount_micros", cents * 10000).put("price_currency_code", "USD").toString()));
      } catch (JSONException e) {
        throw new IllegalStateException(e);
      }
    }
    responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), details);
  }

  /**
   * The flow starts, and the user leaves it without paying.
   */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    if (!ready) {
      return result(BillingResponseCode.SERVICE_DISCONNECTED);
    }
    listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
    return result(BillingResponseCode.OK);
  }

  public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
    responseListener.onConsumeResponse(result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED),
        params.getPurchaseToken());
  }

  private static BillingResult result(int responseCode) {
    return BillingResult.newBuilder().setResponseCode(responseCode).build();
  }
}
