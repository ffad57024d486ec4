/*
 * Gathers ten widgets from one Activity's layout by R.id: two text views, three image views, three
 * galleries, one list view and one button.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welnonex.slot.R;

public class MingtianxzaView {

		/**
		 * These references start null and are assigned only in initialViews, so reading them
		 * before it runs gives null.
		 */
		private TextView mMingtianxzatv1;
		private ImageView mMingtianxzaiv1;
		private ListView mMingtianxzalv1;
		private ImageView mMingtianxzaiv2;
		private ImageView mMingtianxzaiv3;
		private Gallery mMingtianxzagy1;
		private Button mMingtianxzabtn1;
		private Gallery mMingtianxzagy2;
		private Gallery mMingtianxzagy3;
		private TextView mMingtianxzatv2;

		/**
		 * The lookups run in declaration order, but none depends on another, so their order does
		 * not matter; each relies on setContentView having set a layout with the matching id, or
		 * the field becomes null.
		 */
		private void initialViews(Activity userAct) {
		        mMingtianxzatv1 = (TextView) userAct.findViewById(R.id.mingtianxzatv1);
		        mMingtianxzaiv1 = (ImageView) userAct.findViewById(R.id.mingtianxzaiv1);
		        mMingtianxzalv1 = (ListView) userAct.findViewById(R.id.mingtianxzalv1);
		        mMingtianxzaiv2 = (ImageView) userAct.findViewById(R.id.mingtianxzaiv2);
		        mMingtianxzaiv3 = (ImageView) userAct.findViewById(R.id.mingtianxzaiv3);
		        mMingtianxzagy1 = (Gallery) userAct.findViewById(R.id.mingtianxzagy1);
		        mMingtianxzabtn1 = (Button) userAct.findViewById(R.id.mingtianxzabtn1);
		        mMingtianxzagy2 = (Gallery) userAct.findViewById(R.id.mingtianxzagy2);
		        mMingtianxzagy3 = (Gallery) userAct.findViewById(R.id.mingtianxzagy3);
		        mMingtianxzatv2 = (TextView) userAct.findViewById(R.id.mingtianxzatv2);
		    }

}
