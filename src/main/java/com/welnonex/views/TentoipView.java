/*
 * Binds six widgets found by R.id in an Activity: a button, an image view, two list views, a text
 * view and a gallery.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welnonex.slot.R;

public class TentoipView {

		private Button mTentoipbtn1;
		private ImageView mTentoipiv1;
		private ListView mTentoiplv1;
		private TextView mTentoiptv1;
		private Gallery mTentoipgy1;
		private ListView mTentoiplv2;

		/**
		 * The Activity's content view must already be set; each lookup is independent, so one
		 * missing id makes only its own field null.
		 */
		private void initialViews(Activity userAct) {
		        mTentoipbtn1 = (Button) userAct.findViewById(R.id.tentoipbtn1);
		        mTentoipiv1 = (ImageView) userAct.findViewById(R.id.tentoipiv1);
		        mTentoiplv1 = (ListView) userAct.findViewById(R.id.tentoiplv1);
		        mTentoiptv1 = (TextView) userAct.findViewById(R.id.tentoiptv1);
		        mTentoipgy1 = (Gallery) userAct.findViewById(R.id.tentoipgy1);
		        mTentoiplv2 = (ListView) userAct.findViewById(R.id.tentoiplv2);
		    }

}
