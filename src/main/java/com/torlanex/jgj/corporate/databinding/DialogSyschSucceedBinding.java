/*
 * Binds the small dialog_sysch_succeed layout, a LinearLayout holding a Button and a TextView.
 * inflate builds the views and calls bind, which checks both children by id before calling the
 * private constructor. If either child is missing, bind throws with that view's resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * Use the DialogSyschSucceedBinding.inflate factory methods to inflate dialog_sysch_succeed.
 */
public final class DialogSyschSucceedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView tvContent;

    /**
     * Private so that instances come only from bind, after both children have been checked for
     * null.
     */
    private DialogSyschSucceedBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSyschSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSyschSucceedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned because attachToRoot is false. It is added to parent only on
        // request, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_sysch_succeed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSyschSucceedBinding bind(@NonNull View rootView) {
        int id;
        // id records the current lookup so that the error path after a break knows which view
        // failed.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = (Button) rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when btn_confirm and tv_content both exist. The cast to LinearLayout
            // fails with ClassCastException if the layout root has another class.
            return new DialogSyschSucceedBinding((LinearLayout) rootView, btnConfirm, tvContent);
        }
        // The message gives the resource name of whichever of the two ids was looked up last,
        // which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
