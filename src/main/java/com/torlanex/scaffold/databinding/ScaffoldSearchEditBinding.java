/*
 * Binds the scaffold_search_edit views inside a caller-supplied parent instead of a separate root.
 * inflate adds the layout's content straight into parent, then binds parent itself, so getRoot
 * returns that parent. bind walks five ids through nested checks, and only when all five are
 * present does it build the holder. Otherwise the last id tried is reported in a
 * NullPointerException.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;
import com.torlanex.scaffold.edittext.ClearEditText;
import com.torlanex.scaffold.jgjui.layout.JGJUILinearLayout;
import com.torlanex.scaffold.textview.TextViewTouchChangeAlpha;

public final class ScaffoldSearchEditBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever container was passed to inflate or bind.
     */
    private final  View rootView;

    private ScaffoldSearchEditBinding(View rootView, ClearEditText etSearchView, ImageView ivSearch, LinearLayout llInput, JGJUILinearLayout llLayout, TextViewTouchChangeAlpha tvCancel)
    {
        this.rootView = rootView;
        this.etSearchView = etSearchView;
        this.ivSearch = ivSearch;
        this.llInput = llInput;
        this.llLayout = llLayout;
        this.tvCancel = tvCancel;
    }

    public View getRoot()
    {
        return rootView;
    }

    /**
     * The parent is required; the layout has no standalone root of its own to return.
     */
    public static ScaffoldSearchEditBinding inflate(LayoutInflater inflater, ViewGroup parent)
    {
        if(parent == null)
            throw new NullPointerException("parent");
        else
            inflater.inflate(R.layout.scaffold_search_edit, parent);
        // Binding parent rather than the inflated result makes the caller's container the root of
        // the binding.
        return bind(parent);
    }

    public static ScaffoldSearchEditBinding bind(View rootView)
    {
        // i is reassigned before each lookup so that, after any failed check, it names the view
        // that was missing.
        int i = R.id.et_search_view;
        ClearEditText etSearchView = (ClearEditText)rootView.findViewById(i);
        if(etSearchView != null)
        {
            i = R.id.iv_search;
            ImageView ivSearch = (ImageView)rootView.findViewById(i);
            if(ivSearch != null)
            {
                i = R.id.ll_input;
                LinearLayout llInput = (LinearLayout)rootView.findViewById(i);
                if(llInput != null)
                {
                    i = R.id.ll_layout;
                    JGJUILinearLayout llLayout = (JGJUILinearLayout)rootView.findViewById(i);
                    if(llLayout != null)
                    {
                        i = R.id.tv_cancel;
                        TextViewTouchChangeAlpha tvCancel = (TextViewTouchChangeAlpha)rootView.findViewById(i);
                        // Only this innermost branch returns; every failed check falls through to
                        // the throw below.
                        if(tvCancel != null)
                            return new ScaffoldSearchEditBinding(rootView, etSearchView, ivSearch, llInput, llLayout, tvCancel);
                    }
                }
            }
        }
        // For example, if ll_input is absent, i stopped at R.id.ll_input and that resource name is
        // reported.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ClearEditText etSearchView;
    public final ImageView ivSearch;
    public final LinearLayout llInput;
    public final JGJUILinearLayout llLayout;
    public final TextViewTouchChangeAlpha tvCancel;
}
