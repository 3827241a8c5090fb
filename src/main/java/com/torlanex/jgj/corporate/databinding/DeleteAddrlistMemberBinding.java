/*
 * Holds typed references to the views of the delete_addrlist_member layout, whose root is a
 * DrawerLayout. Both inflate overloads build the layout and pass its root to bind. bind searches
 * for twenty-two child ids in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. The root plays two roles: it is kept privately for getRoot and is also exposed
 * as the public layoutDrawer field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppDiverView;
import com.dortario.widget.ClearEditText;
import com.dortario.widget.DrawerLayoutGroupManager;
import com.torlanex.jgj.corporate.R;
import com.jz.workspace.widget.SideBar;

public final class DeleteAddrlistMemberBinding implements ViewBinding {
    /**
     * The DrawerLayout root. bind casts the passed view to this type both for this field and for
     * layoutDrawer.
     */
    private final DrawerLayout rootView;

    public final ImageView arrowTop;

    public final TextView centerText;

    public final ClearEditText filterEdit;

    public final ImageView img;

    public final ImageView imgCloseGroupname;

    public final LinearLayout inputLayout;

    public final TextView instructions;

    public final LinearLayout instructionsLayout;

    /**
     * Same object as the root view, not a separate child. bind assigns it by cast rather than by
     * lookup.
     */
    public final DrawerLayout layoutDrawer;

    /**
     * Found by the layout_drawer_child id, so it is a distinct view from the root DrawerLayout.
     */
    public final DrawerLayoutGroupManager layoutDrawerChild;

    public final ConstraintLayout layoutProLook;

    public final ListView listView;

    public final RelativeLayout listViewLayout;

    public final LinearLayout pop;

    public final RecyclerView recyclerview;

    public final AppDiverView recyclerviewBg;

    public final LinearLayout recyclerviewLayout;

    public final Button redBtn;

    public final View searchLine;

    public final SideBar sidrbar;

    public final TextView txtGroupname;

    public final View viewBottomLine;

    public final View viewLine1;

    /**
     * Private so that every instance comes from bind with all twenty-three view fields non-null.
     */
    private DeleteAddrlistMemberBinding(DrawerLayout rootView, ImageView arrowTop,
            TextView centerText, ClearEditText filterEdit, ImageView img,
            ImageView imgCloseGroupname, LinearLayout inputLayout, TextView instructions,
            LinearLayout instructionsLayout, DrawerLayout layoutDrawer,
            DrawerLayoutGroupManager layoutDrawerChild, ConstraintLayout layoutProLook,
            ListView listView, RelativeLayout listViewLayout, LinearLayout pop,
            RecyclerView recyclerview, AppDiverView recyclerviewBg, LinearLayout recyclerviewLayout,
            Button redBtn, View searchLine, SideBar sidrbar, TextView txtGroupname,
            View viewBottomLine, View viewLine1) {
        this.rootView = rootView;
        this.arrowTop = arrowTop;
        this.centerText = centerText;
        this.filterEdit = filterEdit;
        this.img = img;
        this.imgCloseGroupname = imgCloseGroupname;
        this.inputLayout = inputLayout;
        this.instructions = instructions;
        this.instructionsLayout = instructionsLayout;
        this.layoutDrawer = layoutDrawer;
        this.layoutDrawerChild = layoutDrawerChild;
        this.layoutProLook = layoutProLook;
        this.listView = listView;
        this.listViewLayout = listViewLayout;
        this.pop = pop;
        this.recyclerview = recyclerview;
        this.recyclerviewBg = recyclerviewBg;
        this.recyclerviewLayout = recyclerviewLayout;
        this.redBtn = redBtn;
        this.searchLine = searchLine;
        this.sidrbar = sidrbar;
        this.txtGroupname = txtGroupname;
        this.viewBottomLine = viewBottomLine;
        this.viewLine1 = viewLine1;
    }

    /**
     * Returns the root typed as DrawerLayout, the same reference held by layoutDrawer.
     */
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root's XML layout params are not applied and the caller
     * must attach getRoot() itself.
     */
    public static DeleteAddrlistMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeleteAddrlistMemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached so that bind runs on the inflated root itself. A non-null
        // parent is still used by the inflater to build matching layout params.
        View root = inflater.inflate(R.layout.delete_addrlist_member, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a DrawerLayout root whose tree holds all twenty-two looked-up ids. The first missing
     * id ends the search, while a wrong root type fails with a ClassCastException instead.
     */
    public static DeleteAddrlistMemberBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Each check leaves id holding the id just searched, so the break carries it out to the
        // message. For example, if pop is absent, the nine ids after it are never searched and the
        // message names pop.
        missingId: {
            id = R.id.arrow_top;
            ImageView arrowTop = rootView.findViewById(id);
            if (arrowTop == null) {
                break missingId;
            }

            id = R.id.center_text;
            TextView centerText = rootView.findViewById(id);
            if (centerText == null) {
                break missingId;
            }

            id = R.id.filterEdit;
            ClearEditText filterEdit = rootView.findViewById(id);
            if (filterEdit == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_close_groupname;
            ImageView imgCloseGroupname = rootView.findViewById(id);
            if (imgCloseGroupname == null) {
                break missingId;
            }

            id = R.id.input_layout;
            LinearLayout inputLayout = rootView.findViewById(id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.instructions;
            TextView instructions = rootView.findViewById(id);
            if (instructions == null) {
                break missingId;
            }

            id = R.id.instructions_layout;
            LinearLayout instructionsLayout = rootView.findViewById(id);
            if (instructionsLayout == null) {
                break missingId;
            }

            // The root gets no lookup and no null check. id is left at instructions_layout here,
            // but the next step overwrites it before any further break, so reported names stay
            // correct. A root that is not a DrawerLayout throws a ClassCastException at this cast,
            // before the later children are checked.
            DrawerLayout layoutDrawer = (DrawerLayout) rootView;

            id = R.id.layout_drawer_child;
            DrawerLayoutGroupManager layoutDrawerChild = rootView.findViewById(id);
            if (layoutDrawerChild == null) {
                break missingId;
            }

            id = R.id.layout_pro_look;
            ConstraintLayout layoutProLook = rootView.findViewById(id);
            if (layoutProLook == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.listViewLayout;
            RelativeLayout listViewLayout = rootView.findViewById(id);
            if (listViewLayout == null) {
                break missingId;
            }

            id = R.id.pop;
            LinearLayout pop = rootView.findViewById(id);
            if (pop == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.recyclerview_bg;
            AppDiverView recyclerviewBg = rootView.findViewById(id);
            if (recyclerviewBg == null) {
                break missingId;
            }

            id = R.id.recyclerviewLayout;
            LinearLayout recyclerviewLayout = rootView.findViewById(id);
            if (recyclerviewLayout == null) {
                break missingId;
            }

            // Some ids here use camel case and others underscores, and each R.id name must match
            // the layout exactly for its lookup to succeed.
            id = R.id.redBtn;
            Button redBtn = rootView.findViewById(id);
            if (redBtn == null) {
                break missingId;
            }

            id = R.id.searchLine;
            View searchLine = rootView.findViewById(id);
            if (searchLine == null) {
                break missingId;
            }

            id = R.id.sidrbar;
            SideBar sidrbar = rootView.findViewById(id);
            if (sidrbar == null) {
                break missingId;
            }

            id = R.id.txt_groupname;
            TextView txtGroupname = rootView.findViewById(id);
            if (txtGroupname == null) {
                break missingId;
            }

            id = R.id.view_bottom_line;
            View viewBottomLine = rootView.findViewById(id);
            if (viewBottomLine == null) {
                break missingId;
            }

            id = R.id.view_line_1;
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups found a view. The root is passed twice,
            // once as rootView and once as layoutDrawer.
            return new DeleteAddrlistMemberBinding((DrawerLayout) rootView, arrowTop, centerText,
                    filterEdit, img, imgCloseGroupname, inputLayout, instructions,
                    instructionsLayout, layoutDrawer, layoutDrawerChild, layoutProLook, listView,
                    listViewLayout, pop, recyclerview, recyclerviewBg, recyclerviewLayout, redBtn,
                    searchLine, sidrbar, txtGroupname, viewBottomLine, viewLine1);
        }
        // Resolves the failed numeric id to its full resource name so the exception points at the
        // exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
