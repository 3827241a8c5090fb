/*
 * Binds the dialog_start_record layout, whose root is a ConstraintLayout, to four typed fields.
 * The inflate overloads create the views and then call bind. bind resolves each child by id and
 * builds the object only when all four were found. A missing view ends in a NullPointerException
 * that names its resource id, so callers never see a partly filled binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ContainsEmojiEditText;

/**
 * Use the DialogStartRecordBinding.inflate factory methods to inflate dialog_start_record.
 */
public final class DialogStartRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRed;

    @NonNull
    public final ContainsEmojiEditText editProname;

    @NonNull
    public final ImageViewTouchChangeAlpha imgClose;

    @NonNull
    public final TextView txtProTitle;

    /**
     * Private, so bind's null checks are the only route to an instance.
     */
    private DialogStartRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRed,
            @NonNull ContainsEmojiEditText editProname, @NonNull ImageViewTouchChangeAlpha imgClose,
            @NonNull TextView txtProTitle) {
        this.rootView = rootView;
        this.btnRed = btnRed;
        this.editProname = editProname;
        this.imgClose = imgClose;
        this.txtProTitle = txtProTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStartRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStartRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false so the result is the layout root itself. When
        // attachToParent is true, that root is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.dialog_start_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStartRecordBinding bind(@NonNull View rootView) {
        // The labeled block allows one exit point for every failed lookup. id carries the id that
        // was just tried out of the block.
        int id;
        missingId: {
            id = R.id.btn_red;
            Button btnRed = (Button) rootView.findViewById(id);
            if (btnRed == null) {
                break missingId;
            }

            id = R.id.edit_proname;
            ContainsEmojiEditText editProname = (ContainsEmojiEditText) rootView.findViewById(id);
            if (editProname == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageViewTouchChangeAlpha imgClose = (ImageViewTouchChangeAlpha) rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.txt_pro_title;
            TextView txtProTitle = (TextView) rootView.findViewById(id);
            if (txtProTitle == null) {
                break missingId;
            }

            // All four views were found at this point, in the order btn_red, edit_proname,
            // img_close, txt_pro_title; that order decides which id is reported when more than one
            // is missing.
            return new DialogStartRecordBinding((ConstraintLayout) rootView, btnRed, editProname,
                    imgClose, txtProTitle);
        }
        // Builds the message from the resource name of the id that failed, then throws instead of
        // returning.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
