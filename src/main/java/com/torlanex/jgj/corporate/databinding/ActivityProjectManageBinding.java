/*
 * Binds activity_project_manage, whose root is a DrawerLayout holding a refreshable project list,
 * an empty-state block with default image, text and button, a bottom layout with an add image, a
 * drawer child view, and an included header exposed as HeadRightTextBinding. Both inflate
 * overloads funnel into bind. bind looks up views by ID in a fixed order and throws
 * NullPointerException naming the first missing one. The drawer alone is not looked up: it is the
 * root itself, so layoutDrawer and getRoot() refer to the same object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawerLayoutProjectManager;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;

public final class ActivityProjectManageBinding implements ViewBinding {
    /**
     * Typing the root as DrawerLayout lets getRoot return it without a cast, so callers can use
     * drawer methods directly.
     */
    private final DrawerLayout rootView;

    public final ImageView addImage;
    public final RelativeLayout bottomLayout;
    public final LinearLayout defaultBtn;
    public final TextView defaultDesc;
    public final ImageView defaultImg;
    public final LinearLayout emptyLayout;
    /**
     * Same instance as rootView; no findViewById is done for it in bind.
     */
    public final DrawerLayout layoutDrawer;
    public final DrawerLayoutProjectManager layoutDrawerChild;
    /**
     * Nested binding for the included header, built from the view with ID person_manage_head.
     */
    public final HeadRightTextBinding personManageHead;
    public final RecyclerView projectManageRecycle;
    public final SmartRefreshLayoutWrap smartRefresh;

    private ActivityProjectManageBinding(DrawerLayout rootView, ImageView addImage,
                                         RelativeLayout bottomLayout, LinearLayout defaultBtn,
                                         TextView defaultDesc, ImageView defaultImg,
                                         LinearLayout emptyLayout, DrawerLayout layoutDrawer,
                                         DrawerLayoutProjectManager layoutDrawerChild,
                                         HeadRightTextBinding personManageHead,
                                         RecyclerView projectManageRecycle,
                                         SmartRefreshLayoutWrap smartRefresh) {
        this.rootView = rootView;
        this.addImage = addImage;
        this.bottomLayout = bottomLayout;
        this.defaultBtn = defaultBtn;
        this.defaultDesc = defaultDesc;
        this.defaultImg = defaultImg;
        this.emptyLayout = emptyLayout;
        this.layoutDrawer = layoutDrawer;
        this.layoutDrawerChild = layoutDrawerChild;
        this.personManageHead = personManageHead;
        this.projectManageRecycle = projectManageRecycle;
        this.smartRefresh = smartRefresh;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityProjectManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProjectManageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is not attached by the inflater; it is added by hand when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_project_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProjectManageBinding bind(View rootView) {
        // The first missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.add_image;
            ImageView addImage = rootView.findViewById(id);
            if (addImage == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.defaultBtn;
            LinearLayout defaultBtn = rootView.findViewById(id);
            if (defaultBtn == null) {
                break missingId;
            }

            id = R.id.defaultDesc;
            TextView defaultDesc = rootView.findViewById(id);
            if (defaultDesc == null) {
                break missingId;
            }

            id = R.id.defaultImg;
            ImageView defaultImg = rootView.findViewById(id);
            if (defaultImg == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            // There is no lookup and no null check here, because the root itself serves as the
            // drawer. This cast throws ClassCastException if the root is another type, before the
            // remaining lookups run.
            DrawerLayout layoutDrawer = (DrawerLayout) rootView;

            id = R.id.layout_drawer_child;
            DrawerLayoutProjectManager layoutDrawerChild = rootView.findViewById(id);
            if (layoutDrawerChild == null) {
                break missingId;
            }

            id = R.id.person_manage_head;
            // The included header's root is fetched as a plain View and wrapped on the next step.
            View personManageHead = rootView.findViewById(id);
            if (personManageHead == null) {
                break missingId;
            }
            // The header binding is built before project_manage_recycle and smartRefresh are
            // checked, so it runs even when one of those is missing.
            HeadRightTextBinding binding_personManageHead = HeadRightTextBinding.bind(personManageHead);

            id = R.id.project_manage_recycle;
            RecyclerView projectManageRecycle = rootView.findViewById(id);
            if (projectManageRecycle == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            // rootView is cast again, so the first argument and layoutDrawer are one object. The
            // remaining arguments must follow the constructor's parameter order.
            return new ActivityProjectManageBinding((DrawerLayout) rootView, addImage, bottomLayout,
                    defaultBtn, defaultDesc, defaultImg, emptyLayout, layoutDrawer,
                    layoutDrawerChild, binding_personManageHead, projectManageRecycle, smartRefresh);
        }
        // Only reached by a break. A missing smartRefresh, the last ID checked, produces a message
        // ending in "id/smartRefresh".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
