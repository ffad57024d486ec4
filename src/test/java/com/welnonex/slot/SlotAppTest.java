/*
 * Drives SlotApp and SlotActivity under Robolectric and checks the outcomes through ShadowAdjust,
 * which records Adjust calls, and ScriptEvents, which starts the activity, idles the main looper
 * and parses the event strings that the script bridge logged. The application already exists when
 * a test body runs, so the first test reads the SafeDK and Firebase startup logs before it starts
 * the activity.
 */
package com.welnonex.slot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import com.welnonex.adjust.AdjustComponent;
import com.welnonex.applovin.ApplovinComponent;
import com.welnonex.common.ActivityBase;
import com.welnonex.common.Component;
import com.welnonex.facebook.FacebookComponent;
import com.welnonex.fcm.FCMComponent;
import com.welnonex.googleanalytics.GoogleAnalyticsComponent;
import com.welnonex.googlebilling.GoogleBillingComponent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdjust.class)
public class SlotAppTest {

  @Before
  public void clearAdjust() {
    ShadowAdjust.reset();
  }

  @Test
  public void startRegistersAndCreatesTheComponents() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof SlotApp);
    assertTrue(ScriptEvents.logged("SafeDK", "appClassOnCreateBefore com.welnonex.slot.SlotApp"));
    assertTrue(ScriptEvents.logged("FirebaseApp", "Default FirebaseApp"));

    SlotActivity activity = ScriptEvents.start().get();

    assertEquals(activity, ActivityBase.getContext());
    List<Component> compons = activity.getComponentManager().findComponent(Component.class);
    // The loop below also fixes the order of the six components in the manager's list, so adding
    // or reordering a component means updating this array as well.
    assertEquals(6, compons.size());
    Class<?>[] expected = {FacebookComponent.class, GoogleBillingComponent.class, FCMComponent.class,
        AdjustComponent.class, GoogleAnalyticsComponent.class, ApplovinComponent.class};
    for (int i = 0; i < expected.length; i++) {
      assertEquals(expected[i], compons.get(i).getClass());
    }
    assertEquals("YOUR_ADJUST_APP_TOKEN", ShadowAdjust.configs.get(0).appToken);
    assertTrue(ScriptEvents.logged("ApplovinComponent", "SDK initialized."));
  }

  @Test
  public void resumeKeepsTheScreenOnAndPauseAndResumeReachAdjust() {
    ActivityController<SlotActivity> controller = ScriptEvents.start();
    int flags = controller.get().getWindow().getAttributes().flags;
    assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    // start() has already resumed the activity, so Adjust saw exactly one onResume before this
    // pause adds onPause, and the list must match exactly.
    controller.pause();
    assertEquals(Arrays.asList("onResume", "onPause"), ShadowAdjust.calls);
  }

  @Test
  public void stopWithNoActivityLeftIsSentOnceResumed() throws Exception {
    ActivityController<SlotActivity> controller = ScriptEvents.start();
    controller.pause().stop();
    // received() idles the looper first, so an empty list here means the event waits for the
    // resume rather than for work still queued.
    assertEquals(Collections.emptyList(), ScriptEvents.received("activity-stopped"));

    controller.restart().resume();
    List<JSONObject> events = ScriptEvents.received("activity-stopped");
    assertEquals(1, events.size());
    // With no activity left started, the event carries only activeCount 0 and has no curActivity
    // key, because the whole string is compared.
    assertEquals("{\"activeCount\":0}", events.get(0).toString());
  }

  @Test
  public void stopOfTheMainActivityBehindAnotherIsSentWithTheCurrentActivity() throws Exception {
    ActivityController<SlotActivity> main = ScriptEvents.start();
    main.pause();
    // A plain Activity is started while main is paused, so when main stops, one activity is still
    // counted, and that activity is reported as curActivity.
    Robolectric.buildActivity(Activity.class).create().start();
    main.stop();
    main.restart().resume();

    List<JSONObject> events = ScriptEvents.received("activity-stopped");
    assertEquals(1, events.size());
    assertEquals(1, events.get(0).getInt("activeCount"));
    assertEquals(Activity.class.getName(), events.get(0).getString("curActivity"));
  }

  @Test
  public void valuesReachTheScriptUnchanged() throws Exception {
    ScriptEvents.start();
    ((SlotApp) RuntimeEnvironment.getApplication()).dispatchEvent("evt",
        Collections.singletonMap("v", "a b+c\"d\\e%"));
    // received() decodes as decodeURIComponent does, keeping '+' as '+', so a value holding a
    // space, plus, quote, backslash and percent must come back character for character.
    assertEquals("a b+c\"d\\e%", ScriptEvents.received("evt").get(0).getString("v"));
  }

  @Test
  public void backKeyLeavesTheActivityOpen() {
    SlotActivity activity = ScriptEvents.start().get();
    activity.onBackPressed();
    assertFalse(activity.isFinishing());
  }

  @Test
  public void touchIsReportedAndDispatched() {
    SlotActivity activity = ScriptEvents.start().get();
    long now = SystemClock.uptimeMillis();
    boolean[] seen = {false};
    activity.findViewById(android.R.id.content).setOnTouchListener((v, e) -> seen[0] = true);
    // The touch must be logged by the SafeDK stub with that package string and must still reach
    // the content view's listener, so the reporting must not cut dispatch short.
    activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
    assertTrue(ScriptEvents.logged("SafeDK", "activityOnTouch org.coco2dx ACTION_DOWN"));
    assertTrue(seen[0]);
  }
}
