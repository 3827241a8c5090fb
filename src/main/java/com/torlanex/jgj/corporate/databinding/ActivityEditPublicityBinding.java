/*
 * Binds the views of the activity_edit_publicity layout to typed final fields, so callers use them
 * without repeated lookups. A caller gets an instance either from inflate, which inflates the
 * layout and hands the new tree to bind, or by calling bind directly on a tree that is already
 * inflated. bind looks up eleven child views by id in a fixed order. It builds the object only
 * when every one of them is found, and otherwise throws with the name of the first id it could not
 * find. Once built, the instance does not change; its fields point at views that belong to the
 * inflated hierarchy.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;
import com.torlanex.scaffold.edittext.ScrollEditText;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;

public final class ActivityEditPublicityBinding implements ViewBinding {
    /**
     * The layout's top-level view, cast to LinearLayout by bind and returned by getRoot; every
     * public field below is a view found within it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout addImgLayoutTxt;
    @NonNull
    public final BottomOneButtonLayout btnAdd;
    @NonNull
    public final ScrollEditText etIntro;
    @NonNull
    public final ClearEmojiEditText etTitle;
    @NonNull
    public final LinearLayout llShowHome;
    @NonNull
    public final ScaffoldNavbarView navTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScaffoldSwitchView switchView;
    @NonNull
    public final TextView tvImageCount;
    @NonNull
    public final TextView tvPublicityContent;
    @NonNull
    public final TextView tvPublicityTitle;

    /**
     * Private, so instances come only from bind, which has already checked that each argument is
     * non-null; the constructor just stores them.
     */
    private ActivityEditPublicityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addImgLayoutTxt,
                                         @NonNull BottomOneButtonLayout btnAdd, @NonNull ScrollEditText etIntro,
                                         @NonNull ClearEmojiEditText etTitle, @NonNull LinearLayout llShowHome,
                                         @NonNull ScaffoldNavbarView navTitle, @NonNull RecyclerView recyclerView,
                                         @NonNull ScaffoldSwitchView switchView, @NonNull TextView tvImageCount,
                                         @NonNull TextView tvPublicityContent, @NonNull TextView tvPublicityTitle) {
        this.rootView = rootView;
        this.addImgLayoutTxt = addImgLayoutTxt;
        this.btnAdd = btnAdd;
        this.etIntro = etIntro;
        this.etTitle = etTitle;
        this.llShowHome = llShowHome;
        this.navTitle = navTitle;
        this.recyclerView = recyclerView;
        this.switchView = switchView;
        this.tvImageCount = tvImageCount;
        this.tvPublicityContent = tvPublicityContent;
        this.tvPublicityTitle = tvPublicityTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout_* attributes are not resolved against
     * any container and nothing is attached.
     */
    @NonNull
    public static ActivityEditPublicityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditPublicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the inflated
        // root rather than parent; parent is still used to build the root's layout params. When
        // attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.activity_edit_publicity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated tree whose root is a LinearLayout containing all eleven ids. A root of
     * another type fails the cast with ClassCastException, but only after all the lookups have
     * succeeded.
     */
    @NonNull
    public static ActivityEditPublicityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out to the throw below, and the block's only other exit is its
        // return, so the code after the block runs only when a view is missing. Lookups stop at
        // the first null: if et_title is absent, id is left as R.id.et_title and the ids after it
        // are never searched.
        missingId: {
            id = R.id.add_img_layout_txt;
            LinearLayout addImgLayoutTxt = rootView.findViewById(id);
            if (addImgLayoutTxt == null) {
                break missingId;
            }

            id = R.id.btn_add;
            BottomOneButtonLayout btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.et_intro;
            ScrollEditText etIntro = rootView.findViewById(id);
            if (etIntro == null) {
                break missingId;
            }

            id = R.id.et_title;
            ClearEmojiEditText etTitle = rootView.findViewById(id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.ll_show_home;
            LinearLayout llShowHome = rootView.findViewById(id);
            if (llShowHome == null) {
                break missingId;
            }

            id = R.id.nav_title;
            ScaffoldNavbarView navTitle = rootView.findViewById(id);
            if (navTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.switch_view;
            ScaffoldSwitchView switchView = rootView.findViewById(id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.tv_image_count;
            TextView tvImageCount = rootView.findViewById(id);
            if (tvImageCount == null) {
                break missingId;
            }

            id = R.id.tv_publicity_content;
            TextView tvPublicityContent = rootView.findViewById(id);
            if (tvPublicityContent == null) {
                break missingId;
            }

            id = R.id.tv_publicity_title;
            TextView tvPublicityTitle = rootView.findViewById(id);
            if (tvPublicityTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; rootView itself is stored as the
            // root instead of being looked up.
            return new ActivityEditPublicityBinding((LinearLayout) rootView, addImgLayoutTxt, btnAdd, etIntro,
                    etTitle, llShowHome, navTitle, recyclerView, switchView, tvImageCount, tvPublicityContent,
                    tvPublicityTitle);
        }
        // id still holds the failed lookup's id, and getResourceName turns it into the
        // package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
