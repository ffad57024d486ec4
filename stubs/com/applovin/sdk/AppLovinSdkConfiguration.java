// Stand-in for the AppLovin MAX SDK's configuration: no ad service runs here, so whether the
// consent dialog applies is unknown.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
  public enum ConsentDialogState {
    UNKNOWN,
    APPLIES,
    DOES_NOT_APPLY
  }

  public ConsentDialogState getConsentDialogState() {
    return ConsentDialogState.UNKNOWN;
  }
}
