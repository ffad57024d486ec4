// Stand-in for Firebase's start call, under the name that SlotApp calls: no Firebase service runs
// here, so it logs the start.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public class h {
  public static void o(Context context) {
    Log.d("Firebase", "initialized for " + context.getPackageName());
  }
}
