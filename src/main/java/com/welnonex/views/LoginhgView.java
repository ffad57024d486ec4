/*
 * Keeps nine widgets of an Activity's layout, looked up by their R.id values: two list views, two
 * text views, two galleries and three buttons.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.TextView;

import com.welnonex.slot.R;

public class LoginhgView {

		/**
		 * Every field stays null until initialViews runs, and then refers to a view inside that
		 * Activity's content view.
		 */
		private ListView mLoginhglv1;
		private TextView mLoginhgtv1;
		private Gallery mLoginhggy1;
		private ListView mLoginhglv2;
		private TextView mLoginhgtv2;
		private Gallery mLoginhggy2;
		private Button mLoginhgbtn1;
		private Button mLoginhgbtn2;
		private Button mLoginhgbtn3;

		/**
		 * setContentView must already have set a layout holding these ids; findViewById returns
		 * null for a missing id, and a view of another class under an id makes the cast throw
		 * ClassCastException.
		 */
		private void initialViews(Activity userAct) {
		        mLoginhgtv1 = (TextView) userAct.findViewById(R.id.loginhgtv1);
		        mLoginhglv1 = (ListView) userAct.findViewById(R.id.loginhglv1);
		        mLoginhggy1 = (Gallery) userAct.findViewById(R.id.loginhggy1);
		        mLoginhglv2 = (ListView) userAct.findViewById(R.id.loginhglv2);
		        mLoginhgtv2 = (TextView) userAct.findViewById(R.id.loginhgtv2);
		        mLoginhggy2 = (Gallery) userAct.findViewById(R.id.loginhggy2);
		        mLoginhgbtn1 = (Button) userAct.findViewById(R.id.loginhgbtn1);
		        mLoginhgbtn2 = (Button) userAct.findViewById(R.id.loginhgbtn2);
		        mLoginhgbtn3 = (Button) userAct.findViewById(R.id.loginhgbtn3);
		    }

}
