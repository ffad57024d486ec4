// Stand-in for the AppLovin MAX SDK's user service: no ad service runs here, so the consent
// dialog is dismissed at once.
package com.applovin.sdk;

import android.app.Activity;

public class AppLovinUserService {
  public interface OnConsentDialogDismissListener {
    void onDismiss();
  }

  public void showConsentDialog(Activity activity, OnConsentDialogDismissListener listener) {
    listener.onDismiss();
  }
}
