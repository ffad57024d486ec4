package com.welnonex.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Base of the main activity. It holds the registered components and hands its creation on to each
 * component that attaches.
 */
public class ActivityBase extends Cocos2dxActivity {
  private static ActivityBase context;

  protected ComponentManager componManager;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final List<Runnable> pendingOnResumed = new ArrayList<>();
  private Bundle savedInstanceState;
  private boolean resumed;

  /**
   * The activity created last, or null before any.
   */
  public static ActivityBase getContext() {
    return context;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = this;
    this.savedInstanceState = savedInstanceState;
    componManager = new ComponentManager();
    setComponents();
    for (Component compon : componManager.findComponent(Component.class)) {
      compon.init();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    resumed = true;
    List<Runnable> tasks = new ArrayList<>(pendingOnResumed);
    pendingOnResumed.clear();
    for (Runnable task : tasks) {
      task.run();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    resumed = false;
  }

  /**
   * Subclasses register their components here.
   */
  protected void setComponents() {
  }

  public ComponentManager getComponentManager() {
    return componManager;
  }

  /**
   * Hands the activity's creation on to the component.
   */
  public void attach(Component compon) {
    compon.onCreate(this, savedInstanceState);
  }

  /**
   * Runs the task now when the activity is resumed, else when it is next resumed.
   */
  public void runOnResumed(Runnable task) {
    if (resumed) {
      task.run();
    } else {
      pendingOnResumed.add(task);
    }
  }

  public void runOnUiThreadDelay(Runnable task, long delayMillis) {
    handler.postDelayed(task, delayMillis);
  }
}
