// Stand-in for the unavailable AndroidAutoSize library (me.jessyan.autosize), written from this
// app's calls. Density adaptation is not done here: the system density is kept.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        // Nothing to adapt.
    }
}
