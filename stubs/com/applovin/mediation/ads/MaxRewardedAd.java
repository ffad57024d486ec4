// Stand-in for the AppLovin MAX SDK's rewarded ad, one for each ad unit: no ad service runs
// here. A load always succeeds; a show of a loaded ad is displayed, started, completed and
// rewarded, then hidden, and the ad is not ready again until the next load.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
  private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

  private final MaxAd ad = new MaxAd() {
  };
  private MaxRewardedAdListener listener;
  private boolean ready;

  private MaxRewardedAd() {
  }

  public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
    return INSTANCES.computeIfAbsent(adUnitId, id -> new MaxRewardedAd());
  }

  public void setListener(MaxRewardedAdListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    ready = true;
    listener.onAdLoaded(ad);
  }

  public boolean isReady() {
    return ready;
  }

  public void showAd() {
    if (!ready) {
      return;
    }
    ready = false;
    listener.onAdDisplayed(ad);
    listener.onRewardedVideoStarted(ad);
    listener.onRewardedVideoCompleted(ad);
    listener.onUserRewarded(ad, new MaxReward() {
    });
    listener.onAdHidden(ad);
  }
}
