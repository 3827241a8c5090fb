/*
 * Binds every view of the activity_stock_out layout to a typed final field, including two nested
 * bindings, remarkBottom and titleLayout, each built from its own root view. Both inflate methods
 * finish in bind. bind walks the required ids in alphabetical order of id name, casts each result
 * to its field type, and calls the private constructor only after every lookup succeeds. The first
 * id that is not found ends the walk and becomes a NullPointerException naming that resource, so
 * when several views are missing only the alphabetically first is reported. The object keeps no
 * state beyond these references, each set once.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableButton;
import com.torlanex.jgj.corporate.R;

public final class ActivityStockOutBinding implements ViewBinding {

    /**
     * bind casts the view it receives to this type, so the layout's top element must be a
     * ConstraintLayout or bind fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView approved;

    @NonNull
    public final RelativeLayout approvedLayout;

    @NonNull
    public final TextView approvedTips;

    @NonNull
    public final ImageView arrow2;

    @NonNull
    public final ImageView arrow3;

    @NonNull
    public final ImageView arrow4;

    @NonNull
    public final ImageView arrow5;

    @NonNull
    public final ImageView arrow6;

    @NonNull
    public final ImageView arrow7;

    @NonNull
    public final LinearLayout childItemLayout;

    @NonNull
    public final TextView childItemTips;

    @NonNull
    public final DrawableButton commit;

    @NonNull
    public final TextView date;

    @NonNull
    public final RelativeLayout dateLayout;

    @NonNull
    public final TextView dateTips;

    /**
     * divider, divider2 and divider3 are held as plain View, so bind performs no cast for them;
     * they can only fail as missing, never as the wrong class.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView itemTips;

    @NonNull
    public final ImageView ivClearChildItem;

    @NonNull
    public final ImageView ivClearItem;

    @NonNull
    public final LinearLayout l;

    @NonNull
    public final FrameLayout line;

    @NonNull
    public final FrameLayout line6;

    @NonNull
    public final FrameLayout line7;

    @NonNull
    public final FrameLayout line8;

    @NonNull
    public final FrameLayout line9;

    @NonNull
    public final LinearLayout llNameOfProject;

    @NonNull
    public final TextView proName;

    @NonNull
    public final TextView purchase;

    @NonNull
    public final RelativeLayout purchaseLayout;

    @NonNull
    public final TextView purchaseTips;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding, not a view: bind finds the remarkBottom view and passes it to
     * LayoutAccountRemarkBottomBinding.bind, so the included layout's children are reached through
     * this object.
     */
    @NonNull
    public final LayoutAccountRemarkBottomBinding remarkBottom;

    @NonNull
    public final TextView stockman;

    @NonNull
    public final RelativeLayout stockmanLayout;

    @NonNull
    public final TextView stockmanTips;

    /**
     * Likewise a nested binding, built by NavigationLongRightTextBinding.bind from the view with
     * id titleLayout.
     */
    @NonNull
    public final NavigationLongRightTextBinding titleLayout;

    @NonNull
    public final TextView tvChildItem;

    @NonNull
    public final TextView tvItem;

    /**
     * Private, so instances come only from bind, and arguments are stored as given because bind
     * has already rejected every null. Neighbouring parameters often share a type, so swapping two
     * in bind's call would still compile and tie fields to the wrong views.
     */
    private ActivityStockOutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView approved,
            @NonNull RelativeLayout approvedLayout,
            @NonNull TextView approvedTips,
            @NonNull ImageView arrow2,
            @NonNull ImageView arrow3,
            @NonNull ImageView arrow4,
            @NonNull ImageView arrow5,
            @NonNull ImageView arrow6,
            @NonNull ImageView arrow7,
            @NonNull LinearLayout childItemLayout,
            @NonNull TextView childItemTips,
            @NonNull DrawableButton commit,
            @NonNull TextView date,
            @NonNull RelativeLayout dateLayout,
            @NonNull TextView dateTips,
            @NonNull View divider,
            @NonNull View divider2,
            @NonNull View divider3,
            @NonNull LinearLayout itemLayout,
            @NonNull TextView itemTips,
            @NonNull ImageView ivClearChildItem,
            @NonNull ImageView ivClearItem,
            @NonNull LinearLayout l,
            @NonNull FrameLayout line,
            @NonNull FrameLayout line6,
            @NonNull FrameLayout line7,
            @NonNull FrameLayout line8,
            @NonNull FrameLayout line9,
            @NonNull LinearLayout llNameOfProject,
            @NonNull TextView proName,
            @NonNull TextView purchase,
            @NonNull RelativeLayout purchaseLayout,
            @NonNull TextView purchaseTips,
            @NonNull RecyclerView recyclerView,
            @NonNull LayoutAccountRemarkBottomBinding remarkBottom,
            @NonNull TextView stockman,
            @NonNull RelativeLayout stockmanLayout,
            @NonNull TextView stockmanTips,
            @NonNull NavigationLongRightTextBinding titleLayout,
            @NonNull TextView tvChildItem,
            @NonNull TextView tvItem) {
        this.rootView = rootView;
        this.approved = approved;
        this.approvedLayout = approvedLayout;
        this.approvedTips = approvedTips;
        this.arrow2 = arrow2;
        this.arrow3 = arrow3;
        this.arrow4 = arrow4;
        this.arrow5 = arrow5;
        this.arrow6 = arrow6;
        this.arrow7 = arrow7;
        this.childItemLayout = childItemLayout;
        this.childItemTips = childItemTips;
        this.commit = commit;
        this.date = date;
        this.dateLayout = dateLayout;
        this.dateTips = dateTips;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.itemLayout = itemLayout;
        this.itemTips = itemTips;
        this.ivClearChildItem = ivClearChildItem;
        this.ivClearItem = ivClearItem;
        this.l = l;
        this.line = line;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.llNameOfProject = llNameOfProject;
        this.proName = proName;
        this.purchase = purchase;
        this.purchaseLayout = purchaseLayout;
        this.purchaseTips = purchaseTips;
        this.recyclerView = recyclerView;
        this.remarkBottom = remarkBottom;
        this.stockman = stockman;
        this.stockmanLayout = stockmanLayout;
        this.stockmanTips = stockmanTips;
        this.titleLayout = titleLayout;
        this.tvChildItem = tvChildItem;
        this.tvItem = tvItem;
    }

    /**
     * Returns the same object bind received, typed as ConstraintLayout instead of View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStockOutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout parameters from a container and no attachment, so the caller
        // places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStockOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned View is the layout root, not the
        // parent; a non-null parent still lends its layout parameters to the root.
        View root = inflater.inflate(R.layout.activity_stock_out, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so freshly inflated trees pass the same checks as trees
        // handed straight to bind.
        return bind(root);
    }

    @NonNull
    public static ActivityStockOutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup writes its id before searching, so breaking out carries exactly the failing
        // id to the code after the block, and the final return is the only exit that skips the
        // throw.
        missingId:
        {
            id = R.id.approved;
            // findViewById searches rootView and its descendants and returns null when nothing has
            // the id. The cast is checked only at run time, so a view of the wrong class throws
            // ClassCastException rather than the missing-view error.
            TextView approved = (TextView) rootView.findViewById(id);
            if (approved == null) {
                break missingId;
            }

            id = R.id.approved_layout;
            RelativeLayout approvedLayout = (RelativeLayout) rootView.findViewById(id);
            if (approvedLayout == null) {
                break missingId;
            }

            id = R.id.approved_tips;
            TextView approvedTips = (TextView) rootView.findViewById(id);
            if (approvedTips == null) {
                break missingId;
            }

            id = R.id.arrow2;
            ImageView arrow2 = (ImageView) rootView.findViewById(id);
            if (arrow2 == null) {
                break missingId;
            }

            id = R.id.arrow3;
            ImageView arrow3 = (ImageView) rootView.findViewById(id);
            if (arrow3 == null) {
                break missingId;
            }

            id = R.id.arrow4;
            ImageView arrow4 = (ImageView) rootView.findViewById(id);
            if (arrow4 == null) {
                break missingId;
            }

            id = R.id.arrow5;
            ImageView arrow5 = (ImageView) rootView.findViewById(id);
            if (arrow5 == null) {
                break missingId;
            }

            id = R.id.arrow6;
            ImageView arrow6 = (ImageView) rootView.findViewById(id);
            if (arrow6 == null) {
                break missingId;
            }

            id = R.id.arrow7;
            ImageView arrow7 = (ImageView) rootView.findViewById(id);
            if (arrow7 == null) {
                break missingId;
            }

            id = R.id.child_item_layout;
            LinearLayout childItemLayout = (LinearLayout) rootView.findViewById(id);
            if (childItemLayout == null) {
                break missingId;
            }

            id = R.id.child_item_tips;
            TextView childItemTips = (TextView) rootView.findViewById(id);
            if (childItemTips == null) {
                break missingId;
            }

            id = R.id.commit;
            // The cast requires the view under commit to be a DrawableButton or a subclass; a
            // plain button under this id throws ClassCastException.
            DrawableButton commit = (DrawableButton) rootView.findViewById(id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.date_layout;
            RelativeLayout dateLayout = (RelativeLayout) rootView.findViewById(id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.date_tips;
            TextView dateTips = (TextView) rootView.findViewById(id);
            if (dateTips == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast here, matching the plain View field.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = rootView.findViewById(id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.item_layout;
            LinearLayout itemLayout = (LinearLayout) rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.item_tips;
            TextView itemTips = (TextView) rootView.findViewById(id);
            if (itemTips == null) {
                break missingId;
            }

            id = R.id.iv_clear_child_item;
            ImageView ivClearChildItem = (ImageView) rootView.findViewById(id);
            if (ivClearChildItem == null) {
                break missingId;
            }

            id = R.id.iv_clear_item;
            ImageView ivClearItem = (ImageView) rootView.findViewById(id);
            if (ivClearItem == null) {
                break missingId;
            }

            id = R.id.l;
            LinearLayout l = (LinearLayout) rootView.findViewById(id);
            if (l == null) {
                break missingId;
            }

            id = R.id.line;
            // line through line9 are each cast to FrameLayout, so every one of those ids must
            // belong to a FrameLayout or a subclass in the layout.
            FrameLayout line = (FrameLayout) rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line6;
            FrameLayout line6 = (FrameLayout) rootView.findViewById(id);
            if (line6 == null) {
                break missingId;
            }

            id = R.id.line7;
            FrameLayout line7 = (FrameLayout) rootView.findViewById(id);
            if (line7 == null) {
                break missingId;
            }

            id = R.id.line8;
            FrameLayout line8 = (FrameLayout) rootView.findViewById(id);
            if (line8 == null) {
                break missingId;
            }

            id = R.id.line9;
            FrameLayout line9 = (FrameLayout) rootView.findViewById(id);
            if (line9 == null) {
                break missingId;
            }

            id = R.id.ll_name_of_project;
            LinearLayout llNameOfProject = (LinearLayout) rootView.findViewById(id);
            if (llNameOfProject == null) {
                break missingId;
            }

            id = R.id.pro_name;
            TextView proName = (TextView) rootView.findViewById(id);
            if (proName == null) {
                break missingId;
            }

            id = R.id.purchase;
            TextView purchase = (TextView) rootView.findViewById(id);
            if (purchase == null) {
                break missingId;
            }

            id = R.id.purchase_layout;
            RelativeLayout purchaseLayout = (RelativeLayout) rootView.findViewById(id);
            if (purchaseLayout == null) {
                break missingId;
            }

            id = R.id.purchase_tips;
            TextView purchaseTips = (TextView) rootView.findViewById(id);
            if (purchaseTips == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.remarkBottom;
            // Fetched as a plain View because only the nested binding needs its concrete type.
            View remarkBottom = rootView.findViewById(id);
            if (remarkBottom == null) {
                break missingId;
            }
            // Built before the remaining ids are checked, so if stockman or any later view is
            // missing, this nested binding is created and then discarded. An exception from this
            // call also ends bind early.
            LayoutAccountRemarkBottomBinding binding_remarkBottom = LayoutAccountRemarkBottomBinding.bind(remarkBottom);

            id = R.id.stockman;
            TextView stockman = (TextView) rootView.findViewById(id);
            if (stockman == null) {
                break missingId;
            }

            id = R.id.stockman_layout;
            RelativeLayout stockmanLayout = (RelativeLayout) rootView.findViewById(id);
            if (stockmanLayout == null) {
                break missingId;
            }

            id = R.id.stockman_tips;
            TextView stockmanTips = (TextView) rootView.findViewById(id);
            if (stockmanTips == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            View titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            // Same pattern as remarkBottom: created here and dropped if tv_child_item or tv_item
            // turns out to be missing.
            NavigationLongRightTextBinding binding_titleLayout = NavigationLongRightTextBinding.bind(titleLayout);

            id = R.id.tv_child_item;
            TextView tvChildItem = (TextView) rootView.findViewById(id);
            if (tvChildItem == null) {
                break missingId;
            }

            id = R.id.tv_item;
            TextView tvItem = (TextView) rootView.findViewById(id);
            if (tvItem == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the argument order must match the
            // constructor's parameter order exactly.
            return new ActivityStockOutBinding((ConstraintLayout) rootView, approved, approvedLayout,
                    approvedTips, arrow2, arrow3, arrow4, arrow5, arrow6, arrow7, childItemLayout,
                    childItemTips, commit, date, dateLayout, dateTips, divider, divider2, divider3,
                    itemLayout, itemTips, ivClearChildItem, ivClearItem, l, line, line6, line7, line8,
                    line9, llNameOfProject, proName, purchase, purchaseLayout, purchaseTips, recyclerView,
                    binding_remarkBottom, stockman, stockmanLayout, stockmanTips, binding_titleLayout,
                    tvChildItem, tvItem);
        }
        // Reached only through a break, so id names the first missing view in lookup order.
        // Example: with approved through commit all present and date missing, id still holds
        // R.id.date, and getResourceName turns it into the full package:type/entry name appended
        // to the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so handlers for other exception types
        // do not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
