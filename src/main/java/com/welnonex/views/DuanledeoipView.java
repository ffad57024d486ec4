/*
 * Holds eight widgets from an activity's layout (two buttons, three grids, a text view, a gallery
 * and an image), filled by one lookup pass.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnonex.slot.R;

public class DuanledeoipView
{
        private Button mButton1;
        private Button mButton2;
        private GridView mGrid1;
        private GridView mGrid2;
        private GridView mGrid3;
        private TextView mText1;
        private Gallery mGallery1;
        private ImageView mImage1;
		/**
		 * Lookups are cast to each field's type; call this after the activity's content view is
		 * set, or all fields end up null. A view of another class at any id throws
		 * ClassCastException.
		 */
		private void initialViews(Activity _activity)
		{
		    mButton1 = (Button)_activity.findViewById(R.id.duanledeoipbtn1);
            mButton2 = (Button)_activity.findViewById(R.id.duanledeoipbtn2);
            mGrid1 = (GridView)_activity.findViewById(R.id.duanledeoipgv1);
            mGrid2 = (GridView)_activity.findViewById(R.id.duanledeoipgv2);
            mGrid3 = (GridView)_activity.findViewById(R.id.duanledeoipgv3);
            mText1 = (TextView)_activity.findViewById(R.id.duanledeoiptv1);
            mGallery1 = (Gallery)_activity.findViewById(R.id.duanledeoipgy1);
            mImage1 = (ImageView)_activity.findViewById(R.id.duanledeoipiv1);
        }
}
