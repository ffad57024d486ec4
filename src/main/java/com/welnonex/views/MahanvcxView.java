/*
 * Stores an image view, a button and a grid view, each found in an Activity by its R.id value.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.welnonex.slot.R;

public class MahanvcxView {

		private ImageView mMahanvcxiv1;
		private Button mMahanvcxbtn1;
		private GridView mMahanvcxgv1;

		/**
		 * Each call reassigns all three fields, and an id absent from the current layout yields
		 * null.
		 */
		private void initialViews(Activity userAct) {
		        mMahanvcxiv1 = (ImageView) userAct.findViewById(R.id.mahanvcxiv1);
		        mMahanvcxbtn1 = (Button) userAct.findViewById(R.id.mahanvcxbtn1);
		        mMahanvcxgv1 = (GridView) userAct.findViewById(R.id.mahanvcxgv1);
		    }

}
