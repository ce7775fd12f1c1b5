/*
 * Wraps a row layout with a ConstraintLayout root and two TextViews, giving typed access to them.
 * The inflate methods always inflate detached, optionally add the root to the parent, and then
 * pass it to bind. bind looks up each child by id and either returns a fully populated instance or
 * throws. The clItem field is the root view itself, not a separate child.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;

public final class ItemBluetoothDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvDeviceName;

  private ItemBluetoothDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvConnected,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvConnected = tvConnected;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_bluetooth_device, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and breaks out of this block, so the thrown message
    // names the first missing view.
    missingId: {
      // There is no lookup here: the root doubles as clItem, and a root that is not a
      // ConstraintLayout fails with ClassCastException.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.tvConnected;
      TextView tvConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemBluetoothDeviceBinding((ConstraintLayout) rootView, clItem, tvConnected,
          tvDeviceName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
