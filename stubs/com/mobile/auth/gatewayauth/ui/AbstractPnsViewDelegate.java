// Stand-in for the unavailable Aliyun one-key carrier login SDK (com.mobile.auth.gatewayauth),
// written from this app's calls: told when the custom auth-page layout has been inflated.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
