/*
 * Keeps an image view, two grid views and a text view, each found in an Activity by R.id.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnonex.slot.R;

public class WuyuhsView {

		private ImageView mWuyuhsiv1;
		private GridView mWuyuhsgv1;
		private TextView mWuyuhstv1;
		private GridView mWuyuhsgv2;

		/**
		 * A view of another class under one of these ids makes its cast throw ClassCastException.
		 */
		private void initialViews(Activity userAct) {
		        mWuyuhsiv1 = (ImageView) userAct.findViewById(R.id.wuyuhsiv1);
		        mWuyuhsgv1 = (GridView) userAct.findViewById(R.id.wuyuhsgv1);
		        mWuyuhstv1 = (TextView) userAct.findViewById(R.id.wuyuhstv1);
		        mWuyuhsgv2 = (GridView) userAct.findViewById(R.id.wuyuhsgv2);
		    }

}
