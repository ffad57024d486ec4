/*
 * Keeps two list views, each found in an Activity by its R.id value.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.ListView;

import com.welnonex.slot.R;

public class ZhaohuseView {

		private ListView mZhaohuselv1;
		private ListView mZhaohuselv2;

		/**
		 * Either field is null if the current layout lacks its id.
		 */
		private void initialViews(Activity userAct) {
		        mZhaohuselv1 = (ListView) userAct.findViewById(R.id.zhaohuselv1);
		        mZhaohuselv2 = (ListView) userAct.findViewById(R.id.zhaohuselv2);
		    }

}
