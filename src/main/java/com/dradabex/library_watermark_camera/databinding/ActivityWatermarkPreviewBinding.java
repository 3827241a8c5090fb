/*
 * Gives typed access to the views of the activity_watermark_preview layout. This is a
 * LinearLayout-rooted tree whose named children include SwitchView and TextView fields, size and
 * alpha entries, watermark FrameLayouts and a complete button. inflate builds the tree from the
 * layout and passes it to bind. bind resolves each required ID in a fixed order, and the first
 * lookup that returns null aborts with an exception naming that ID. The private constructor runs
 * only when every lookup succeeds, so an instance never holds a null field, and getRoot hands back
 * the LinearLayout that bind was given.
 */
package com.dradabex.library_watermark_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradabex.library_watermark_camera.R;
import com.dradabex.library_watermark_camera.view.SwitchView;

/**
 * 水印预览布局
 */
public final class ActivityWatermarkPreviewBinding implements ViewBinding {
    /**
     * Root of the bound tree, private and exposed only through getRoot; unlike the camera binding,
     * no public field aliases it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView areaContent;

    /**
     * Custom view type from this library; the typed assignment in bind casts to SwitchView, so a
     * view under this ID of another type fails with ClassCastException. The same holds for every
     * SwitchView field below.
     */
    @NonNull
    public final SwitchView areaSwitch;

    @NonNull
    public final TextView companyContent;

    @NonNull
    public final SwitchView companySwitch;

    /**
     * Declared as Button, so the view under R.id.complete must be a Button or a subclass for
     * bind's assignment to succeed.
     */
    @NonNull
    public final Button complete;

    @NonNull
    public final FrameLayout flWatermark;

    @NonNull
    public final ConstraintLayout itemAlpha;

    @NonNull
    public final ConstraintLayout itemArea;

    @NonNull
    public final ConstraintLayout itemCompany;

    @NonNull
    public final ConstraintLayout itemRemark;

    @NonNull
    public final ConstraintLayout itemSize;

    @NonNull
    public final ConstraintLayout itemTitle;

    @NonNull
    public final ConstraintLayout itemWeather;

    @NonNull
    public final ConstraintLayout itemWork;

    @NonNull
    public final TextView itemWorkTitle;

    @NonNull
    public final FrameLayout previewBg;

    @NonNull
    public final TextView remarkContent;

    @NonNull
    public final SwitchView remarkSwitch;

    /**
     * Bound under its layout ID as it stands; bind still requires it, so removing this ID from the
     * layout breaks binding for the whole screen, not just this field.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView titleContent;

    @NonNull
    public final SwitchView titleSwitch;

    /**
     * Separate from the camera binding's tvBack: each binding searches only its own tree, so the
     * same ID name in two layouts yields two distinct views.
     */
    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView watermarkAlpha;

    @NonNull
    public final TextView watermarkSize;

    @NonNull
    public final TextView weatherContent;

    @NonNull
    public final SwitchView weatherSwitch;

    @NonNull
    public final TextView workContent;

    @NonNull
    public final SwitchView workSwitch;

    /**
     * Private so that only bind can create an instance, after every lookup has succeeded;
     * references are stored as passed, with no copying or checks of their own.
     */
    private ActivityWatermarkPreviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView areaContent, @NonNull SwitchView areaSwitch,
            @NonNull TextView companyContent, @NonNull SwitchView companySwitch,
            @NonNull Button complete, @NonNull FrameLayout flWatermark,
            @NonNull ConstraintLayout itemAlpha, @NonNull ConstraintLayout itemArea,
            @NonNull ConstraintLayout itemCompany, @NonNull ConstraintLayout itemRemark,
            @NonNull ConstraintLayout itemSize, @NonNull ConstraintLayout itemTitle,
            @NonNull ConstraintLayout itemWeather, @NonNull ConstraintLayout itemWork,
            @NonNull TextView itemWorkTitle, @NonNull FrameLayout previewBg,
            @NonNull TextView remarkContent, @NonNull SwitchView remarkSwitch,
            @NonNull TextView textView, @NonNull TextView textView4,
            @NonNull TextView titleContent, @NonNull SwitchView titleSwitch,
            @NonNull TextView tvBack, @NonNull TextView tvTitle,
            @NonNull TextView watermarkAlpha, @NonNull TextView watermarkSize,
            @NonNull TextView weatherContent, @NonNull SwitchView weatherSwitch,
            @NonNull TextView workContent, @NonNull SwitchView workSwitch) {
        this.rootView = rootView;
        this.areaContent = areaContent;
        this.areaSwitch = areaSwitch;
        this.companyContent = companyContent;
        this.companySwitch = companySwitch;
        this.complete = complete;
        this.flWatermark = flWatermark;
        this.itemAlpha = itemAlpha;
        this.itemArea = itemArea;
        this.itemCompany = itemCompany;
        this.itemRemark = itemRemark;
        this.itemSize = itemSize;
        this.itemTitle = itemTitle;
        this.itemWeather = itemWeather;
        this.itemWork = itemWork;
        this.itemWorkTitle = itemWorkTitle;
        this.previewBg = previewBg;
        this.remarkContent = remarkContent;
        this.remarkSwitch = remarkSwitch;
        this.textView = textView;
        this.textView4 = textView4;
        this.titleContent = titleContent;
        this.titleSwitch = titleSwitch;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
        this.watermarkAlpha = watermarkAlpha;
        this.watermarkSize = watermarkSize;
        this.weatherContent = weatherContent;
        this.weatherSwitch = weatherSwitch;
        this.workContent = workContent;
        this.workSwitch = workSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivityWatermarkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is left detached for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWatermarkPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false so the parent, if any, only supplies layout params;
        // returning the inflated root rather than the parent depends on this, since inflate
        // returns parent when it attaches.
        View root = inflater.inflate(R.layout.activity_watermark_preview, parent, false);
        // true with a null parent fails here, because addView is called on parent without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view throws after the tree has already
        // been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityWatermarkPreviewBinding bind(@NonNull View rootView) {
        // Every required view must be present; the first missing one is reported by its ID.
        int id;
        // Each failed check breaks out of this labeled block to the shared error path after it;
        // only the return at the end of the block leaves the method normally.
        missingId: {
            // id is set before each lookup so it always holds the ID just tried. For example, if
            // areaContent and areaSwitch resolve but companyContent is absent, the break leaves id
            // == R.id.companyContent and nothing after it is searched.
            id = R.id.areaContent;
            TextView areaContent = rootView.findViewById(id);
            if (areaContent == null) {
                break missingId;
            }

            id = R.id.areaSwitch;
            SwitchView areaSwitch = rootView.findViewById(id);
            if (areaSwitch == null) {
                break missingId;
            }

            id = R.id.companyContent;
            TextView companyContent = rootView.findViewById(id);
            if (companyContent == null) {
                break missingId;
            }

            id = R.id.companySwitch;
            SwitchView companySwitch = rootView.findViewById(id);
            if (companySwitch == null) {
                break missingId;
            }

            // A view under this ID that is not a Button fails on this assignment with
            // ClassCastException, not through the missing-view path.
            id = R.id.complete;
            Button complete = rootView.findViewById(id);
            if (complete == null) {
                break missingId;
            }

            id = R.id.flWatermark;
            FrameLayout flWatermark = rootView.findViewById(id);
            if (flWatermark == null) {
                break missingId;
            }

            id = R.id.itemAlpha;
            ConstraintLayout itemAlpha = rootView.findViewById(id);
            if (itemAlpha == null) {
                break missingId;
            }

            id = R.id.itemArea;
            ConstraintLayout itemArea = rootView.findViewById(id);
            if (itemArea == null) {
                break missingId;
            }

            id = R.id.itemCompany;
            ConstraintLayout itemCompany = rootView.findViewById(id);
            if (itemCompany == null) {
                break missingId;
            }

            id = R.id.itemRemark;
            ConstraintLayout itemRemark = rootView.findViewById(id);
            if (itemRemark == null) {
                break missingId;
            }

            id = R.id.itemSize;
            ConstraintLayout itemSize = rootView.findViewById(id);
            if (itemSize == null) {
                break missingId;
            }

            id = R.id.itemTitle;
            ConstraintLayout itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.itemWeather;
            ConstraintLayout itemWeather = rootView.findViewById(id);
            if (itemWeather == null) {
                break missingId;
            }

            id = R.id.itemWork;
            ConstraintLayout itemWork = rootView.findViewById(id);
            if (itemWork == null) {
                break missingId;
            }

            id = R.id.itemWorkTitle;
            TextView itemWorkTitle = rootView.findViewById(id);
            if (itemWorkTitle == null) {
                break missingId;
            }

            id = R.id.previewBg;
            FrameLayout previewBg = rootView.findViewById(id);
            if (previewBg == null) {
                break missingId;
            }

            id = R.id.remarkContent;
            TextView remarkContent = rootView.findViewById(id);
            if (remarkContent == null) {
                break missingId;
            }

            id = R.id.remarkSwitch;
            SwitchView remarkSwitch = rootView.findViewById(id);
            if (remarkSwitch == null) {
                break missingId;
            }

            // Even these generically named views are required; their absence is reported like any
            // other.
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.titleContent;
            TextView titleContent = rootView.findViewById(id);
            if (titleContent == null) {
                break missingId;
            }

            id = R.id.titleSwitch;
            SwitchView titleSwitch = rootView.findViewById(id);
            if (titleSwitch == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.watermarkAlpha;
            TextView watermarkAlpha = rootView.findViewById(id);
            if (watermarkAlpha == null) {
                break missingId;
            }

            id = R.id.watermarkSize;
            TextView watermarkSize = rootView.findViewById(id);
            if (watermarkSize == null) {
                break missingId;
            }

            id = R.id.weatherContent;
            TextView weatherContent = rootView.findViewById(id);
            if (weatherContent == null) {
                break missingId;
            }

            id = R.id.weatherSwitch;
            SwitchView weatherSwitch = rootView.findViewById(id);
            if (weatherSwitch == null) {
                break missingId;
            }

            id = R.id.workContent;
            TextView workContent = rootView.findViewById(id);
            if (workContent == null) {
                break missingId;
            }

            id = R.id.workSwitch;
            SwitchView workSwitch = rootView.findViewById(id);
            if (workSwitch == null) {
                break missingId;
            }

            // Casts rootView to LinearLayout; a root of another type fails here with
            // ClassCastException, only after every child lookup has already succeeded.
            return new ActivityWatermarkPreviewBinding((LinearLayout) rootView, areaContent,
                    areaSwitch, companyContent, companySwitch, complete, flWatermark, itemAlpha,
                    itemArea, itemCompany, itemRemark, itemSize, itemTitle, itemWeather, itemWork,
                    itemWorkTitle, previewBg, remarkContent, remarkSwitch, textView, textView4,
                    titleContent, titleSwitch, tvBack, tvTitle, watermarkAlpha, watermarkSize,
                    weatherContent, weatherSwitch, workContent, workSwitch);
        }
        // Turns the failing numeric ID into its full resource name, in package:id/entry form, so
        // the message names the view, e.g. ending in id/workSwitch when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps bind's @NonNull return contract instead of handing back a partly
        // bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
