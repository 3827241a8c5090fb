/*
 * Binds the selecte_browser layout, whose root is a LinearLayout holding nine option views. The
 * two inflate overloads build the layout, optionally add it to a parent and pass the new root to
 * bind. bind looks up the nine ids in the order cad, doc, excel, pdf, pic, ppt, txt, video, zip,
 * throws a NullPointerException naming the first one that is missing, and otherwise casts the root
 * to LinearLayout. Unlike the other bindings here, these ids are camelCase and match the field
 * names exactly.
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

/**
 * Holds the nine option views of selecte_browser, all TextViewTouchChangeAlpha from
 * com.dortario.widget. SelectWorkFilterBinding uses a different class of the same simple name
 * from another package, so these imports are not interchangeable.
 */
public final class SelecteBrowserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewTouchChangeAlpha cadLayout;

    @NonNull
    public final TextViewTouchChangeAlpha docLayout;

    @NonNull
    public final TextViewTouchChangeAlpha excelLayout;

    @NonNull
    public final TextViewTouchChangeAlpha pdfLayout;

    @NonNull
    public final TextViewTouchChangeAlpha picLayout;

    @NonNull
    public final TextViewTouchChangeAlpha pptLayout;

    @NonNull
    public final TextViewTouchChangeAlpha txtLayout;

    @NonNull
    public final TextViewTouchChangeAlpha videoLayout;

    @NonNull
    public final TextViewTouchChangeAlpha zipLayout;

    private SelecteBrowserBinding(@NonNull LinearLayout rootView,
            @NonNull TextViewTouchChangeAlpha cadLayout,
            @NonNull TextViewTouchChangeAlpha docLayout,
            @NonNull TextViewTouchChangeAlpha excelLayout,
            @NonNull TextViewTouchChangeAlpha pdfLayout,
            @NonNull TextViewTouchChangeAlpha picLayout,
            @NonNull TextViewTouchChangeAlpha pptLayout,
            @NonNull TextViewTouchChangeAlpha txtLayout,
            @NonNull TextViewTouchChangeAlpha videoLayout,
            @NonNull TextViewTouchChangeAlpha zipLayout) {
        this.rootView = rootView;
        this.cadLayout = cadLayout;
        this.docLayout = docLayout;
        this.excelLayout = excelLayout;
        this.pdfLayout = pdfLayout;
        this.picLayout = picLayout;
        this.pptLayout = pptLayout;
        this.txtLayout = txtLayout;
        this.videoLayout = videoLayout;
        this.zipLayout = zipLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelecteBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent and no attaching; the caller adds the
        // returned root where it needs it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelecteBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent used only for layout params, so that adding it below
        // stays optional.
        View root = inflater.inflate(R.layout.selecte_browser, parent, false);
        // parent must be non-null when this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelecteBrowserBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        // Any break jumps to the exception below with id on the lookup that returned null; later
        // views are not looked up after the first one is missing.
        missingId: {
            id = R.id.cadLayout;
            // findViewById is generic, so a view with this id of another class fails here with
            // ClassCastException, not with the missing-view message.
            TextViewTouchChangeAlpha cadLayout = rootView.findViewById(id);
            if (cadLayout == null) {
                break missingId;
            }

            id = R.id.docLayout;
            TextViewTouchChangeAlpha docLayout = rootView.findViewById(id);
            if (docLayout == null) {
                break missingId;
            }

            id = R.id.excelLayout;
            TextViewTouchChangeAlpha excelLayout = rootView.findViewById(id);
            if (excelLayout == null) {
                break missingId;
            }

            id = R.id.pdfLayout;
            TextViewTouchChangeAlpha pdfLayout = rootView.findViewById(id);
            if (pdfLayout == null) {
                break missingId;
            }

            id = R.id.picLayout;
            TextViewTouchChangeAlpha picLayout = rootView.findViewById(id);
            if (picLayout == null) {
                break missingId;
            }

            id = R.id.pptLayout;
            TextViewTouchChangeAlpha pptLayout = rootView.findViewById(id);
            if (pptLayout == null) {
                break missingId;
            }

            id = R.id.txtLayout;
            TextViewTouchChangeAlpha txtLayout = rootView.findViewById(id);
            if (txtLayout == null) {
                break missingId;
            }

            id = R.id.videoLayout;
            TextViewTouchChangeAlpha videoLayout = rootView.findViewById(id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.zipLayout;
            TextViewTouchChangeAlpha zipLayout = rootView.findViewById(id);
            if (zipLayout == null) {
                break missingId;
            }

            // Only reached with all nine views found; the LinearLayout cast is the last check.
            return new SelecteBrowserBinding((LinearLayout) rootView, cadLayout, docLayout,
                    excelLayout, pdfLayout, picLayout, pptLayout, txtLayout, videoLayout, zipLayout);
        }
        // getResourceName gives the id's package:type/entry name, which the message appends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
