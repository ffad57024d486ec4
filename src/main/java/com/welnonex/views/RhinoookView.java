/*
 * Gathers seven widgets of an Activity's layout by R.id: an image view, a list view, two galleries
 * and three grid views.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.welnonex.slot.R;

public class RhinoookView {

		private ImageView mRhinoookiv1;
		private ListView mRhinoooklv1;
		private Gallery mRhinoookgy1;
		private Gallery mRhinoookgy2;
		private GridView mRhinoookgv1;
		private GridView mRhinoookgv2;
		private GridView mRhinoookgv3;

		/**
		 * Each findViewById searches the layout set by the Activity's setContentView; an id not
		 * present there gives null, and the cast throws ClassCastException if the view found is of
		 * a different class.
		 */
		private void initialViews(Activity userAct) {
		        mRhinoookiv1 = (ImageView) userAct.findViewById(R.id.rhinoookiv1);
		        mRhinoooklv1 = (ListView) userAct.findViewById(R.id.rhinoooklv1);
		        mRhinoookgy1 = (Gallery) userAct.findViewById(R.id.rhinoookgy1);
		        mRhinoookgy2 = (Gallery) userAct.findViewById(R.id.rhinoookgy2);
		        mRhinoookgv1 = (GridView) userAct.findViewById(R.id.rhinoookgv1);
		        mRhinoookgv2 = (GridView) userAct.findViewById(R.id.rhinoookgv2);
		        mRhinoookgv3 = (GridView) userAct.findViewById(R.id.rhinoookgv3);
		    }

}
