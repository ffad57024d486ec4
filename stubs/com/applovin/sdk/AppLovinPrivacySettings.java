// Stand-in for the AppLovin MAX SDK's privacy settings: no ad service runs here, so the consent
// is only kept.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
  private static Boolean hasUserConsent;

  public static void setHasUserConsent(boolean hasUserConsent, Context context) {
    AppLovinPrivacySettings.hasUserConsent = hasUserConsent;
  }

  public static boolean hasUserConsent(Context context) {
    return Boolean.TRUE.equals(hasUserConsent);
  }
}
