/*
 * Binds the layout_on_key_login layout, rooted in a RelativeLayout and holding a back container,
 * an image view and three TextViews. Both inflate overloads end in bind, which looks up five
 * children in a fixed order. If all are present it builds the binding; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;

public final class LayoutOnKeyLoginBinding implements ViewBinding {
    /**
     * 根视图
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 返回键
     */
    @NonNull
    public final RelativeLayout btnBack;

    /**
     * Looked up by R.id.btnPhoneInputLogin. Despite the btn prefix it is an ImageView, and it is
     * non-null in any built binding.
     */
    @NonNull
    public final ImageView btnPhoneInputLogin;

    /**
     * 版权声明
     */
    @NonNull
    public final TextView tvCopyright;

    /**
     * Comes from the snake_case id tv_switch, so an error for it names tv_switch, not tvSwitch.
     */
    @NonNull
    public final TextView tvSwitch;

    /**
     * Comes from R.id.tvSwitchNumber, a different view from the tv_switch view held in tvSwitch.
     */
    @NonNull
    public final TextView tvSwitchNumber;

    private LayoutOnKeyLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout btnBack, @NonNull ImageView btnPhoneInputLogin,
            @NonNull TextView tvCopyright, @NonNull TextView tvSwitch,
            @NonNull TextView tvSwitchNumber) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnPhoneInputLogin = btnPhoneInputLogin;
        this.tvCopyright = tvCopyright;
        this.tvSwitch = tvSwitch;
        this.tvSwitchNumber = tvSwitchNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOnKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOnKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater. addView below attaches when asked and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_on_key_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOnKeyLoginBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // The ids mix naming styles, with btn_back and tv_switch next to camelCase ones. Each id
        // set here is what the error reports if the following lookup returns null.
        missingId: {
            id = R.id.btn_back;
            RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnPhoneInputLogin;
            ImageView btnPhoneInputLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnPhoneInputLogin == null) {
                break missingId;
            }

            id = R.id.tvCopyright;
            TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyright == null) {
                break missingId;
            }

            id = R.id.tv_switch;
            TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitch == null) {
                break missingId;
            }

            id = R.id.tvSwitchNumber;
            TextView tvSwitchNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchNumber == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout and throws ClassCastException otherwise.
            return new LayoutOnKeyLoginBinding((RelativeLayout) rootView, btnBack, btnPhoneInputLogin,
                    tvCopyright, tvSwitch, tvSwitchNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
