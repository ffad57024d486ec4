package com.welnonex.common;

import android.app.Activity;
import android.os.Bundle;

import com.welnonex.slot.SlotApp;

import java.util.Map;

/**
 * Base of the components that the main activity registers.
 */
public abstract class Component {

  /**
   * Called when the activity that the component attached to is created.
   */
  public void onCreate(Activity main, Bundle savedInstanceState) {
  }

  /**
   * Called once the activity has registered every component.
   */
  public void init() {
  }

  /**
   * Sends the event to the script through the application.
   */
  public void dispatchEvent(String evt, Map<String, Object> data) {
    ((SlotApp) ActivityBase.getContext().getApplication()).dispatchEvent(evt, data);
  }
}
