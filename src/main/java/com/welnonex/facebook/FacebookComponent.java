/*
 * Component that, when initialised, hands itself to the current activity's attach.
 */
package com.welnonex.facebook;

import com.welnonex.common.ActivityBase;
import com.welnonex.common.Component;

public class FacebookComponent extends Component {
    public void init() {
        ActivityBase.getContext().attach(this);
    }
}
