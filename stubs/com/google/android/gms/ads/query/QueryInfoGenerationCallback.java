// Stand-in for Google Mobile Ads' signal callback: no ad service runs here.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
  public void onSuccess(QueryInfo queryInfo) {
  }

  public void onFailure(String errorMessage) {
  }
}
