package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.DrawerLayoutCompanyManager;
import com.dortario.widget.FloatLayoutView;
import com.dortario.widget.NineGroupChatGridImageView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class ProMainBinding implements ViewBinding {
    /**
     * Set by bind from the view it was given, cast to DrawerLayout. getRoot exposes this narrower
     * type in place of plain View.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final ImageView imgCompanyLogo;

    @NonNull
    public final ImageView imgGroupClassType;

    @NonNull
    public final ImageView imgNoTeamHeadPic;

    @NonNull
    public final ImageViewTouchChangeAlpha imgScan;

    @NonNull
    public final ImageViewTouchChangeAlpha imgSetting;

    /**
     * Not a child lookup: bind casts the root itself into this field, so layoutDrawer and
     * getRoot() return the same DrawerLayout.
     */
    @NonNull
    public final DrawerLayout layoutDrawer;

    /**
     * Like every view field here, it is typed by the class the layout is expected to declare at
     * that ID. findViewById's generic return is cast on assignment in bind, so a view of another
     * class throws ClassCastException there.
     */
    @NonNull
    public final DrawerLayoutCompanyManager layoutDrawerChild;

    @NonNull
    public final FloatLayoutView layoutFloat;

    @NonNull
    public final ConstraintLayout layoutTeamInfo;

    @NonNull
    public final LinearLayout llNotLogin;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final NineGroupChatGridImageView teamHeads;

    @NonNull
    public final TextView tvNotLoginTitle;

    @NonNull
    public final TextViewTouchChangeAlpha txtChangePro;

    @NonNull
    public final DrawableTextView txtCreatePro;

    @NonNull
    public final TextViewTouchChangeAlpha txtOpenCustom;

    @NonNull
    public final TextView txtProTips;

    @NonNull
    public final TextView txtProname;

    @NonNull
    public final DrawableTextView txtUnLogin;

    @NonNull
    public final View viewNavigationBg;

    private ProMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView imgCompanyLogo,
            @NonNull ImageView imgGroupClassType, @NonNull ImageView imgNoTeamHeadPic,
            @NonNull ImageViewTouchChangeAlpha imgScan,
            @NonNull ImageViewTouchChangeAlpha imgSetting, @NonNull DrawerLayout layoutDrawer,
            @NonNull DrawerLayoutCompanyManager layoutDrawerChild,
            @NonNull FloatLayoutView layoutFloat, @NonNull ConstraintLayout layoutTeamInfo,
            @NonNull LinearLayout llNotLogin, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeLayout, @NonNull NineGroupChatGridImageView teamHeads,
            @NonNull TextView tvNotLoginTitle,
            @NonNull TextViewTouchChangeAlpha txtChangePro, @NonNull DrawableTextView txtCreatePro,
            @NonNull TextViewTouchChangeAlpha txtOpenCustom, @NonNull TextView txtProTips,
            @NonNull TextView txtProname, @NonNull DrawableTextView txtUnLogin,
            @NonNull View viewNavigationBg) {
        this.rootView = rootView;
        this.imgCompanyLogo = imgCompanyLogo;
        this.imgGroupClassType = imgGroupClassType;
        this.imgNoTeamHeadPic = imgNoTeamHeadPic;
        this.imgScan = imgScan;
        this.imgSetting = imgSetting;
        this.layoutDrawer = layoutDrawer;
        this.layoutDrawerChild = layoutDrawerChild;
        this.layoutFloat = layoutFloat;
        this.layoutTeamInfo = layoutTeamInfo;
        this.llNotLogin = llNotLogin;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.teamHeads = teamHeads;
        this.tvNotLoginTitle = tvNotLoginTitle;
        this.txtChangePro = txtChangePro;
        this.txtCreatePro = txtCreatePro;
        this.txtOpenCustom = txtOpenCustom;
        this.txtProTips = txtProTips;
        this.txtProname = txtProname;
        this.txtUnLogin = txtUnLogin;
        this.viewNavigationBg = viewNavigationBg;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result stands alone and the caller must add
        // getRoot() to a hierarchy, or set it as content, itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding manually keeps root as the inflated
        // DrawerLayout; with attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.pro_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProMainBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this exact order and stop at the first absent view. If both txt_pro_tips
        // and txt_un_login are missing, only txt_pro_tips is reported.
        missingId: {
            id = R.id.img_company_logo;
            ImageView imgCompanyLogo = rootView.findViewById(id);
            if (imgCompanyLogo == null) {
                break missingId;
            }

            id = R.id.img_group_class_type;
            ImageView imgGroupClassType = rootView.findViewById(id);
            if (imgGroupClassType == null) {
                break missingId;
            }

            id = R.id.img_no_team_head_pic;
            ImageView imgNoTeamHeadPic = rootView.findViewById(id);
            if (imgNoTeamHeadPic == null) {
                break missingId;
            }

            id = R.id.img_scan;
            ImageViewTouchChangeAlpha imgScan = rootView.findViewById(id);
            if (imgScan == null) {
                break missingId;
            }

            id = R.id.img_setting;
            ImageViewTouchChangeAlpha imgSetting = rootView.findViewById(id);
            if (imgSetting == null) {
                break missingId;
            }

            // The root is not searched, and id is left unchanged. If the root is not a
            // DrawerLayout, a ClassCastException is thrown here, after the first five lookups have
            // already succeeded, and not the missing-view NullPointerException.
            DrawerLayout layoutDrawer = (DrawerLayout) rootView;

            id = R.id.layout_drawer_child;
            DrawerLayoutCompanyManager layoutDrawerChild = rootView.findViewById(id);
            if (layoutDrawerChild == null) {
                break missingId;
            }

            id = R.id.layout_float;
            FloatLayoutView layoutFloat = rootView.findViewById(id);
            if (layoutFloat == null) {
                break missingId;
            }

            id = R.id.layout_team_info;
            ConstraintLayout layoutTeamInfo = rootView.findViewById(id);
            if (layoutTeamInfo == null) {
                break missingId;
            }

            id = R.id.ll_not_login;
            LinearLayout llNotLogin = rootView.findViewById(id);
            if (llNotLogin == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.teamHeads;
            NineGroupChatGridImageView teamHeads = rootView.findViewById(id);
            if (teamHeads == null) {
                break missingId;
            }

            id = R.id.tv_not_login_title;
            TextView tvNotLoginTitle = rootView.findViewById(id);
            if (tvNotLoginTitle == null) {
                break missingId;
            }

            id = R.id.txt_change_pro;
            TextViewTouchChangeAlpha txtChangePro = rootView.findViewById(id);
            if (txtChangePro == null) {
                break missingId;
            }

            id = R.id.txt_create_pro;
            DrawableTextView txtCreatePro = rootView.findViewById(id);
            if (txtCreatePro == null) {
                break missingId;
            }

            id = R.id.txt_open_custom;
            TextViewTouchChangeAlpha txtOpenCustom = rootView.findViewById(id);
            if (txtOpenCustom == null) {
                break missingId;
            }

            id = R.id.txt_pro_tips;
            TextView txtProTips = rootView.findViewById(id);
            if (txtProTips == null) {
                break missingId;
            }

            id = R.id.txt_proname;
            TextView txtProname = rootView.findViewById(id);
            if (txtProname == null) {
                break missingId;
            }

            id = R.id.txt_un_login;
            DrawableTextView txtUnLogin = rootView.findViewById(id);
            if (txtUnLogin == null) {
                break missingId;
            }

            id = R.id.view_navigation_bg;
            View viewNavigationBg = rootView.findViewById(id);
            if (viewNavigationBg == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as layoutDrawer. The argument
            // order must match the constructor's parameter order, since several neighbouring
            // parameters share a type and a swap would still compile.
            return new ProMainBinding((DrawerLayout) rootView, imgCompanyLogo, imgGroupClassType,
                    imgNoTeamHeadPic, imgScan, imgSetting, layoutDrawer, layoutDrawerChild,
                    layoutFloat, layoutTeamInfo, llNotLogin, recyclerView, swipeLayout, teamHeads,
                    tvNotLoginTitle, txtChangePro, txtCreatePro, txtOpenCustom, txtProTips,
                    txtProname, txtUnLogin, viewNavigationBg);
        }
        // Only reached through a break, so id names the lookup that returned null. For example, a
        // missing swipeLayout leaves id equal to R.id.swipeLayout, and getResourceName turns it
        // into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException, not a layout-specific exception,
        // so code that expects layout mismatches must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
