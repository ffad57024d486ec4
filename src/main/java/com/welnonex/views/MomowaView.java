/*
 * Keeps two list views and a text view, found in an Activity by their R.id values.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.welnonex.slot.R;

public class MomowaView {

		private ListView mMomowalv1;
		private TextView mMomowatv1;
		private ListView mMomowalv2;

		/**
		 * A field is null whenever its id is missing from the Activity's current layout.
		 */
		private void initialViews(Activity userAct) {
		        mMomowalv1 = (ListView) userAct.findViewById(R.id.momowalv1);
		        mMomowatv1 = (TextView) userAct.findViewById(R.id.momowatv1);
		        mMomowalv2 = (ListView) userAct.findViewById(R.id.momowalv2);
		    }

}
