/*
 * Component that, when initialised, hands itself to the current activity's attach.
 */
package com.welnonex.fcm;

import com.welnonex.common.ActivityBase;
import com.welnonex.common.Component;

public class FCMComponent extends Component {
    public void init() {
        ActivityBase.getContext().attach(this);
    }
}
