package org.valdarix.common.swipe;

import android.app.Activity;
import android.os.Build;

public class Utils {
    private Utils() {
    }

    /**
     * Lets the activity below show through while this one is swiped away (API 30 and up).
     */
    public static void convertActivityToTranslucent(Activity activity) {
        // Below API 30 the activity is left as it is.
        if (Build.VERSION.SDK_INT >= 30) {
            activity.setTranslucent(true);
        }
    }
}
