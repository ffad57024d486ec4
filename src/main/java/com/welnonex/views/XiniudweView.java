/*
 * Holds one button and one text view, found in an Activity by their R.id values.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.welnonex.slot.R;

public class XiniudweView {

		private Button mXiniudwebtn1;
		private TextView mXiniudwetv1;

		/**
		 * Either field ends up null if its id is absent from the current layout.
		 */
		private void initialViews(Activity userAct) {
		        mXiniudwebtn1 = (Button) userAct.findViewById(R.id.xiniudwebtn1);
		        mXiniudwetv1 = (TextView) userAct.findViewById(R.id.xiniudwetv1);
		    }

}
