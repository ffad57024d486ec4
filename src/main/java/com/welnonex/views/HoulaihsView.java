/*
 * Looks up one gallery and one grid in an activity's layout and keeps them in private fields.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Gallery;
import android.widget.GridView;

import com.welnonex.slot.R;

public class HoulaihsView
{
        private Gallery mGallery1;
        private GridView mGrid1;
		private void initialViews(Activity _activity)
		{
		    mGallery1 = (Gallery)_activity.findViewById(R.id.houlaihsgy1);
            mGrid1 = (GridView)_activity.findViewById(R.id.houlaihsgv1);
        }
}
