/*
 * Looks up one grid and one button in an activity's layout and keeps them in private fields.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Button;
import android.widget.GridView;

import com.welnonex.slot.R;

public class DeyepoosView
{
        private GridView mGrid1;
        private Button mButton1;
		private void initialViews(Activity _activity)
		{
		    mGrid1 = (GridView)_activity.findViewById(R.id.deyepoosgv1);
            mButton1 = (Button)_activity.findViewById(R.id.deyepoosbtn1);
        }
}
