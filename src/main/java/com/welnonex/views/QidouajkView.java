/*
 * Collects six widgets by R.id from an Activity: a grid view, three list views and two galleries.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListView;

import com.welnonex.slot.R;

public class QidouajkView {

		private GridView mQidouajkgv1;
		private ListView mQidouajklv1;
		private Gallery mQidouajkgy1;
		private Gallery mQidouajkgy2;
		private ListView mQidouajklv2;
		private ListView mQidouajklv3;

		/**
		 * The fields are set only here; before this runs, or if the layout lacks an id, they are
		 * null, and a widget of another class under an id throws ClassCastException.
		 */
		private void initialViews(Activity userAct) {
		        mQidouajkgv1 = (GridView) userAct.findViewById(R.id.qidouajkgv1);
		        mQidouajklv1 = (ListView) userAct.findViewById(R.id.qidouajklv1);
		        mQidouajkgy1 = (Gallery) userAct.findViewById(R.id.qidouajkgy1);
		        mQidouajkgy2 = (Gallery) userAct.findViewById(R.id.qidouajkgy2);
		        mQidouajklv2 = (ListView) userAct.findViewById(R.id.qidouajklv2);
		        mQidouajklv3 = (ListView) userAct.findViewById(R.id.qidouajklv3);
		    }

}
