/*
 * Holds two buttons, two galleries and two text views from an activity's layout, set together by
 * one lookup pass.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.TextView;

import com.welnonex.slot.R;

public class CanclexfdView
{
        private Button mButton1;
        private Gallery mGallery1;
        private Gallery mGallery2;
        private TextView mText1;
        private TextView mText2;
        private Button mButton2;
		/**
		 * Call it after the activity's content view is set, otherwise each field ends up null; a
		 * wrong widget type at an id fails the cast.
		 */
		private void initialViews(Activity _activity)
		{
		    mButton1 = (Button)_activity.findViewById(R.id.canclexfdbtn1);
            mGallery1 = (Gallery)_activity.findViewById(R.id.canclexfdgy1);
            mGallery2 = (Gallery)_activity.findViewById(R.id.canclexfdgy2);
            mText1 = (TextView)_activity.findViewById(R.id.canclexfdtv1);
            mText2 = (TextView)_activity.findViewById(R.id.canclexfdtv2);
            mButton2 = (Button)_activity.findViewById(R.id.canclexfdbtn2);
        }
}
