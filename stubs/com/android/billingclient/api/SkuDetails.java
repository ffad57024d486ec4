// Stand-in for Google Play Billing Library's product details, read from the store's JSON: the Play
// Store can't run here.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
  private final String originalJson;

  public SkuDetails(String jsonSkuDetails) throws JSONException {
    new JSONObject(jsonSkuDetails);
    this.originalJson = jsonSkuDetails;
  }

  public String getOriginalJson() {
    return originalJson;
  }
}
