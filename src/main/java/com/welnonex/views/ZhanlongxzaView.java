/*
 * Stores one image view and one grid view, found in an Activity by their R.id values.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;

import com.welnonex.slot.R;

public class ZhanlongxzaView {

		private ImageView mZhanlongxzaiv1;
		private GridView mZhanlongxzagv1;

		/**
		 * A missing id gives null, and a wrong widget class throws at the cast.
		 */
		private void initialViews(Activity userAct) {
		        mZhanlongxzaiv1 = (ImageView) userAct.findViewById(R.id.zhanlongxzaiv1);
		        mZhanlongxzagv1 = (GridView) userAct.findViewById(R.id.zhanlongxzagv1);
		    }

}
