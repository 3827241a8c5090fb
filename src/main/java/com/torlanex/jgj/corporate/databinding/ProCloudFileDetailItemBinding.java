/*
 * Binds the pro_cloud_file_detail_item layout: a LinearLayout root holding three
 * TextViewTouchChangeAlpha actions. Inflate builds the tree and delegates to bind. Bind resolves
 * downLoadText, renameText and shareText in that order and fails at the first one missing. The
 * fields then give direct access to the three actions.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ProCloudFileDetailItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * All three fields use the com.dortario.widget TextViewTouchChangeAlpha imported above. The
     * layout must declare that class for these views.
     */
    @NonNull
    public final TextViewTouchChangeAlpha downLoadText;

    @NonNull
    public final TextViewTouchChangeAlpha renameText;

    @NonNull
    public final TextViewTouchChangeAlpha shareText;

    private ProCloudFileDetailItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextViewTouchChangeAlpha downLoadText,
            @NonNull TextViewTouchChangeAlpha renameText,
            @NonNull TextViewTouchChangeAlpha shareText) {
        this.rootView = rootView;
        this.downLoadText = downLoadText;
        this.renameText = renameText;
        this.shareText = shareText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProCloudFileDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProCloudFileDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false so the inflater returns the LinearLayout root. The manual
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pro_cloud_file_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProCloudFileDetailItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.downLoadText;
            // findViewById searches rootView and its descendants. A view of a different class
            // under this id throws ClassCastException rather than reaching the null check.
            TextViewTouchChangeAlpha downLoadText = rootView.findViewById(id);
            if (downLoadText == null) {
                break missingId;
            }

            id = R.id.renameText;
            TextViewTouchChangeAlpha renameText = rootView.findViewById(id);
            if (renameText == null) {
                break missingId;
            }

            id = R.id.shareText;
            TextViewTouchChangeAlpha shareText = rootView.findViewById(id);
            if (shareText == null) {
                break missingId;
            }

            // Argument order must match the constructor. All three labels share one type, so
            // swapping two would still compile but attach each field to the wrong view.
            return new ProCloudFileDetailItemBinding((LinearLayout) rootView, downLoadText,
                    renameText, shareText);
        }
        // For example, if renameText and shareText are both missing, the message names renameText,
        // because that lookup fails first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
