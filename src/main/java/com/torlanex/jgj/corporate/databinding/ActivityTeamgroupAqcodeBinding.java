/*
 * Gives typed access to the views of the activity_teamgroup_aqcode layout. Either inflate overload
 * builds the view tree and passes its root to bind, and bind can also take a tree inflated
 * elsewhere. bind finds every required ID in a fixed order and only then calls the private
 * constructor, so a returned instance has every field filled. The private rootView_ and the public
 * rootView end up holding the same root ConstraintLayout, and all fields are final and set once.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.NineGroupChatGridImageView;
import com.torlanex.jgj.corporate.R;

public final class ActivityTeamgroupAqcodeBinding implements ViewBinding {
  /**
   * getRoot returns this. bind stores the same cast root here and in the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final NineGroupChatGridImageView groupIcon;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView imgDefaultGrouphead;

  @NonNull
  public final LinearLayout laborBottomLayout;

  @NonNull
  public final TextView laborGroupName;

  @NonNull
  public final ConstraintLayout laborLayout;

  @NonNull
  public final NineGroupChatGridImageView laborMemberIcons;

  @NonNull
  public final ImageView laborQrCode;

  @NonNull
  public final TextView projectName;

  /**
   * This is the layout's top ConstraintLayout itself, not a child looked up by ID, because bind
   * passes its cast root both here and to rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton saveLaborQr;

  @NonNull
  public final ImageView scanCode;

  @NonNull
  public final AppCompatButton shareLaborQr;

  @NonNull
  public final LinearLayout teamLayout;

  @NonNull
  public final TextView tvTeamGroupDescribe;

  /**
   * The constructor is private, so instances come only from bind, and bind reaches this call only
   * after every lookup returned a view.
   */
  private ActivityTeamgroupAqcodeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull NineGroupChatGridImageView groupIcon, @NonNull TextView groupName,
      @NonNull TextView hintText, @NonNull ImageView imgDefaultGrouphead,
      @NonNull LinearLayout laborBottomLayout, @NonNull TextView laborGroupName,
      @NonNull ConstraintLayout laborLayout, @NonNull NineGroupChatGridImageView laborMemberIcons,
      @NonNull ImageView laborQrCode, @NonNull TextView projectName,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton saveLaborQr,
      @NonNull ImageView scanCode, @NonNull AppCompatButton shareLaborQr,
      @NonNull LinearLayout teamLayout, @NonNull TextView tvTeamGroupDescribe) {
    this.rootView_ = rootView_;
    this.groupIcon = groupIcon;
    this.groupName = groupName;
    this.hintText = hintText;
    this.imgDefaultGrouphead = imgDefaultGrouphead;
    this.laborBottomLayout = laborBottomLayout;
    this.laborGroupName = laborGroupName;
    this.laborLayout = laborLayout;
    this.laborMemberIcons = laborMemberIcons;
    this.laborQrCode = laborQrCode;
    this.projectName = projectName;
    this.rootView = rootView;
    this.saveLaborQr = saveLaborQr;
    this.scanCode = scanCode;
    this.shareLaborQr = shareLaborQr;
    this.teamLayout = teamLayout;
    this.tvTeamGroupDescribe = tvTeamGroupDescribe;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no LayoutParams from a
   * container. It is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static ActivityTeamgroupAqcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so it can build LayoutParams for the
   * root. Attaching is done separately with addView, so attachToParent true with a null parent
   * fails with NullPointerException there.
   */
  @NonNull
  public static ActivityTeamgroupAqcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teamgroup_aqcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so breaking out of the labelled block leaves id naming
   * the first view not found. For example, if group_name is absent, later IDs are never tried and
   * the exception names group_name.
   */
  @NonNull
  public static ActivityTeamgroupAqcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.groupIcon;
      NineGroupChatGridImageView groupIcon = rootView.findViewById(id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.img_default_grouphead;
      ImageView imgDefaultGrouphead = rootView.findViewById(id);
      if (imgDefaultGrouphead == null) {
        break missingId;
      }

      id = R.id.labor_bottom_layout;
      LinearLayout laborBottomLayout = rootView.findViewById(id);
      if (laborBottomLayout == null) {
        break missingId;
      }

      id = R.id.labor_group_name;
      TextView laborGroupName = rootView.findViewById(id);
      if (laborGroupName == null) {
        break missingId;
      }

      id = R.id.labor_layout;
      ConstraintLayout laborLayout = rootView.findViewById(id);
      if (laborLayout == null) {
        break missingId;
      }

      id = R.id.labor_member_icons;
      NineGroupChatGridImageView laborMemberIcons = rootView.findViewById(id);
      if (laborMemberIcons == null) {
        break missingId;
      }

      id = R.id.labor_qr_code;
      ImageView laborQrCode = rootView.findViewById(id);
      if (laborQrCode == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the ten lookups above have succeeded, so a missing
      // earlier ID is reported first.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.save_labor_qr;
      AppCompatButton saveLaborQr = rootView.findViewById(id);
      if (saveLaborQr == null) {
        break missingId;
      }

      id = R.id.scan_code;
      ImageView scanCode = rootView.findViewById(id);
      if (scanCode == null) {
        break missingId;
      }

      id = R.id.share_labor_qr;
      AppCompatButton shareLaborQr = rootView.findViewById(id);
      if (shareLaborQr == null) {
        break missingId;
      }

      id = R.id.team_layout;
      LinearLayout teamLayout = rootView.findViewById(id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.tv_team_group_describe;
      TextView tvTeamGroupDescribe = rootView.findViewById(id);
      if (tvTeamGroupDescribe == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root object, which fills both root fields.
      return new ActivityTeamgroupAqcodeBinding((ConstraintLayout) rootView, groupIcon, groupName,
          hintText, imgDefaultGrouphead, laborBottomLayout, laborGroupName, laborLayout,
          laborMemberIcons, laborQrCode, projectName, rootView_, saveLaborQr, scanCode,
          shareLaborQr, teamLayout, tvTeamGroupDescribe);
    }
    // This runs only after a lookup returned null. getResourceName turns the numeric ID into its
    // package:type/name text, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
