/*
 * Stores a grid view, a list view and two buttons, each found in an Activity by its R.id value.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import com.welnonex.slot.R;

public class TuranhgView {

		private GridView mTuranhggv1;
		private ListView mTuranhglv1;
		private Button mTuranhgbtn1;
		private Button mTuranhgbtn2;

		/**
		 * Calling this before setContentView leaves every field null, since no layout is there to
		 * search yet.
		 */
		private void initialViews(Activity userAct) {
		        mTuranhggv1 = (GridView) userAct.findViewById(R.id.turanhggv1);
		        mTuranhglv1 = (ListView) userAct.findViewById(R.id.turanhglv1);
		        mTuranhgbtn1 = (Button) userAct.findViewById(R.id.turanhgbtn1);
		        mTuranhgbtn2 = (Button) userAct.findViewById(R.id.turanhgbtn2);
		    }

}
