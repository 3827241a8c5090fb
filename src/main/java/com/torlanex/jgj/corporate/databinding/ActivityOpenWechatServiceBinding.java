/*
 * Binds the activity_open_wechat_service layout, exposing two TextView buttons, a QR image view, a
 * hint text and two containers: layoutBind as a LinearLayout and layoutUnbind as a ScrollView.
 * inflate builds the tree and calls bind, which resolves six ids. The root is exposed both through
 * getRoot and through the public rootView field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityOpenWechatServiceBinding implements ViewBinding {
    /**
     * Private root for getRoot. The underscore keeps it distinct from the public rootView, which
     * holds the same object.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final TextView btnReceive;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final ImageView imgQrcode;

    @NonNull
    public final LinearLayout layoutBind;

    @NonNull
    public final ScrollView layoutUnbind;

    /**
     * Same LinearLayout as getRoot(), assigned from a cast in bind rather than from an id lookup.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvHint;

    /**
     * The first parameter becomes rootView_ and rootView2 becomes rootView. bind passes one view
     * for both.
     */
    private ActivityOpenWechatServiceBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView btnReceive, @NonNull TextView btnSave,
                                             @NonNull ImageView imgQrcode,
                                             @NonNull LinearLayout layoutBind,
                                             @NonNull ScrollView layoutUnbind,
                                             @NonNull LinearLayout rootView2, @NonNull TextView tvHint) {
        this.rootView_ = rootView;
        this.btnReceive = btnReceive;
        this.btnSave = btnSave;
        this.imgQrcode = imgQrcode;
        this.layoutBind = layoutBind;
        this.layoutUnbind = layoutUnbind;
        this.rootView = rootView2;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityOpenWechatServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds an unattached tree with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpenWechatServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The inflater never attaches, so it returns the inflated root and not the parent.
        // Attachment, if requested, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_open_wechat_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOpenWechatServiceBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one aborts with its id.
        int id;
        // Leaving this block by break keeps id at the failing lookup, e.g. R.id.img_qrcode when
        // both buttons resolve but the image does not.
        missingId: {
            id = R.id.btn_receive;
            TextView btnReceive = rootView.findViewById(id);
            if (btnReceive == null) {
                break missingId;
            }

            id = R.id.btn_save;
            TextView btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.img_qrcode;
            ImageView imgQrcode = rootView.findViewById(id);
            if (imgQrcode == null) {
                break missingId;
            }

            id = R.id.layout_bind;
            LinearLayout layoutBind = rootView.findViewById(id);
            if (layoutBind == null) {
                break missingId;
            }

            id = R.id.layout_unbind;
            // Declared as ScrollView, so the view with id layout_unbind must be a ScrollView or a
            // subclass. Otherwise the assignment throws ClassCastException instead of taking the
            // missing-view path.
            ScrollView layoutUnbind = rootView.findViewById(id);
            if (layoutUnbind == null) {
                break missingId;
            }

            // The root cast sits between lookups. With a root that is not a LinearLayout, it
            // throws after layout_unbind is found and before tv_hint is checked.
            LinearLayout rootView2 = (LinearLayout) rootView;

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            return new ActivityOpenWechatServiceBinding((LinearLayout) rootView, btnReceive, btnSave,
                    imgQrcode, layoutBind, layoutUnbind, rootView2, tvHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
