/*
 * Binds the check_home_page layout, whose root is a RelativeLayout, to thirteen typed fields:
 * texts, LinearLayout and ShadowLinearLayout containers, a plain view and a ShakeAnimBtn. inflate
 * builds the view tree and hands its root to bind. bind looks up each id in order and stops at the
 * first one that is missing, throwing with its resource name; otherwise it passes all the views to
 * the private constructor. Nothing is kept beyond these final references.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ShadowLinearLayout;
import com.dortario.widget.ShakeAnimBtn;
import com.torlanex.jgj.corporate.R;

public final class CheckHomePageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout allThePlan;

    @NonNull
    public final TextView allThePlanText;

    @NonNull
    public final LinearLayout checkList;

    @NonNull
    public final TextView checkListText;

    @NonNull
    public final LinearLayout complete;

    @NonNull
    public final TextView completeText;

    @NonNull
    public final ShadowLinearLayout iCreateItem;

    @NonNull
    public final TextView iCreateText;

    @NonNull
    public final ShakeAnimBtn newPlanBtn;

    @NonNull
    public final LinearLayout publishLayout;

    @NonNull
    public final ShadowLinearLayout waittingForMeToExecuteItem;

    @NonNull
    public final View waittingForMeToExecuteRedCircle;

    @NonNull
    public final TextView waittingForMeToExecuteText;

    /**
     * Called only from bind, after all thirteen lookups have returned non-null views.
     */
    private CheckHomePageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allThePlan,
            @NonNull TextView allThePlanText, @NonNull LinearLayout checkList,
            @NonNull TextView checkListText, @NonNull LinearLayout complete,
            @NonNull TextView completeText, @NonNull ShadowLinearLayout iCreateItem,
            @NonNull TextView iCreateText, @NonNull ShakeAnimBtn newPlanBtn,
            @NonNull LinearLayout publishLayout, @NonNull ShadowLinearLayout waittingForMeToExecuteItem,
            @NonNull View waittingForMeToExecuteRedCircle, @NonNull TextView waittingForMeToExecuteText) {
        this.rootView = rootView;
        this.allThePlan = allThePlan;
        this.allThePlanText = allThePlanText;
        this.checkList = checkList;
        this.checkListText = checkListText;
        this.complete = complete;
        this.completeText = completeText;
        this.iCreateItem = iCreateItem;
        this.iCreateText = iCreateText;
        this.newPlanBtn = newPlanBtn;
        this.publishLayout = publishLayout;
        this.waittingForMeToExecuteItem = waittingForMeToExecuteItem;
        this.waittingForMeToExecuteRedCircle = waittingForMeToExecuteRedCircle;
        this.waittingForMeToExecuteText = waittingForMeToExecuteText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root; after inflate with attachToParent false it has no
        // parent yet.
        return rootView;
    }

    @NonNull
    public static CheckHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. Attaching happens separately below, so
        // the returned view is always this layout's root and never the container.
        View root = inflater.inflate(R.layout.check_home_page, parent, false);
        // Requires a non-null parent when true; addView on a null parent throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckHomePageBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id.
        int id;
        // id is overwritten before each lookup, so a break leaves it at the id that failed, for
        // the message below.
        missingId: {
            id = R.id.allThePlan;
            LinearLayout allThePlan = rootView.findViewById(id);
            if (allThePlan == null) {
                break missingId;
            }

            id = R.id.allThePlanText;
            TextView allThePlanText = rootView.findViewById(id);
            if (allThePlanText == null) {
                break missingId;
            }

            id = R.id.checkList;
            LinearLayout checkList = rootView.findViewById(id);
            if (checkList == null) {
                break missingId;
            }

            id = R.id.checkListText;
            TextView checkListText = rootView.findViewById(id);
            if (checkListText == null) {
                break missingId;
            }

            id = R.id.complete;
            LinearLayout complete = rootView.findViewById(id);
            if (complete == null) {
                break missingId;
            }

            id = R.id.completeText;
            TextView completeText = rootView.findViewById(id);
            if (completeText == null) {
                break missingId;
            }

            id = R.id.iCreateItem;
            ShadowLinearLayout iCreateItem = rootView.findViewById(id);
            if (iCreateItem == null) {
                break missingId;
            }

            id = R.id.iCreateText;
            TextView iCreateText = rootView.findViewById(id);
            if (iCreateText == null) {
                break missingId;
            }

            id = R.id.newPlanBtn;
            ShakeAnimBtn newPlanBtn = rootView.findViewById(id);
            if (newPlanBtn == null) {
                break missingId;
            }

            id = R.id.publishLayout;
            LinearLayout publishLayout = rootView.findViewById(id);
            if (publishLayout == null) {
                break missingId;
            }

            id = R.id.waittingForMeToExecuteItem;
            ShadowLinearLayout waittingForMeToExecuteItem = rootView.findViewById(id);
            if (waittingForMeToExecuteItem == null) {
                break missingId;
            }

            id = R.id.waittingForMeToExecuteRedCircle;
            // Typed as plain View, so a view of any class with this id satisfies the lookup.
            View waittingForMeToExecuteRedCircle = rootView.findViewById(id);
            if (waittingForMeToExecuteRedCircle == null) {
                break missingId;
            }

            id = R.id.waittingForMeToExecuteText;
            TextView waittingForMeToExecuteText = rootView.findViewById(id);
            if (waittingForMeToExecuteText == null) {
                break missingId;
            }

            return new CheckHomePageBinding((RelativeLayout) rootView, allThePlan, allThePlanText,
                    checkList, checkListText, complete, completeText, iCreateItem, iCreateText,
                    newPlanBtn, publishLayout, waittingForMeToExecuteItem,
                    waittingForMeToExecuteRedCircle, waittingForMeToExecuteText);
        }
        // Reaching this line means some lookup returned null. The full resource name of that id
        // goes into the exception text, for example one ending in id/newPlanBtn when only that
        // button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
