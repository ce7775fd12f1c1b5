package org.talvonia.imagepicker.util;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a child of a list row once and caches it in the row's tag, so recycled rows skip
 * findViewById.
 */
public class ViewHolderUtils {
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        // The row's tag belongs to this cache; a tag of any other type fails this cast.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // An id missing from the row caches null, so it is looked up again on the next call.
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
