// Stand-in for the unavailable QiYu customer-service SDK (com.qiyukf), written from this app's
// calls. The remote chat service is not rebuilt here.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
