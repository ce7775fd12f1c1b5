// Stand-in for the unavailable LCardView library (www.linwg.org.lib), written from this app's
// calls: a plain FrameLayout usable in layout XML (no card shadow or corners are drawn).
package www.linwg.org.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LCardView extends FrameLayout {
    public LCardView(Context context) {
        super(context);
    }

    /**
     * Card XML attributes go unread here.
     */
    public LCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
