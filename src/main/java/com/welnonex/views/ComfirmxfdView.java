/*
 * Holds ten widgets from an activity's layout (two each of buttons, lists, text views, images and
 * grids), all filled by one lookup pass below.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welnonex.slot.R;

public class ComfirmxfdView
{
        private Button mButton1;
        private Button mButton2;
        private ListView mList1;
        private ListView mList2;
        private TextView mText1;
        private ImageView mImage1;
        private GridView mGrid1;
        private GridView mGrid2;
        private ImageView mImage2;
        private TextView mText2;
		/**
		 * Each lookup is cast to the field's type, so a view of a different class at any of these
		 * ids throws ClassCastException. Before the content view is set, findViewById returns null
		 * and the fields stay null. Later lookups overwrite earlier ones when called again.
		 */
		private void initialViews(Activity _activity)
		{
		    mButton1 = (Button)_activity.findViewById(R.id.comfirmxfdbtn1);
            mButton2 = (Button)_activity.findViewById(R.id.comfirmxfdbtn2);
            mList1 = (ListView)_activity.findViewById(R.id.comfirmxfdlv1);
            mList2 = (ListView)_activity.findViewById(R.id.comfirmxfdlv2);
            mText1 = (TextView)_activity.findViewById(R.id.comfirmxfdtv1);
            mImage1 = (ImageView)_activity.findViewById(R.id.comfirmxfdiv1);
            mGrid1 = (GridView)_activity.findViewById(R.id.comfirmxfdgv1);
            mGrid2 = (GridView)_activity.findViewById(R.id.comfirmxfdgv2);
            mImage2 = (ImageView)_activity.findViewById(R.id.comfirmxfdiv2);
            mText2 = (TextView)_activity.findViewById(R.id.comfirmxfdtv2);
        }
}
