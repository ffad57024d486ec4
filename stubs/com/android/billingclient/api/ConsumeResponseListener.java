// Stand-in for Google Play Billing Library's listener: the Play Store can't run here.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
  void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
