/*
 * Backs a three-column grid of images or videos, optionally led by a camera tile at position 0,
 * and keeps the user's current selection. setData replaces the list and refreshes the grid, and
 * getView binds each cell, shifting positions by one when the camera tile is present. Tapping a
 * cell's select mark toggles that item in the selection list, capped at maxPictureNumber, and
 * reports the change to OnImageSelectedListener. Tapping the thumbnail opens a preview of that one
 * item, and tapping the camera tile asks the listener to open the camera.
 */
package org.talvonia.imagepicker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.talvonia.imagepicker.ImageLoader;
import org.talvonia.imagepicker.PreviewActivity;
import org.talvonia.imagepicker.R;
import org.talvonia.imagepicker.bean.Image;
import org.talvonia.imagepicker.util.ScreenUtils;
import org.talvonia.imagepicker.util.T;
import org.talvonia.imagepicker.util.ViewHolderUtils;

public class ImageAdapter extends BaseAdapter {
    /**
     * Items shown after the camera tile. setData replaces the reference rather than copying the
     * list.
     */
    private ArrayList<Image> mImgList = new ArrayList<>();

    private final Context context;
    private final ImageLoader imageLoader;
    public OnImageSelectedListener listener;

    /**
     * Side of each square cell, one third of the screen width: a screen 1080 px wide gives 360 px.
     */
    private final int itemSize;
    private final boolean isPickVideo;
    private final boolean openCamera;
    private final int maxPictureNumber;

    /**
     * Items the user has picked, in pick order. Membership is tested with List.contains, so it
     * relies on Image equality.
     */
    private final ArrayList<Image> mSelectedImage = new ArrayList<>();

    public ImageAdapter(Context context, ImageLoader imageLoader, boolean isPickVideo, boolean openCamera, int maxPictureNumber) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.isPickVideo = isPickVideo;
        this.openCamera = openCamera;
        this.maxPictureNumber = maxPictureNumber;
        itemSize = ScreenUtils.getScreenWidth(context) / 3;
    }

    public void setOnImageSelectedListener(OnImageSelectedListener l) {
        listener = l;
    }

    public void setData(ArrayList<Image> list) {
        this.mImgList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        // The camera tile gets its own view type so that a camera cell is never recycled into a
        // media position.
        if (openCamera) return 2;
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (openCamera && position == 0) return 0;
        return 1;
    }

    @Override
    public int getCount() {
        if (openCamera) {
            // One extra slot holds the camera tile; with an empty list the tile stands alone. For
            // example, 0 items give 1 and 5 items give 6.
            return mImgList.size() == 0 ? 1 : mImgList.size() + 1;
        }
        return mImgList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            if (getItemViewType(position) == 0) {
                convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_first_select_image, parent, false);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_select_image, parent, false);
            }

            // The size is fixed only on inflation, because recycled cells already carry the square
            // params. Inflating with the parent is what supplies these params.
            ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
            layoutParams.width = itemSize;
            layoutParams.height = itemSize;
            convertView.setLayoutParams(layoutParams);
        }
        // The camera tile's click handler is reattached on every bind, and it only forwards the
        // tap to the listener.
        if (getItemViewType(position) == 0) {
            ((ImageView) ViewHolderUtils.get(convertView, R.id.id_item_image)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onOpenCamera();
                }
            });
        }

        if (getItemViewType(position) == 1) {
            final ImageView mImageView = ViewHolderUtils.get(convertView, R.id.id_item_image);
            final ImageView mSelect = ViewHolderUtils.get(convertView, R.id.id_item_select);
            TextView durationView = ViewHolderUtils.get(convertView, R.id.tv_duration);
            durationView.setVisibility(isPickVideo ? View.VISIBLE : View.GONE);

            // Skips past the camera tile: when openCamera is set, position 3 maps to item 2.
            final int index = openCamera ? position - 1 : position;
            final Image currentItem = mImgList.get(index);
            if (isPickVideo) {
                durationView.setText(longToTimeFormat(currentItem.getDuration()));
            }
            Glide.with(context).asBitmap().load(currentItem.getPath()).into(mImageView);

            // The mark and tint are redrawn from the selection list because a recycled cell may
            // still show another item's state.
            if (mSelectedImage.contains(currentItem)) {
                mSelect.setImageResource(R.drawable.img_picker_ic_selected);
                mImageView.setColorFilter(Color.parseColor("#77000000"));
            } else {
                mSelect.setImageResource(R.drawable.img_picker_ic_unselected);
                mImageView.setColorFilter(null);
            }
            // Handlers are rebound for each item so that a recycled cell acts on its current item.
            mSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectedImage.contains(currentItem)) {
                        mSelectedImage.remove(currentItem);
                        mSelect.setImageResource(R.drawable.img_picker_ic_unselected);
                        mImageView.setColorFilter(null);
                        if (listener != null) {
                            listener.onImageClear(currentItem);
                        }
                    } else {
                        // At the cap, a tap only shows a toast naming the limit, and the item is
                        // not added.
                        if (mSelectedImage.size() == maxPictureNumber) {
                            T.show(context, context.getResources().getString(R.string.img_picker_most_choice) + maxPictureNumber + context.getString(isPickVideo ? R.string.img_picker_qty_video : R.string.piece_pic), Toast.LENGTH_SHORT);
                            return;
                        }
                        mSelectedImage.add(currentItem);
                        mSelect.setImageResource(R.drawable.img_picker_ic_selected);
                        mImageView.setColorFilter(Color.parseColor("#77000000"));
                        if (listener != null) {
                            listener.onImageSelected(currentItem);
                        }
                    }

                }
            });
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<Image> list = new ArrayList<>();
                    list.add(currentItem);
                    PreviewActivity.start(context, list);
                }
            });
        }
        return convertView;
    }

    /**
     * Formats milliseconds as m:ss, or h:mm:ss at an hour or more. For example, 3725000 ms is 3725
     * s, which gives hours=1, minutes=62 and seconds=5, shown as "1:02:05"; 65000 ms gives "1:05".
     * Minutes are not padded when there are no hours.
     */
    private String longToTimeFormat(Long duration) {
        long totalSeconds = duration / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60;
        long hours = minutes / 60;
        if (hours > 0) {
            return hours + ":" + wrapZero(minutes % 60) + ":" + wrapZero(seconds);
        } else {
            return minutes + ":" + wrapZero(seconds);
        }
    }

    /**
     * Pads to two digits: 5 becomes "05", while 12 stays as it is.
     */
    private String wrapZero(long num) {
        if (num < 10) {
            return "0" + num;
        } else {
            return String.valueOf(num);
        }
    }

    /**
     * Each callback fires after the selection list and the cell's look have already changed.
     */
    public interface OnImageSelectedListener {
        void onImageSelected(Image image);

        void onImageClear(Image image);

        void onOpenCamera();
    }
}
