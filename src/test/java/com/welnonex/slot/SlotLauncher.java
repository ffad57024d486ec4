package com.welnonex.slot;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start, not a test: Robolectric is the app's host here. It creates SlotApp and the
 * launcher SlotActivity and takes the activity through create, start, resume, pause, stop and
 * resume again; with -Drobolectric.logging=stdout the strings that the script engine receives are
 * printed (tag Cocos2dxJavascriptJavaBridge).
 */
@RunWith(RobolectricTestRunner.class)
public class SlotLauncher {
  @Test
  public void start() {
    ActivityController<SlotActivity> controller = Robolectric.buildActivity(SlotActivity.class);
    controller.create().start().resume().pause().stop();
    controller.restart().resume();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
