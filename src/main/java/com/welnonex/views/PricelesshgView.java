/*
 * Keeps an image view, a list view and two galleries, each found in an Activity by its R.id value.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;

import com.welnonex.slot.R;

public class PricelesshgView {

		private ImageView mPricelesshgiv1;
		private ListView mPricelesshglv1;
		private Gallery mPricelesshggy1;
		private Gallery mPricelesshggy2;

		/**
		 * An id missing from the Activity's current layout leaves its field null rather than
		 * failing here.
		 */
		private void initialViews(Activity userAct) {
		        mPricelesshgiv1 = (ImageView) userAct.findViewById(R.id.pricelesshgiv1);
		        mPricelesshglv1 = (ListView) userAct.findViewById(R.id.pricelesshglv1);
		        mPricelesshggy1 = (Gallery) userAct.findViewById(R.id.pricelesshggy1);
		        mPricelesshggy2 = (Gallery) userAct.findViewById(R.id.pricelesshggy2);
		    }

}
