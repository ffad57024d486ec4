package com.welnonex.common.functions;

import android.os.Build;

public class SendEMail {
  /**
   * The Android release, such as "15".
   */
  public static String getSystemVersion() {
    return Build.VERSION.RELEASE;
  }
}
