/*
 * Holds eight widgets from an activity's layout (a grid, four images, two galleries and a text
 * view), filled by one lookup pass.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnonex.slot.R;

public class ErrormnView
{
        private GridView mGrid1;
        private ImageView mImage1;
        private Gallery mGallery1;
        private Gallery mGallery2;
        private TextView mText1;
        private ImageView mImage2;
        private ImageView mImage3;
        private ImageView mImage4;
		/**
		 * Call this once the content view is set; before that, findViewById returns null for each
		 * id. A widget of another class at an id fails its cast.
		 */
		private void initialViews(Activity _activity)
		{
		    mGrid1 = (GridView)_activity.findViewById(R.id.errormngv1);
            mImage1 = (ImageView)_activity.findViewById(R.id.errormniv1);
            mGallery1 = (Gallery)_activity.findViewById(R.id.errormngy1);
            mGallery2 = (Gallery)_activity.findViewById(R.id.errormngy2);
            mText1 = (TextView)_activity.findViewById(R.id.errormntv1);
            mImage2 = (ImageView)_activity.findViewById(R.id.errormniv2);
            mImage3 = (ImageView)_activity.findViewById(R.id.errormniv3);
            mImage4 = (ImageView)_activity.findViewById(R.id.errormniv4);
        }
}
