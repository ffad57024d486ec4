/*
 * Holds six widgets from an activity's layout (two text views, an image, a grid and two lists),
 * set by one lookup pass.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welnonex.slot.R;

public class HassodView
{
        private TextView mText1;
        private ImageView mImage1;
        private TextView mText2;
        private GridView mGrid1;
        private ListView mList1;
        private ListView mList2;
		/**
		 * Needs the activity's content view already set, otherwise every field becomes null; a
		 * mismatched widget type at an id throws on the cast.
		 */
		private void initialViews(Activity _activity)
		{
		    mText1 = (TextView)_activity.findViewById(R.id.hassodtv1);
            mImage1 = (ImageView)_activity.findViewById(R.id.hassodiv1);
            mText2 = (TextView)_activity.findViewById(R.id.hassodtv2);
            mGrid1 = (GridView)_activity.findViewById(R.id.hassodgv1);
            mList1 = (ListView)_activity.findViewById(R.id.hassodlv1);
            mList2 = (ListView)_activity.findViewById(R.id.hassodlv2);
        }
}
