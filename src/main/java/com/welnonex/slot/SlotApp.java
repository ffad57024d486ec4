/*
 * Application that initializes Firebase and then watches every activity of the process through
 * lifecycle callbacks. Each resumed window is kept awake, and pause and resume are forwarded to
 * Adjust. Starts and stops update a shared count and the last started class name, and certain
 * stops are reported as an "activity-stopped" event. dispatchEvent turns a map into a
 * GlobalEventManager.emit script, which runs on the GL thread through the Cocos bridge.
 */
package com.welnonex.slot;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.google.firebase.FirebaseApp;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.welnonex.common.ActivityBase;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class SlotApp extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
  private static final String TAG = SlotApp.class.getSimpleName();

  /**
   * Rises on each start and falls on each stop, so zero means no activity is started.
   */
  private int activeCount = 0;
  /**
   * Class name of the most recently started activity; a stop leaves it unchanged.
   */
  private String curActivity = "";

  /**
   * Example: {activeCount=0} becomes {"activeCount":0}, which encodes to
   * %7B%22activeCount%22%3A0%7D, giving GlobalEventManager.emit("activity-stopped",
   * JSON.parse(decodeURIComponent("%7B%22activeCount%22%3A0%7D")));. evt goes in unencoded, so it
   * must not contain a double quote or backslash. With no context the event is dropped.
   */
  public void dispatchEvent(final String evt, Map<String, Object> data) {
    ActivityBase ctx = ActivityBase.getContext();
    if (ctx == null) {
      return;
    }
    JSONObject json = new JSONObject();
    // putOpt skips entries whose key or value is null; an entry that throws JSONException is
    // logged and left out while the rest are kept.
    if (data != null && !data.isEmpty()) {
      for (Map.Entry<String, Object> e : data.entrySet()) {
        try {
          json.putOpt(e.getKey(), e.getValue());
        } catch (JSONException ex) {
          Log.d(TAG, ex.getMessage(), ex);
        }
      }
    }
    final StringBuilder sb = new StringBuilder();
    try {
      // URL-encoding stops quotes and backslashes in the JSON from ending the string literal
      // early, and decodeURIComponent undoes it. URLEncoder uses form encoding, so its "+" for a
      // space is written as "%20", which decodeURIComponent turns back into a space.
      sb.append("GlobalEventManager.emit(\"").append(evt).append("\", ")
          .append("JSON.parse(decodeURIComponent(\"")
          .append(URLEncoder.encode(json.toString(), "utf-8").replace("+", "%20")).append("\")));");
    } catch (UnsupportedEncodingException ex) {
      // UTF-8 is supported on every Java platform, so this branch only logs.
      Log.e(TAG, ex.getMessage(), ex);
    }
    final String evalString = sb.toString();
    Log.d(TAG, "evalString -> " + evalString);
    // Runs through the context's runOnResumed queue instead of at once; the inner step fetches the
    // current context again rather than reusing ctx.
    ctx.runOnResumed(new Runnable() {
      @Override
      public void run() {
        Log.d(TAG, "execute eval string on ui thread -> " + evalString);
        ActivityBase.getContext().runOnGLThread(new Runnable() {
          @Override
          public void run() {
            Log.d(TAG, "execute eval string on gl thread -> " + evalString);
            Cocos2dxJavascriptJavaBridge.evalString(evalString);
          }
        });
      }
    });
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
    // Runs for every activity of the app, not only SlotActivity.
    Adjust.onPause();
  }

  @Override
  public void onActivityResumed(Activity activity) {
    Window window = activity.getWindow();
    // The flag is set on each resumed activity's own window.
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    Adjust.onResume();
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    activeCount++;
    curActivity = activity.getClass().getName();
    Log.d(TAG, "SlotApp Start activeCount: " + activeCount + " name: " + activity.getClass().getName());
  }

  @Override
  public void onActivityStopped(Activity activity) {

    // Example: SlotActivity starts (count 1), another activity starts over it (count 2,
    // curActivity set to that class), then SlotActivity stops (count 1), so the event carries
    // count 1 and the other activity's class name.
    activeCount--;
    // A count of zero means no activity is visible. Otherwise the event goes out only when the
    // stopped activity is SlotActivity, and it includes the last-started activity.
    if (activeCount == 0) {
      Map<String, Object> paras = new HashMap<>();
      paras.put("activeCount", activeCount);
      dispatchEvent("activity-stopped", paras);
    }
    else if (activity.getClass().getName().equals(SlotActivity.class.getName())) {
      Map<String, Object> paras = new HashMap<>();
      paras.put("activeCount", activeCount);
      paras.put("curActivity", curActivity);
      dispatchEvent("activity-stopped", paras);
    }
  }

  @Override
  public void onCreate() {
    // The SafeDK log and DexBridge hook run before super.onCreate.
    Logger.d("SafeDK|SafeDK: App> Lcom/welnonex/slot/SlotApp;->onCreate()V");
    DexBridge.appClassOnCreateBefore(this);
    super.onCreate();


    // Firebase is set up before the callbacks are registered, so they only begin after it.
    FirebaseApp.initializeApp(this);
    this.registerActivityLifecycleCallbacks(this);
  }

  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Comes after super.attachBaseContext, because it needs the attached context.
    MultiDex.install(this);
  }

}
