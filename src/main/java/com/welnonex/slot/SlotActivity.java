/*
 * Game activity that registers six components with its inherited manager, ignores the back button,
 * and reports each touch to DetectTouchUtils before handing it to normal dispatch.
 */
package com.welnonex.slot;

import android.os.Bundle;
import android.view.MotionEvent;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.welnonex.adjust.AdjustComponent;
import com.welnonex.applovin.ApplovinComponent;
import com.welnonex.common.ActivityBase;
import com.welnonex.common.ComponentName;
import com.welnonex.facebook.FacebookComponent;
import com.welnonex.fcm.FCMComponent;
import com.welnonex.googleanalytics.GoogleAnalyticsComponent;
import com.welnonex.googlebilling.GoogleBillingComponent;

public class SlotActivity extends ActivityBase {
  private static final String TAG = SlotActivity.class.getSimpleName();
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

	@Override
	public void onBackPressed() {
		// Back button is ignored.
	}

	@Override
	protected void setComponents() {
		// GoogleBillingJavaBridge finds the billing component by class through this manager, so
		// without the GOOGLE_PAY entry its calls have no component to act on.
		componManager.addComponent(ComponentName.FACEBOOK, new FacebookComponent());
		componManager.addComponent(ComponentName.GOOGLE_PAY, new GoogleBillingComponent("", false));
		componManager.addComponent(ComponentName.FCM, new FCMComponent());
		componManager.addComponent(ComponentName.ADJUST, new AdjustComponent());
		componManager.addComponent(ComponentName.GOOGLE_ANALYTICS, new GoogleAnalyticsComponent());
		componManager.addComponent(ComponentName.APPLOVIN, new ApplovinComponent());
	}

  @Override
  public boolean dispatchTouchEvent(MotionEvent e) {
    // The touch is reported first and super's result is returned unchanged, so reporting doesn't
    // change whether the event is handled.
    DetectTouchUtils.activityOnTouch("org.coco2dx", e);
    return super.dispatchTouchEvent(e);
  }
}
