// Stand-in for Google Mobile Ads' ad formats: no ad service runs here.
package com.google.android.gms.ads;

public enum AdFormat {
  INTERSTITIAL,
  REWARDED
}
