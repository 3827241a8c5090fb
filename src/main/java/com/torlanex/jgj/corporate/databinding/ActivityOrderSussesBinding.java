/*
 * Binds the activity_order_susses layout: a LinearLayout root, two Buttons and a touch-alpha text
 * view. inflate builds the tree and delegates to bind, which resolves the three ids in order and
 * throws, naming the first one absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityOrderSussesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnHome;

    @NonNull
    public final Button btnOrder;

    @NonNull
    public final TextViewTouchChangeAlpha tips;

    /**
     * Private. bind is the only caller and checks every argument first.
     */
    private ActivityOrderSussesBinding(@NonNull LinearLayout rootView, @NonNull Button btnHome,
                                       @NonNull Button btnOrder,
                                       @NonNull TextViewTouchChangeAlpha tips) {
        this.rootView = rootView;
        this.btnHome = btnHome;
        this.btnOrder = btnOrder;
        this.tips = tips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderSussesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given layout parameters from its XML
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderSussesBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated detached, so the returned view is the root itself. addView attaches it
        // afterward when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_order_susses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderSussesBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one aborts with its id.
        int id;
        missingId: {
            id = R.id.btn_home;
            Button btnHome = rootView.findViewById(id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btn_order;
            Button btnOrder = rootView.findViewById(id);
            if (btnOrder == null) {
                break missingId;
            }

            id = R.id.tips;
            // Typed as TextViewTouchChangeAlpha, so a view with id tips of another class throws
            // ClassCastException here rather than reaching the missing-view error.
            TextViewTouchChangeAlpha tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            return new ActivityOrderSussesBinding((LinearLayout) rootView, btnHome, btnOrder, tips);
        }
        // id still names the failed lookup, e.g. R.id.btn_order when btn_home exists and btn_order
        // does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
