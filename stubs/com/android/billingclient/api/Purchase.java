// Stand-in for Google Play Billing Library's purchase, read from the store's JSON: the Play Store
// can't run here.
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
  private final String originalJson;
  private final JSONObject json;

  public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
    this.originalJson = jsonPurchaseInfo;
    this.json = new JSONObject(jsonPurchaseInfo);
  }

  /**
   * The product ids, from "productIds" or else the single "productId".
   */
  public ArrayList<String> getSkus() {
    ArrayList<String> skus = new ArrayList<>();
    JSONArray ids = json.optJSONArray("productIds");
    if (ids == null) {
      skus.add(json.optString("productId"));
    } else {
      for (int i = 0; i < ids.length(); i++) {
        skus.add(ids.optString(i));
      }
    }
    return skus;
  }

  public String getPurchaseToken() {
    return json.optString("purchaseToken");
  }

  public String getOriginalJson() {
    return originalJson;
  }
}
