package org.talvonia.imagepicker;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the picker's thumbnails with Glide.
 */
public class ImageLoader {
    public void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).placeholder(R.drawable.img_picker_default_img).into(imageView);
    }
}
