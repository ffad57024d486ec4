package com.welnonex.slot;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Test helper: starts the app and reads what the script engine received.
 */
public final class ScriptEvents {
  private static final Pattern EMIT = Pattern.compile(
      "GlobalEventManager\\.emit\\(\"([^\"]*)\", JSON\\.parse\\(decodeURIComponent\\(\"([^\"]*)\"\\)\\)\\);");

  private ScriptEvents() {
  }

  /**
   * Creates SlotApp's launcher activity and takes it to resumed.
   */
  public static ActivityController<SlotActivity> start() {
    ActivityController<SlotActivity> controller = Robolectric.buildActivity(SlotActivity.class).setup();
    idle();
    return controller;
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * The data of each event of that name that the engine evaluated, decoded as decodeURIComponent
   * does (a "+" stays a "+").
   */
  public static List<JSONObject> received(String evt) throws JSONException {
    idle();
    List<JSONObject> out = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
      Matcher m = EMIT.matcher(item.msg);
      if (m.matches() && m.group(1).equals(evt)) {
        out.add(new JSONObject(URLDecoder.decode(m.group(2).replace("+", "%2B"), StandardCharsets.UTF_8)));
      }
    }
    return out;
  }

  /**
   * Whether any message under that log tag contains the text.
   */
  public static boolean logged(String tag, String text) {
    return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
  }
}
