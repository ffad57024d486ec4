/*
 * Holds seven widgets from an activity's layout (three buttons, two grids and two galleries),
 * filled by one lookup pass.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.GridView;

import com.welnonex.slot.R;

public class JianglimnView
{
        private Button mButton1;
        private GridView mGrid1;
        private GridView mGrid2;
        private Button mButton2;
        private Gallery mGallery1;
        private Button mButton3;
        private Gallery mGallery2;
		/**
		 * Call this only after the content view is set, since findViewById returns null before
		 * then; a view of another class at an id makes its cast throw.
		 */
		private void initialViews(Activity _activity)
		{
		    mButton1 = (Button)_activity.findViewById(R.id.jianglimnbtn1);
            mGrid1 = (GridView)_activity.findViewById(R.id.jianglimngv1);
            mGrid2 = (GridView)_activity.findViewById(R.id.jianglimngv2);
            mButton2 = (Button)_activity.findViewById(R.id.jianglimnbtn2);
            mGallery1 = (Gallery)_activity.findViewById(R.id.jianglimngy1);
            mButton3 = (Button)_activity.findViewById(R.id.jianglimnbtn3);
            mGallery2 = (Gallery)_activity.findViewById(R.id.jianglimngy2);
        }
}
