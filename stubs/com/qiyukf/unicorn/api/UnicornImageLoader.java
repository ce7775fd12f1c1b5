// Stand-in for the unavailable QiYu customer-service SDK (com.qiyukf), written from this app's
// calls. The remote chat service is not rebuilt here.
// The image loader the app hands to Unicorn.config (its GlideUnicornImageLoader implements it).
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
