// Stand-in for SafeDK's application hook: it logs the call.
package com.safedk.android.internal;

import android.content.Context;
import android.util.Log;

public class DexBridge {
  public static void appClassOnCreateBefore(Context app) {
    Log.d("SafeDK", "appClassOnCreateBefore " + app.getClass().getName());
  }
}
