/*
 * Binds a grid view, a gallery and a text view, each found in an Activity by its R.id value.
 */
package com.welnonex.views;

import android.app.Activity;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.TextView;

import com.welnonex.slot.R;

public class ZhangfeiaklView {

		private GridView mZhangfeiaklgv1;
		private Gallery mZhangfeiaklgy1;
		private TextView mZhangfeiakltv1;

		/**
		 * Repeated calls redo the three lookups and overwrite the fields.
		 */
		private void initialViews(Activity userAct) {
		        mZhangfeiaklgv1 = (GridView) userAct.findViewById(R.id.zhangfeiaklgv1);
		        mZhangfeiaklgy1 = (Gallery) userAct.findViewById(R.id.zhangfeiaklgy1);
		        mZhangfeiakltv1 = (TextView) userAct.findViewById(R.id.zhangfeiakltv1);
		    }

}
