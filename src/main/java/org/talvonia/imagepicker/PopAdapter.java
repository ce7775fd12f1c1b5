/*
 * Feeds a list of image folders into a list view, one row per folder showing its name, image
 * count, a cover thumbnail and a check mark on the selected row. Tapping a row records its
 * position as selected and reports it through OnFolderSelectedListener. The check marks are
 * redrawn only when getView runs again.
 */
package org.talvonia.imagepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.talvonia.imagepicker.bean.Folder;
import org.talvonia.imagepicker.bean.Image;
import org.talvonia.imagepicker.util.ViewHolderUtils;

class PopAdapter extends BaseAdapter {
    /**
     * Position of the row that shows the check mark. It starts at the first folder and changes
     * only when a row is tapped.
     */
    private int mSelectedPos = 0;

    private final Context context;
    private final ImageLoader imageLoader;
    private final List<Folder> imgFolder;

    public PopAdapter(Context context, ImageLoader imageLoader, List<Folder> list) {
        this.context = context;
        this.imageLoader = imageLoader;
        imgFolder = list;
    }

    public OnFolderSelectedListener listener;

    public void setOnFolderSelectedListener(OnFolderSelectedListener l) {
        listener = l;
    }

    @Override
    public int getCount() {
        return imgFolder.size();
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
        // A new row is inflated only when no recycled row is offered. A recycled row is rebound by
        // the steps below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.list_dir_item_select_image, null);
        }
        TextView mDirName = ViewHolderUtils.get(convertView,
                R.id.id_dir_item_name);
        TextView mDirCount = ViewHolderUtils.get(convertView,
                R.id.id_dir_item_count);
        ImageView mDirImg = ViewHolderUtils.get(convertView,
                R.id.id_dir_item_image);
        ImageView mCheckedIv = ViewHolderUtils.get(convertView,
                R.id.iv_item_choose);
        if (mSelectedPos == position) {
            mCheckedIv.setImageResource(R.drawable.img_picker_dir_choose);
        } else {
            mCheckedIv.setImageResource(R.drawable.transition);
        }

        // The handler is set on each bind so that a recycled row reports its current position, not
        // the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectedPos = position;
                if (listener != null) {
                    listener.onFolderSelected(position);
                }
            }
        });

        mDirName.setText(imgFolder.get(position).getName());
        mDirCount.setText(imgFolder.get(position).getImages().size() + context.getResources().getString(R.string.piece));
        // The first image is the cover, so every folder needs at least one image or get(0) throws.
        // The path is given a file scheme prefix for the loader.
        imageLoader.loadImage(context,
                "file://" + imgFolder.get(position).getImages().get(0).getPath(),
                mDirImg);
        return convertView;

    }

    public interface OnFolderSelectedListener {
        void onFolderSelected(int pos);
    }

}
