/*
 * Holds seven widgets (two galleries, two lists, one text view, two images) from an activity's
 * layout, filled in by a single lookup pass.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welnonex.slot.R;

public class AmongstwaView
{
        private Gallery mGallery1;
        private ListView mList1;
        private TextView mText1;
        private ListView mList2;
        private Gallery mGallery2;
        private ImageView mImage1;
        private ImageView mImage2;
		/**
		 * Each field gets findViewById's result cast to its type; call it after the content view
		 * is set, or every lookup returns null. A view of another type at an id throws
		 * ClassCastException.
		 */
		private void initialViews(Activity _activity)
		{
		    mGallery1 = (Gallery)_activity.findViewById(R.id.amongstwagy1);
            mList1 = (ListView)_activity.findViewById(R.id.amongstwalv1);
            mText1 = (TextView)_activity.findViewById(R.id.amongstwatv1);
            mList2 = (ListView)_activity.findViewById(R.id.amongstwalv2);
            mGallery2 = (Gallery)_activity.findViewById(R.id.amongstwagy2);
            mImage1 = (ImageView)_activity.findViewById(R.id.amongstwaiv1);
            mImage2 = (ImageView)_activity.findViewById(R.id.amongstwaiv2);
        }
}
