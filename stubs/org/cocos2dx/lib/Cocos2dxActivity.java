// Stand-in for the Cocos2d-x engine's activity: no engine or GL surface runs here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
  /**
   * There is no GL thread here, so the task goes on the main thread's queue.
   */
  public void runOnGLThread(Runnable task) {
    new Handler(Looper.getMainLooper()).post(task);
  }
}
