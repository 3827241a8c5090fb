/*
 * Holds typed references to the views of the layout_quality_and_safe_detail_head resource so
 * callers can reach them without their own lookups. Either inflate overload turns the resource
 * into a view tree and passes it to bind. Callers that already hold the tree call bind directly.
 * bind finds each required view by id in a fixed order and passes them all to the private
 * constructor, or throws once one is absent. Every field is final and set once, so a binding
 * always reflects the one tree it was bound to. The root LinearLayout is stored twice, as rootView
 * behind getRoot and as layoutNoticeDetailHead.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.NineGridMsgImageView;
import com.dortario.widget.PdfUpLoadView2;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;
import com.jz.basic.widget.BasicEllipsizedTextView;

/**
 * Instances are plain holders with no behaviour of their own: after construction nothing is looked
 * up again, so views removed from or added to the tree later are not reflected here.
 */
public final class LayoutQualityAndSafeDetailHeadBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object as
     * layoutNoticeDetailHead, since bind passes the cast root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PdfUpLoadView2 fileView;

    @NonNull
    public final RoundeImageHashCodeTextLayout imgHead;

    @NonNull
    public final ImageView imgLight;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final ImageView imgRightStep;

    @NonNull
    public final ImageView imgRights;

    /**
     * Not found by id like the other fields: bind assigns the root view itself here, so this field
     * and getRoot always return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutNoticeDetailHead;

    @NonNull
    public final NineGridMsgImageView nglImages;

    @NonNull
    public final TextView overtime;

    @NonNull
    public final TextView overtimes;

    @NonNull
    public final RadioButton rbState;

    @NonNull
    public final RelativeLayout reaChangeName;

    @NonNull
    public final RelativeLayout reaChangeTime;

    @NonNull
    public final RelativeLayout reaStepsName;

    @NonNull
    public final TextView tvAddr;

    @NonNull
    public final TextView tvChangeName;

    @NonNull
    public final TextView tvChangeTime;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvMsgStep;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final BasicEllipsizedTextView tvProName;

    @NonNull
    public final TextView tvRightStep;

    @NonNull
    public final TextView tvTextStecp;

    @NonNull
    public final TextView tvTochangeName;

    @NonNull
    public final TextView tvTochangeTime;

    private LayoutQualityAndSafeDetailHeadBinding(@NonNull LinearLayout rootView,
            @NonNull PdfUpLoadView2 fileView, @NonNull RoundeImageHashCodeTextLayout imgHead,
            @NonNull ImageView imgLight, @NonNull ImageView imgRight,
            @NonNull ImageView imgRightStep, @NonNull ImageView imgRights,
            @NonNull LinearLayout layoutNoticeDetailHead, @NonNull NineGridMsgImageView nglImages,
            @NonNull TextView overtime, @NonNull TextView overtimes, @NonNull RadioButton rbState,
            @NonNull RelativeLayout reaChangeName, @NonNull RelativeLayout reaChangeTime,
            @NonNull RelativeLayout reaStepsName, @NonNull TextView tvAddr,
            @NonNull TextView tvChangeName, @NonNull TextView tvChangeTime,
            @NonNull TextView tvContent, @NonNull TextView tvLevel, @NonNull TextView tvMsgStep,
            @NonNull TextView tvName, @NonNull BasicEllipsizedTextView tvProName,
            @NonNull TextView tvRightStep, @NonNull TextView tvTextStecp,
            @NonNull TextView tvTochangeName, @NonNull TextView tvTochangeTime) {
        this.rootView = rootView;
        this.fileView = fileView;
        this.imgHead = imgHead;
        this.imgLight = imgLight;
        this.imgRight = imgRight;
        this.imgRightStep = imgRightStep;
        this.imgRights = imgRights;
        this.layoutNoticeDetailHead = layoutNoticeDetailHead;
        this.nglImages = nglImages;
        this.overtime = overtime;
        this.overtimes = overtimes;
        this.rbState = rbState;
        this.reaChangeName = reaChangeName;
        this.reaChangeTime = reaChangeTime;
        this.reaStepsName = reaStepsName;
        this.tvAddr = tvAddr;
        this.tvChangeName = tvChangeName;
        this.tvChangeTime = tvChangeTime;
        this.tvContent = tvContent;
        this.tvLevel = tvLevel;
        this.tvMsgStep = tvMsgStep;
        this.tvName = tvName;
        this.tvProName = tvProName;
        this.tvRightStep = tvRightStep;
        this.tvTextStecp = tvTextStecp;
        this.tvTochangeName = tvTochangeName;
        this.tvTochangeTime = tvTochangeTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The return type is narrowed from View to LinearLayout, so callers get layout-specific
        // methods without a cast.
        return rootView;
    }

    @NonNull
    public static LayoutQualityAndSafeDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so layout_width,
        // layout_height and similar attributes on the root element of the resource are not applied
        // to the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQualityAndSafeDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Any non-null parent is still used to build
        // the root's layout params, and attaching is done separately below so that bind receives
        // the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.layout_quality_and_safe_detail_head, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException, so
            // callers passing null must also pass false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutQualityAndSafeDetailHeadBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // The block ends in a return, so the statements after it run only when a break leaves the
        // block early; id then still holds the id whose lookup returned null.
        missingId: {
            id = R.id.file_view;
            // findViewById checks the root itself and then its descendants. If the id exists but
            // the view is of another class, the assignment throws ClassCastException instead of
            // the missing-view exception below.
            PdfUpLoadView2 fileView = rootView.findViewById(id);
            if (fileView == null) {
                break missingId;
            }

            id = R.id.img_head;
            RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_light;
            ImageView imgLight = rootView.findViewById(id);
            if (imgLight == null) {
                break missingId;
            }

            id = R.id.img_right;
            ImageView imgRight = rootView.findViewById(id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.img_right_step;
            ImageView imgRightStep = rootView.findViewById(id);
            if (imgRightStep == null) {
                break missingId;
            }

            id = R.id.img_rights;
            ImageView imgRights = rootView.findViewById(id);
            if (imgRights == null) {
                break missingId;
            }

            // This cast runs partway through the lookups: a root that is not a LinearLayout throws
            // ClassCastException here, so ngl_images and every id after it are never checked or
            // reported.
            LinearLayout layoutNoticeDetailHead = (LinearLayout) rootView;

            id = R.id.ngl_images;
            NineGridMsgImageView nglImages = rootView.findViewById(id);
            if (nglImages == null) {
                break missingId;
            }

            id = R.id.overtime;
            TextView overtime = rootView.findViewById(id);
            if (overtime == null) {
                break missingId;
            }

            id = R.id.overtimes;
            TextView overtimes = rootView.findViewById(id);
            if (overtimes == null) {
                break missingId;
            }

            id = R.id.rb_state;
            RadioButton rbState = rootView.findViewById(id);
            if (rbState == null) {
                break missingId;
            }

            id = R.id.rea_change_name;
            RelativeLayout reaChangeName = rootView.findViewById(id);
            if (reaChangeName == null) {
                break missingId;
            }

            id = R.id.rea_change_time;
            RelativeLayout reaChangeTime = rootView.findViewById(id);
            if (reaChangeTime == null) {
                break missingId;
            }

            id = R.id.rea_steps_name;
            RelativeLayout reaStepsName = rootView.findViewById(id);
            if (reaStepsName == null) {
                break missingId;
            }

            id = R.id.tv_addr;
            TextView tvAddr = rootView.findViewById(id);
            if (tvAddr == null) {
                break missingId;
            }

            id = R.id.tv_change_name;
            TextView tvChangeName = rootView.findViewById(id);
            if (tvChangeName == null) {
                break missingId;
            }

            id = R.id.tv_change_time;
            TextView tvChangeTime = rootView.findViewById(id);
            if (tvChangeTime == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_msg_step;
            TextView tvMsgStep = rootView.findViewById(id);
            if (tvMsgStep == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_proName;
            BasicEllipsizedTextView tvProName = rootView.findViewById(id);
            if (tvProName == null) {
                break missingId;
            }

            id = R.id.tv_right_step;
            TextView tvRightStep = rootView.findViewById(id);
            if (tvRightStep == null) {
                break missingId;
            }

            id = R.id.tv_text_stecp;
            TextView tvTextStecp = rootView.findViewById(id);
            if (tvTextStecp == null) {
                break missingId;
            }

            id = R.id.tv_tochange_name;
            TextView tvTochangeName = rootView.findViewById(id);
            if (tvTochangeName == null) {
                break missingId;
            }

            id = R.id.tv_tochange_time;
            TextView tvTochangeTime = rootView.findViewById(id);
            if (tvTochangeTime == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; rootView is cast again
            // and passed alongside layoutNoticeDetailHead, which is the same view.
            return new LayoutQualityAndSafeDetailHeadBinding((LinearLayout) rootView, fileView,
                    imgHead, imgLight, imgRight, imgRightStep, imgRights, layoutNoticeDetailHead,
                    nglImages, overtime, overtimes, rbState, reaChangeName, reaChangeTime,
                    reaStepsName, tvAddr, tvChangeName, tvChangeTime, tvContent, tvLevel, tvMsgStep,
                    tvName, tvProName, tvRightStep, tvTextStecp, tvTochangeName, tvTochangeTime);
        }
        // Example: if img_head through tv_content are all found but tv_level is not, id still
        // equals R.id.tv_level, and the message ends with the resource name in package:type/entry
        // form, ending in id/tv_level.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type matches what a caller would hit by using a null view, but the message
        // names the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
