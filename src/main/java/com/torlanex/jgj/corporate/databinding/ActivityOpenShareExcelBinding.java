/*
 * Gives typed access to the activity_open_share_excel layout: a LinearLayout root, a file-name
 * TextView and two touch-alpha buttons. inflate produces the tree and passes it to bind, which
 * looks up the three ids in order and builds the binding only when all are present.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityOpenShareExcelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonTouchChangeAlpha downloadAndOpen;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final ButtonTouchChangeAlpha shareFriend;

    /**
     * Reachable only from bind, so every argument has already been checked for null.
     */
    private ActivityOpenShareExcelBinding(@NonNull LinearLayout rootView,
                                          @NonNull ButtonTouchChangeAlpha downloadAndOpen,
                                          @NonNull TextView fileName,
                                          @NonNull ButtonTouchChangeAlpha shareFriend) {
        this.rootView = rootView;
        this.downloadAndOpen = downloadAndOpen;
        this.fileName = fileName;
        this.shareFriend = shareFriend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOpenShareExcelBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a standalone tree: no parent, no attachment, and the root's layout
        // attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpenShareExcelBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent with attachToRoot false yields the new root rather than the parent.
        // addView then attaches it; attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_open_share_excel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOpenShareExcelBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one aborts with its id.
        int id;
        // If download_and_open and file_name resolve but share_friend does not, id is
        // R.id.share_friend when the block is left, and that name appears in the exception.
        missingId: {
            id = R.id.download_and_open;
            ButtonTouchChangeAlpha downloadAndOpen = rootView.findViewById(id);
            if (downloadAndOpen == null) {
                break missingId;
            }

            id = R.id.file_name;
            TextView fileName = rootView.findViewById(id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.share_friend;
            ButtonTouchChangeAlpha shareFriend = rootView.findViewById(id);
            if (shareFriend == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root. Any other root type throws ClassCastException
            // here.
            return new ActivityOpenShareExcelBinding((LinearLayout) rootView, downloadAndOpen, fileName,
                    shareFriend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
