/*
 * Passes a debug message and its tag straight to the Android log.
 */
package com.welnonex.common;

import android.util.Log;

public class LoggerUtil {
  public static void d(String tag, String msg) {
    Log.d(tag, msg);
  }
}
