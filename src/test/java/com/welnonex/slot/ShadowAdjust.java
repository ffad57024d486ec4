/*
 * Replaces the Adjust SDK's static methods under Robolectric so that tests can read back what the
 * app handed over: each config passed to onCreate, each tracked event, and the names of the
 * resume, pause and forget calls in the order they arrived.
 */
package com.welnonex.slot;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Test helper: records what the app hands to the Adjust SDK.
 */
@Implements(Adjust.class)
public class ShadowAdjust {
  public static final List<AdjustConfig> configs = new ArrayList<>();
  public static final List<AdjustEvent> events = new ArrayList<>();
  public static final List<String> calls = new ArrayList<>();

  @Implementation
  protected static void onCreate(AdjustConfig config) {
    configs.add(config);
  }

  @Implementation
  protected static void trackEvent(AdjustEvent event) {
    events.add(event);
  }

  @Implementation
  protected static void onResume() {
    calls.add("onResume");
  }

  @Implementation
  protected static void onPause() {
    calls.add("onPause");
  }

  @Implementation
  protected static void gdprForgetMe(Context context) {
    calls.add("gdprForgetMe");
  }

  @Resetter
  public static void reset() {
    configs.clear();
    events.clear();
    calls.clear();
  }
}
