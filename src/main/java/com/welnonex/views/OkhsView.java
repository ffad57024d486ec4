/*
 * Binds seven widgets of an Activity's layout by R.id: three list views, two galleries, a grid
 * view and a text view.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.welnonex.slot.R;

public class OkhsView {

		private Gallery mOkhsgy1;
		private ListView mOkhslv1;
		private Gallery mOkhsgy2;
		private ListView mOkhslv2;
		private GridView mOkhsgv1;
		private TextView mOkhstv1;
		private ListView mOkhslv3;

		/**
		 * Must run after the Activity's setContentView, because findViewById searches only the
		 * view tree already in place; a mismatched widget class for an id fails the cast with
		 * ClassCastException.
		 */
		private void initialViews(Activity userAct) {
		        mOkhsgy1 = (Gallery) userAct.findViewById(R.id.okhsgy1);
		        mOkhslv1 = (ListView) userAct.findViewById(R.id.okhslv1);
		        mOkhsgy2 = (Gallery) userAct.findViewById(R.id.okhsgy2);
		        mOkhslv2 = (ListView) userAct.findViewById(R.id.okhslv2);
		        mOkhsgv1 = (GridView) userAct.findViewById(R.id.okhsgv1);
		        mOkhstv1 = (TextView) userAct.findViewById(R.id.okhstv1);
		        mOkhslv3 = (ListView) userAct.findViewById(R.id.okhslv3);
		    }

}
