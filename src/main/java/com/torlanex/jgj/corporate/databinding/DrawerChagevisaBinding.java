/*
 * Wraps the drawer_chagevisa layout so callers reach its 30 child views through typed final fields
 * instead of repeated lookups. Either inflate overload turns the layout resource into a view tree
 * and hands its root to bind. bind looks up every required id beneath that root and only then
 * calls the private constructor. A missing id ends in an exception rather than a half-filled
 * object. Once built, the instance holds no other state, and its fields are final, so each keeps
 * pointing at the same view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * 说明：变更签证筛选抽屉
 *
 */
public final class DrawerChagevisaBinding implements ViewBinding {
    /**
     * Root of the inflated tree, typed as ConstraintLayout because bind casts the passed root to
     * that class, so getRoot can return it without a further cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is final and set once by the constructor from a view that bind has
     * already checked for null, so reading one on a built instance never yields null.
     */
    @NonNull
    public final ImageView arrow3;

    @NonNull
    public final LinearLayout arrowTypeLayout;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final Button btnRest;

    @NonNull
    public final RelativeLayout changeContractLayout;

    @NonNull
    public final TextView changeContractTips;

    @NonNull
    public final RelativeLayout changeTypeLayout;

    @NonNull
    public final TextView changeTypeTips;

    /**
     * checkJia and checkJian are separate CheckBox views, so each keeps its own checked state;
     * nothing in this class makes them exclusive of each other.
     */
    @NonNull
    public final CheckBox checkJia;

    @NonNull
    public final CheckBox checkJian;

    @NonNull
    public final TextView contractTypeTips;

    @NonNull
    public final ImageView endArrow3;

    @NonNull
    public final LinearLayout endLayout;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final RelativeLayout endTimeLayout;

    @NonNull
    public final ImageView imgFilterBackTop;

    @NonNull
    public final LinearLayout layoutListview;

    @NonNull
    public final ImageView screeningContractType;

    @NonNull
    public final RelativeLayout screeningContractTypeLayout;

    @NonNull
    public final TextView screeningContractTypeTxt;

    @NonNull
    public final TextView screeningTypeTxt;

    @NonNull
    public final LinearLayout startLayout;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView timeXuanze;

    @NonNull
    public final TextView txtFilterTitle;

    @NonNull
    public final ImageView type;

    @NonNull
    public final ImageView view1px;

    /**
     * view4, viewBottom and viewTxt are held as plain View, so code needing a subclass API on them
     * must cast; view1px above is kept as ImageView.
     */
    @NonNull
    public final View view4;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewTxt;

    /**
     * Private, so bind is the only way to build an instance, which keeps the non-null guarantee on
     * every field; the parameter order must match the call at the end of bind, since many
     * neighbouring arguments share a type and a swap would still compile.
     */
    private DrawerChagevisaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow3,
            @NonNull LinearLayout arrowTypeLayout, @NonNull Button btnOk, @NonNull Button btnRest,
            @NonNull RelativeLayout changeContractLayout, @NonNull TextView changeContractTips,
            @NonNull RelativeLayout changeTypeLayout, @NonNull TextView changeTypeTips,
            @NonNull CheckBox checkJia, @NonNull CheckBox checkJian,
            @NonNull TextView contractTypeTips, @NonNull ImageView endArrow3,
            @NonNull LinearLayout endLayout, @NonNull TextView endTime,
            @NonNull RelativeLayout endTimeLayout, @NonNull ImageView imgFilterBackTop,
            @NonNull LinearLayout layoutListview, @NonNull ImageView screeningContractType,
            @NonNull RelativeLayout screeningContractTypeLayout,
            @NonNull TextView screeningContractTypeTxt, @NonNull TextView screeningTypeTxt,
            @NonNull LinearLayout startLayout, @NonNull TextView time,
            @NonNull TextView timeXuanze, @NonNull TextView txtFilterTitle, @NonNull ImageView type,
            @NonNull ImageView view1px, @NonNull View view4, @NonNull View viewBottom,
            @NonNull View viewTxt) {
        this.rootView = rootView;
        this.arrow3 = arrow3;
        this.arrowTypeLayout = arrowTypeLayout;
        this.btnOk = btnOk;
        this.btnRest = btnRest;
        this.changeContractLayout = changeContractLayout;
        this.changeContractTips = changeContractTips;
        this.changeTypeLayout = changeTypeLayout;
        this.changeTypeTips = changeTypeTips;
        this.checkJia = checkJia;
        this.checkJian = checkJian;
        this.contractTypeTips = contractTypeTips;
        this.endArrow3 = endArrow3;
        this.endLayout = endLayout;
        this.endTime = endTime;
        this.endTimeLayout = endTimeLayout;
        this.imgFilterBackTop = imgFilterBackTop;
        this.layoutListview = layoutListview;
        this.screeningContractType = screeningContractType;
        this.screeningContractTypeLayout = screeningContractTypeLayout;
        this.screeningContractTypeTxt = screeningContractTypeTxt;
        this.screeningTypeTxt = screeningTypeTxt;
        this.startLayout = startLayout;
        this.time = time;
        this.timeXuanze = timeXuanze;
        this.txtFilterTitle = txtFilterTitle;
        this.type = type;
        this.view1px = view1px;
        this.view4 = view4;
        this.viewBottom = viewBottom;
        this.viewTxt = viewTxt;
    }

    /**
     * Returns the ConstraintLayout itself, a narrower type than the View declared by ViewBinding,
     * so callers can use ConstraintLayout methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent the inflater has nothing to
     * build layout params from, so layout_ attributes on the layout's root element are not applied
     * until the caller adds the root to a container.
     */
    @NonNull
    public static DrawerChagevisaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false and then, if attachToParent is true, adds the root
     * with addView itself. In both cases the returned binding wraps the layout's own root rather
     * than the parent, and passing the parent still lets the inflater create layout params suited
     * to it.
     */
    @NonNull
    public static DrawerChagevisaBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.drawer_chagevisa, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of a drawer_chagevisa tree: every lookup searches rootView and its
     * descendants, and the final cast needs rootView to be a ConstraintLayout, else a
     * ClassCastException follows after all lookups have passed.
     */
    @NonNull
    public static DrawerChagevisaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id in the shared variable before searching, so a break out of this
        // labelled block leaves id holding the first missing view's id; lookups run in field
        // order, so if check_jia and time were both absent the report would name check_jia.
        missingId:
        {
            id = R.id.arrow3;
            ImageView arrow3 = rootView.findViewById(id);
            if (arrow3 == null) {
                break missingId;
            }

            id = R.id.arrow_type_layout;
            LinearLayout arrowTypeLayout = rootView.findViewById(id);
            if (arrowTypeLayout == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.btn_rest;
            Button btnRest = rootView.findViewById(id);
            if (btnRest == null) {
                break missingId;
            }

            id = R.id.change_contract_layout;
            RelativeLayout changeContractLayout = rootView.findViewById(id);
            if (changeContractLayout == null) {
                break missingId;
            }

            id = R.id.change_contract_tips;
            TextView changeContractTips = rootView.findViewById(id);
            if (changeContractTips == null) {
                break missingId;
            }

            id = R.id.change_type_layout;
            RelativeLayout changeTypeLayout = rootView.findViewById(id);
            if (changeTypeLayout == null) {
                break missingId;
            }

            id = R.id.change_type_tips;
            TextView changeTypeTips = rootView.findViewById(id);
            if (changeTypeTips == null) {
                break missingId;
            }

            id = R.id.check_jia;
            CheckBox checkJia = rootView.findViewById(id);
            if (checkJia == null) {
                break missingId;
            }

            id = R.id.check_jian;
            CheckBox checkJian = rootView.findViewById(id);
            if (checkJian == null) {
                break missingId;
            }

            id = R.id.contract_type_tips;
            TextView contractTypeTips = rootView.findViewById(id);
            if (contractTypeTips == null) {
                break missingId;
            }

            id = R.id.end_arrow3;
            ImageView endArrow3 = rootView.findViewById(id);
            if (endArrow3 == null) {
                break missingId;
            }

            id = R.id.end_layout;
            LinearLayout endLayout = rootView.findViewById(id);
            if (endLayout == null) {
                break missingId;
            }

            id = R.id.end_time;
            TextView endTime = rootView.findViewById(id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.end_time_layout;
            RelativeLayout endTimeLayout = rootView.findViewById(id);
            if (endTimeLayout == null) {
                break missingId;
            }

            id = R.id.img_filter_back_top;
            ImageView imgFilterBackTop = rootView.findViewById(id);
            if (imgFilterBackTop == null) {
                break missingId;
            }

            id = R.id.layout_listview;
            LinearLayout layoutListview = rootView.findViewById(id);
            if (layoutListview == null) {
                break missingId;
            }

            id = R.id.screening_contract_type;
            ImageView screeningContractType = rootView.findViewById(id);
            if (screeningContractType == null) {
                break missingId;
            }

            id = R.id.screening_contract_type_layout;
            RelativeLayout screeningContractTypeLayout = rootView.findViewById(id);
            if (screeningContractTypeLayout == null) {
                break missingId;
            }

            id = R.id.screening_contract_type_txt;
            TextView screeningContractTypeTxt = rootView.findViewById(id);
            if (screeningContractTypeTxt == null) {
                break missingId;
            }

            id = R.id.screening_type_txt;
            TextView screeningTypeTxt = rootView.findViewById(id);
            if (screeningTypeTxt == null) {
                break missingId;
            }

            id = R.id.start_layout;
            LinearLayout startLayout = rootView.findViewById(id);
            if (startLayout == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.time_xuanze;
            TextView timeXuanze = rootView.findViewById(id);
            if (timeXuanze == null) {
                break missingId;
            }

            id = R.id.txt_filter_title;
            TextView txtFilterTitle = rootView.findViewById(id);
            if (txtFilterTitle == null) {
                break missingId;
            }

            id = R.id.type;
            ImageView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            id = R.id.view_1px;
            ImageView view1px = rootView.findViewById(id);
            if (view1px == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_txt;
            View viewTxt = rootView.findViewById(id);
            if (viewTxt == null) {
                break missingId;
            }

            // Reached only when all 30 lookups found a view; the cast of rootView is the last
            // check made.
            return new DrawerChagevisaBinding((ConstraintLayout) rootView, arrow3, arrowTypeLayout,
                    btnOk, btnRest, changeContractLayout, changeContractTips, changeTypeLayout,
                    changeTypeTips, checkJia, checkJian, contractTypeTips, endArrow3, endLayout,
                    endTime, endTimeLayout, imgFilterBackTop, layoutListview, screeningContractType,
                    screeningContractTypeLayout, screeningContractTypeTxt, screeningTypeTxt,
                    startLayout, time, timeXuanze, txtFilterTitle, type, view1px, view4,
                    viewBottom, viewTxt);
        }
        // Turns the failing numeric id back into its resource name, in package:type/entry form
        // ending in id/check_jia for the example above, so the message is readable instead of a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces here as a NullPointerException carrying the view's name, rather
        // than as a later null dereference on one of the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
