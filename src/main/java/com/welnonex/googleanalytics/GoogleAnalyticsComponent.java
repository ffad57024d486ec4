/*
 * Component that, when initialised, hands itself to the current activity's attach method.
 */
package com.welnonex.googleanalytics;

import com.welnonex.common.ActivityBase;
import com.welnonex.common.Component;

public class GoogleAnalyticsComponent extends Component {
    public void init() {
        ActivityBase.getContext().attach(this);
    }
}
