/*
 * Collects five widgets of an Activity's layout by R.id: a grid view, two image views, a gallery
 * and a button.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;

import com.welnonex.slot.R;

public class MayaaklView {

		private GridView mMayaaklgv1;
		private ImageView mMayaakliv1;
		private Gallery mMayaaklgy1;
		private ImageView mMayaakliv2;
		private Button mMayaaklbtn1;

		/**
		 * The Activity must already show a layout with these ids; otherwise findViewById returns
		 * null, and a different widget class under an id throws ClassCastException at the cast.
		 */
		private void initialViews(Activity userAct) {
		        mMayaaklgv1 = (GridView) userAct.findViewById(R.id.mayaaklgv1);
		        mMayaakliv1 = (ImageView) userAct.findViewById(R.id.mayaakliv1);
		        mMayaaklgy1 = (Gallery) userAct.findViewById(R.id.mayaaklgy1);
		        mMayaakliv2 = (ImageView) userAct.findViewById(R.id.mayaakliv2);
		        mMayaaklbtn1 = (Button) userAct.findViewById(R.id.mayaaklbtn1);
		    }

}
