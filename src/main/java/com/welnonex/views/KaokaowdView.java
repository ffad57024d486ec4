/*
 * Looks up one button and one list in an activity's layout and keeps them in private fields.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Button;
import android.widget.ListView;

import com.welnonex.slot.R;

public class KaokaowdView
{
        private Button mButton1;
        private ListView mList1;
		private void initialViews(Activity _activity)
		{
		    mButton1 = (Button)_activity.findViewById(R.id.kaokaowdbtn1);
            mList1 = (ListView)_activity.findViewById(R.id.kaokaowdlv1);
        }
}
