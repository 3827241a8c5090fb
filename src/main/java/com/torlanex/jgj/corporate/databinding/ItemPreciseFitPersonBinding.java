/*
 * Holds typed references to the child views of one item whose root is a LinearLayout: plain and
 * DrawableTextView text views, image views, nested layouts, two views typed only as View, and
 * several custom widgets. Both inflate methods build the item_precise_fit_person layout and pass
 * its root to bind, which can also be used on a view that already exists. bind resolves twenty-six
 * children by ID in alphabetical field order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. A binding that is returned therefore never has a null field.
 */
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
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.IncludeJgjImgRoundeImageHashCodeTextLayout;
import com.dortario.widget.VoicePlayerView;
import com.dortario.work.weight.ExpectAddrTagView;
import com.torlanex.jgj.corporate.R;

public final class ItemPreciseFitPersonBinding implements ViewBinding {
    /**
     * The view handed to bind, and the one getRoot returns. layoutRoot is assigned the same
     * object, so the two fields always match.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields are public and final, and bind fills each from a lookup under the matching snake_case
     * ID, for example chat from chat and llTags from ll_tags.
     */
    @NonNull
    public final DrawableTextView chat;

    @NonNull
    public final ImageView imgClickIcon;

    @NonNull
    public final IncludeJgjImgRoundeImageHashCodeTextLayout imgHead;

    @NonNull
    public final DrawableTextView imgIsAuth;

    @NonNull
    public final DrawableTextView imgIsCompanyAuth;

    @NonNull
    public final DrawableTextView imgIsVerified;

    @NonNull
    public final ConstraintLayout layoutDescForRoler;

    /**
     * Not looked up by ID: bind casts the root view into this field, so it holds the root and not
     * a child of the layout.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final LinearLayout llTags;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView txtActivityStatus;

    @NonNull
    public final DrawableTextView txtCallPhone;

    @NonNull
    public final TextView txtExpectationPlace;

    @NonNull
    public final TextView txtGender;

    @NonNull
    public final TextView txtIntroduce;

    @NonNull
    public final TextView txtNationality;

    @NonNull
    public final DrawableTextView txtRoleTag;

    @NonNull
    public final TextView txtUsername;

    @NonNull
    public final DrawableTextView txtWorkAgeTag;

    @NonNull
    public final DrawableTextView txtWorkLevelTag;

    @NonNull
    public final TextView txtWorkStatus;

    @NonNull
    public final TextView txtWorkYear;

    @NonNull
    public final DrawableTextView viewBackground;

    /**
     * Typed as plain View, so bind reads it without a cast and any widget class under
     * view_introduce_div is accepted; the same holds for viewItemLine.
     */
    @NonNull
    public final View viewIntroduceDiv;

    @NonNull
    public final View viewItemLine;

    @NonNull
    public final VoicePlayerView voice;

    @NonNull
    public final ExpectAddrTagView workTypeExprect;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * its null check there. The constructor stores the references without further checks.
     */
    private ItemPreciseFitPersonBinding(@NonNull LinearLayout rootView,
            @NonNull DrawableTextView chat, @NonNull ImageView imgClickIcon,
            @NonNull IncludeJgjImgRoundeImageHashCodeTextLayout imgHead,
            @NonNull DrawableTextView imgIsAuth, @NonNull DrawableTextView imgIsCompanyAuth,
            @NonNull DrawableTextView imgIsVerified, @NonNull ConstraintLayout layoutDescForRoler,
            @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llTags,
            @NonNull TextView tvContact, @NonNull TextView txtActivityStatus,
            @NonNull DrawableTextView txtCallPhone, @NonNull TextView txtExpectationPlace,
            @NonNull TextView txtGender, @NonNull TextView txtIntroduce,
            @NonNull TextView txtNationality, @NonNull DrawableTextView txtRoleTag,
            @NonNull TextView txtUsername, @NonNull DrawableTextView txtWorkAgeTag,
            @NonNull DrawableTextView txtWorkLevelTag, @NonNull TextView txtWorkStatus,
            @NonNull TextView txtWorkYear, @NonNull DrawableTextView viewBackground,
            @NonNull View viewIntroduceDiv, @NonNull View viewItemLine,
            @NonNull VoicePlayerView voice, @NonNull ExpectAddrTagView workTypeExprect) {
        this.rootView = rootView;
        this.chat = chat;
        this.imgClickIcon = imgClickIcon;
        this.imgHead = imgHead;
        this.imgIsAuth = imgIsAuth;
        this.imgIsCompanyAuth = imgIsCompanyAuth;
        this.imgIsVerified = imgIsVerified;
        this.layoutDescForRoler = layoutDescForRoler;
        this.layoutRoot = layoutRoot;
        this.llTags = llTags;
        this.tvContact = tvContact;
        this.txtActivityStatus = txtActivityStatus;
        this.txtCallPhone = txtCallPhone;
        this.txtExpectationPlace = txtExpectationPlace;
        this.txtGender = txtGender;
        this.txtIntroduce = txtIntroduce;
        this.txtNationality = txtNationality;
        this.txtRoleTag = txtRoleTag;
        this.txtUsername = txtUsername;
        this.txtWorkAgeTag = txtWorkAgeTag;
        this.txtWorkLevelTag = txtWorkLevelTag;
        this.txtWorkStatus = txtWorkStatus;
        this.txtWorkYear = txtWorkYear;
        this.viewBackground = viewBackground;
        this.viewIntroduceDiv = viewIntroduceDiv;
        this.viewItemLine = viewItemLine;
        this.voice = voice;
        this.workTypeExprect = workTypeExprect;
    }

    /**
     * Narrows the View return type of the ViewBinding interface to LinearLayout, matching the cast
     * made in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreciseFitPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToParent false: the root is not
        // attached, and its layout_ attributes have no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreciseFitPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. parent, when given, is only used to
        // create layout params for the root; attaching happens below as a separate step.
        View root = inflater.inflate(R.layout.item_precise_fit_person, parent, false);
        // When this is true, parent has to be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the attach, so if a child ID is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemPreciseFitPersonBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id left on the ID just tried, and the
        // rest of the block is skipped. For example, if chat and img_click_icon are found but
        // img_head is not, the block ends at the third check. The message then names img_head,
        // even if later IDs are missing too.
        missingId: {
            id = R.id.chat;
            // The casts rely on the layout declaring this exact class, or a subclass, under each
            // ID. Any other widget type raises ClassCastException here rather than the
            // missing-view error.
            DrawableTextView chat = (DrawableTextView) rootView.findViewById(id);
            if (chat == null) {
                break missingId;
            }

            id = R.id.img_click_icon;
            ImageView imgClickIcon = (ImageView) rootView.findViewById(id);
            if (imgClickIcon == null) {
                break missingId;
            }

            id = R.id.img_head;
            IncludeJgjImgRoundeImageHashCodeTextLayout imgHead = (IncludeJgjImgRoundeImageHashCodeTextLayout) rootView.findViewById(id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_is_auth;
            DrawableTextView imgIsAuth = (DrawableTextView) rootView.findViewById(id);
            if (imgIsAuth == null) {
                break missingId;
            }

            id = R.id.img_is_company_auth;
            DrawableTextView imgIsCompanyAuth = (DrawableTextView) rootView.findViewById(id);
            if (imgIsCompanyAuth == null) {
                break missingId;
            }

            id = R.id.img_is_verified;
            DrawableTextView imgIsVerified = (DrawableTextView) rootView.findViewById(id);
            if (imgIsVerified == null) {
                break missingId;
            }

            id = R.id.layout_desc_for_roler;
            ConstraintLayout layoutDescForRoler = (ConstraintLayout) rootView.findViewById(id);
            if (layoutDescForRoler == null) {
                break missingId;
            }

            // The root itself is cast instead of searched for, so a root that is not a
            // LinearLayout ends bind with a ClassCastException before the remaining lookups run.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.ll_tags;
            LinearLayout llTags = (LinearLayout) rootView.findViewById(id);
            if (llTags == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = (TextView) rootView.findViewById(id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.txt_activity_status;
            TextView txtActivityStatus = (TextView) rootView.findViewById(id);
            if (txtActivityStatus == null) {
                break missingId;
            }

            id = R.id.txt_call_phone;
            DrawableTextView txtCallPhone = (DrawableTextView) rootView.findViewById(id);
            if (txtCallPhone == null) {
                break missingId;
            }

            id = R.id.txt_expectation_place;
            TextView txtExpectationPlace = (TextView) rootView.findViewById(id);
            if (txtExpectationPlace == null) {
                break missingId;
            }

            id = R.id.txt_gender;
            TextView txtGender = (TextView) rootView.findViewById(id);
            if (txtGender == null) {
                break missingId;
            }

            id = R.id.txt_introduce;
            TextView txtIntroduce = (TextView) rootView.findViewById(id);
            if (txtIntroduce == null) {
                break missingId;
            }

            id = R.id.txt_nationality;
            TextView txtNationality = (TextView) rootView.findViewById(id);
            if (txtNationality == null) {
                break missingId;
            }

            id = R.id.txt_role_tag;
            DrawableTextView txtRoleTag = (DrawableTextView) rootView.findViewById(id);
            if (txtRoleTag == null) {
                break missingId;
            }

            id = R.id.txt_username;
            TextView txtUsername = (TextView) rootView.findViewById(id);
            if (txtUsername == null) {
                break missingId;
            }

            id = R.id.txt_work_age_tag;
            DrawableTextView txtWorkAgeTag = (DrawableTextView) rootView.findViewById(id);
            if (txtWorkAgeTag == null) {
                break missingId;
            }

            id = R.id.txt_work_level_tag;
            DrawableTextView txtWorkLevelTag = (DrawableTextView) rootView.findViewById(id);
            if (txtWorkLevelTag == null) {
                break missingId;
            }

            id = R.id.txt_work_status;
            TextView txtWorkStatus = (TextView) rootView.findViewById(id);
            if (txtWorkStatus == null) {
                break missingId;
            }

            id = R.id.txt_work_year;
            TextView txtWorkYear = (TextView) rootView.findViewById(id);
            if (txtWorkYear == null) {
                break missingId;
            }

            id = R.id.view_background;
            DrawableTextView viewBackground = (DrawableTextView) rootView.findViewById(id);
            if (viewBackground == null) {
                break missingId;
            }

            id = R.id.view_introduce_div;
            View viewIntroduceDiv = rootView.findViewById(id);
            if (viewIntroduceDiv == null) {
                break missingId;
            }

            id = R.id.view_item_line;
            View viewItemLine = rootView.findViewById(id);
            if (viewItemLine == null) {
                break missingId;
            }

            id = R.id.voice;
            // Custom widget types are cast the same way as platform ones: findViewById matches
            // only the ID, so the cast alone confirms the type.
            VoicePlayerView voice = (VoicePlayerView) rootView.findViewById(id);
            if (voice == null) {
                break missingId;
            }

            id = R.id.work_type_exprect;
            ExpectAddrTagView workTypeExprect = (ExpectAddrTagView) rootView.findViewById(id);
            if (workTypeExprect == null) {
                break missingId;
            }

            // Only reached after all twenty-six lookups returned non-null. The root is passed
            // twice, once for the private field and once for layoutRoot.
            return new ItemPreciseFitPersonBinding((LinearLayout) rootView, chat, imgClickIcon,
                    imgHead, imgIsAuth, imgIsCompanyAuth, imgIsVerified, layoutDescForRoler,
                    layoutRoot, llTags, tvContact, txtActivityStatus, txtCallPhone,
                    txtExpectationPlace, txtGender, txtIntroduce, txtNationality, txtRoleTag,
                    txtUsername, txtWorkAgeTag, txtWorkLevelTag, txtWorkStatus, txtWorkYear,
                    viewBackground, viewIntroduceDiv, viewItemLine, voice, workTypeExprect);
        }
        // getResourceName turns the stored id into the package:type/entry form used in the
        // message. The exception type is NullPointerException even though nothing null was
        // dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
