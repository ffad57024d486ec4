// Stand-in for the Cocos2d-x script bridge: no script engine runs here, so each string that the
// script would evaluate is logged under this class's name.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
  public static final String TAG = "Cocos2dxJavascriptJavaBridge";

  public static int evalString(String value) {
    return Log.i(TAG, value);
  }
}
