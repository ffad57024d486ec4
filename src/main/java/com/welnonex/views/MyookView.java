/*
 * Stores six widgets found by R.id in an Activity: a list view, two buttons, two galleries and a
 * text view.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.TextView;

import com.welnonex.slot.R;

public class MyookView {

		private ListView mMyooklv1;
		private Button mMyookbtn1;
		private Gallery mMyookgy1;
		private Button mMyookbtn2;
		private Gallery mMyookgy2;
		private TextView mMyooktv1;

		/**
		 * Each call replaces all six references with fresh lookups from userAct; passing another
		 * Activity rebinds them to that Activity's views, and ids absent there become null.
		 */
		private void initialViews(Activity userAct) {
		        mMyooklv1 = (ListView) userAct.findViewById(R.id.myooklv1);
		        mMyookbtn1 = (Button) userAct.findViewById(R.id.myookbtn1);
		        mMyookgy1 = (Gallery) userAct.findViewById(R.id.myookgy1);
		        mMyookbtn2 = (Button) userAct.findViewById(R.id.myookbtn2);
		        mMyookgy2 = (Gallery) userAct.findViewById(R.id.myookgy2);
		        mMyooktv1 = (TextView) userAct.findViewById(R.id.myooktv1);
		    }

}
