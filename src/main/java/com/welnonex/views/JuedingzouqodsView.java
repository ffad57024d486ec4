/*
 * Keeps a text view, two lists and a grid from an activity's layout, all set by one lookup pass.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.welnonex.slot.R;

public class JuedingzouqodsView
{
        private TextView mText1;
        private ListView mList1;
        private GridView mGrid1;
        private ListView mList2;
		/**
		 * Needs the content view already set; a widget of another class at an id fails its cast.
		 */
		private void initialViews(Activity _activity)
		{
		    mText1 = (TextView)_activity.findViewById(R.id.juedingzouqodstv1);
            mList1 = (ListView)_activity.findViewById(R.id.juedingzouqodslv1);
            mGrid1 = (GridView)_activity.findViewById(R.id.juedingzouqodsgv1);
            mList2 = (ListView)_activity.findViewById(R.id.juedingzouqodslv2);
        }
}
