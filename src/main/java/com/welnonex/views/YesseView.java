/*
 * Collects three text views and one list view, each found in an Activity by its R.id value.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.welnonex.slot.R;

public class YesseView {

		private TextView mYessetv1;
		private TextView mYessetv2;
		private TextView mYessetv3;
		private ListView mYesselv1;

		/**
		 * setContentView must have run with a layout holding these ids, or the fields become null.
		 */
		private void initialViews(Activity userAct) {
		        mYessetv1 = (TextView) userAct.findViewById(R.id.yessetv1);
		        mYessetv2 = (TextView) userAct.findViewById(R.id.yessetv2);
		        mYessetv3 = (TextView) userAct.findViewById(R.id.yessetv3);
		        mYesselv1 = (ListView) userAct.findViewById(R.id.yesselv1);
		    }

}
