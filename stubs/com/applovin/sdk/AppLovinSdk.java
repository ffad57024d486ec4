// Stand-in for the AppLovin MAX SDK, one instance for each app: no ad service runs here, so
// initializeSdk reports the SDK initialised at once.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
  private static AppLovinSdk instance;

  private final AppLovinUserService userService = new AppLovinUserService();
  private final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();
  private String userIdentifier;

  public interface SdkInitializationListener {
    void onSdkInitialized(AppLovinSdkConfiguration config);
  }

  public static synchronized AppLovinSdk getInstance(Context context) {
    if (instance == null) {
      instance = new AppLovinSdk();
    }
    return instance;
  }

  public static void initializeSdk(Context context, SdkInitializationListener listener) {
    listener.onSdkInitialized(getInstance(context).configuration);
  }

  /**
   * There is only the one provider here, so the name is not kept.
   */
  public void setMediationProvider(String mediationProvider) {
  }

  public void setUserIdentifier(String userIdentifier) {
    this.userIdentifier = userIdentifier;
  }

  public String getUserIdentifier() {
    return userIdentifier;
  }

  public AppLovinUserService getUserService() {
    return userService;
  }

  public AppLovinSdkConfiguration getConfiguration() {
    return configuration;
  }
}
