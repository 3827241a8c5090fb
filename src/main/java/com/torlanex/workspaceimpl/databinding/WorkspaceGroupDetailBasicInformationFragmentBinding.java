/*
 * Collects the views of a group basic information screen into one holder of final fields: a
 * scrolling root with thirteen text views, four CommonTittleContentLayout rows, a linear layout
 * and a plain view. inflate creates the tree from its layout resource and passes the root to bind.
 * bind searches for nineteen child IDs in a fixed order and builds the holder only when all of
 * them are found. The first absent ID ends the search and is reported by its resource name in a
 * NullPointerException, and the root is exposed through getRoot as a NestedScrollView.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;
import com.jz.common.widget.CommonTittleContentLayout;

public final class WorkspaceGroupDetailBasicInformationFragmentBinding implements ViewBinding {
  /**
   * The root is private; callers reach it only through getRoot, which returns this same instance
   * on every call.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four CommonTittleContentLayout fields share one type, so they are told apart only by the
   * ID each one was found with in bind.
   */
  @NonNull
  public final CommonTittleContentLayout contentLayoutCreatePerson;

  @NonNull
  public final CommonTittleContentLayout contentLayoutCreateTime;

  @NonNull
  public final CommonTittleContentLayout contentLayoutRecordComment;

  @NonNull
  public final CommonTittleContentLayout contentLayoutRecordRewards;

  /**
   * A plain LinearLayout container, looked up by ID like the others; bind does not inspect what it
   * contains.
   */
  @NonNull
  public final LinearLayout llCommentAndReward;

  @NonNull
  public final TextView tvBasicInformationRememberChoosePerson;

  @NonNull
  public final TextView tvBasicInformationRememberPersonSet;

  @NonNull
  public final TextView tvBasicInformationRememberPersonTitle;

  /**
   * The group text views come in pairs, a value field and a matching Title field, and each is
   * resolved separately, so both IDs of a pair must be present in the inflated tree.
   */
  @NonNull
  public final TextView tvGroupCompany;

  @NonNull
  public final TextView tvGroupCompanyTitle;

  @NonNull
  public final TextView tvGroupFeature;

  @NonNull
  public final TextView tvGroupFeatureTitle;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNameTitle;

  @NonNull
  public final TextView tvGroupOwner;

  @NonNull
  public final TextView tvGroupOwnerTitle;

  @NonNull
  public final TextView tvGroupParentName;

  @NonNull
  public final TextView tvGroupParentNameTitle;

  /**
   * Typed as a plain View, so callers can change things such as visibility without a cast but need
   * one for anything type-specific.
   */
  @NonNull
  public final View viewLineRecord;

  /**
   * The parameters follow the field order exactly. Because many of them share the TextView type,
   * swapping two arguments would still compile but would store the wrong views.
   */
  private WorkspaceGroupDetailBasicInformationFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonTittleContentLayout contentLayoutCreatePerson,
      @NonNull CommonTittleContentLayout contentLayoutCreateTime,
      @NonNull CommonTittleContentLayout contentLayoutRecordComment,
      @NonNull CommonTittleContentLayout contentLayoutRecordRewards,
      @NonNull LinearLayout llCommentAndReward,
      @NonNull TextView tvBasicInformationRememberChoosePerson,
      @NonNull TextView tvBasicInformationRememberPersonSet,
      @NonNull TextView tvBasicInformationRememberPersonTitle, @NonNull TextView tvGroupCompany,
      @NonNull TextView tvGroupCompanyTitle, @NonNull TextView tvGroupFeature,
      @NonNull TextView tvGroupFeatureTitle, @NonNull TextView tvGroupName,
      @NonNull TextView tvGroupNameTitle, @NonNull TextView tvGroupOwner,
      @NonNull TextView tvGroupOwnerTitle, @NonNull TextView tvGroupParentName,
      @NonNull TextView tvGroupParentNameTitle, @NonNull View viewLineRecord) {
    this.rootView = rootView;
    this.contentLayoutCreatePerson = contentLayoutCreatePerson;
    this.contentLayoutCreateTime = contentLayoutCreateTime;
    this.contentLayoutRecordComment = contentLayoutRecordComment;
    this.contentLayoutRecordRewards = contentLayoutRecordRewards;
    this.llCommentAndReward = llCommentAndReward;
    this.tvBasicInformationRememberChoosePerson = tvBasicInformationRememberChoosePerson;
    this.tvBasicInformationRememberPersonSet = tvBasicInformationRememberPersonSet;
    this.tvBasicInformationRememberPersonTitle = tvBasicInformationRememberPersonTitle;
    this.tvGroupCompany = tvGroupCompany;
    this.tvGroupCompanyTitle = tvGroupCompanyTitle;
    this.tvGroupFeature = tvGroupFeature;
    this.tvGroupFeatureTitle = tvGroupFeatureTitle;
    this.tvGroupName = tvGroupName;
    this.tvGroupNameTitle = tvGroupNameTitle;
    this.tvGroupOwner = tvGroupOwner;
    this.tvGroupOwnerTitle = tvGroupOwnerTitle;
    this.tvGroupParentName = tvGroupParentName;
    this.tvGroupParentNameTitle = tvGroupParentNameTitle;
    this.viewLineRecord = viewLineRecord;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceGroupDetailBasicInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceGroupDetailBasicInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a real parent gives the root matching layout params without adding
    // it; the add happens below only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_group_detail_basic_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceGroupDetailBasicInformationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups run in sequence, and each assigns id first, so a break leaves id at the one
    // that failed. For example, if the four content layouts exist but ll_comment_and_reward does
    // not, the block stops there, the message names ll_comment_and_reward, and no later ID is
    // checked.
    missingId: {
      id = R.id.content_layout_create_person;
      CommonTittleContentLayout contentLayoutCreatePerson = rootView.findViewById(id);
      if (contentLayoutCreatePerson == null) {
        break missingId;
      }

      id = R.id.content_layout_create_time;
      CommonTittleContentLayout contentLayoutCreateTime = rootView.findViewById(id);
      if (contentLayoutCreateTime == null) {
        break missingId;
      }

      id = R.id.content_layout_record_comment;
      CommonTittleContentLayout contentLayoutRecordComment = rootView.findViewById(id);
      if (contentLayoutRecordComment == null) {
        break missingId;
      }

      id = R.id.content_layout_record_rewards;
      CommonTittleContentLayout contentLayoutRecordRewards = rootView.findViewById(id);
      if (contentLayoutRecordRewards == null) {
        break missingId;
      }

      id = R.id.ll_comment_and_reward;
      LinearLayout llCommentAndReward = rootView.findViewById(id);
      if (llCommentAndReward == null) {
        break missingId;
      }

      // The three tv_basic_information_remember views are checked before the tv_group views, so an
      // absence among them is the one reported even when group views are also absent.
      id = R.id.tv_basic_information_remember_choose_person;
      TextView tvBasicInformationRememberChoosePerson = rootView.findViewById(id);
      if (tvBasicInformationRememberChoosePerson == null) {
        break missingId;
      }

      id = R.id.tv_basic_information_remember_person_set;
      TextView tvBasicInformationRememberPersonSet = rootView.findViewById(id);
      if (tvBasicInformationRememberPersonSet == null) {
        break missingId;
      }

      id = R.id.tv_basic_information_remember_person_title;
      TextView tvBasicInformationRememberPersonTitle = rootView.findViewById(id);
      if (tvBasicInformationRememberPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_company;
      TextView tvGroupCompany = rootView.findViewById(id);
      if (tvGroupCompany == null) {
        break missingId;
      }

      id = R.id.tv_group_company_title;
      TextView tvGroupCompanyTitle = rootView.findViewById(id);
      if (tvGroupCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_feature;
      TextView tvGroupFeature = rootView.findViewById(id);
      if (tvGroupFeature == null) {
        break missingId;
      }

      id = R.id.tv_group_feature_title;
      TextView tvGroupFeatureTitle = rootView.findViewById(id);
      if (tvGroupFeatureTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_name_title;
      TextView tvGroupNameTitle = rootView.findViewById(id);
      if (tvGroupNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_owner;
      TextView tvGroupOwner = rootView.findViewById(id);
      if (tvGroupOwner == null) {
        break missingId;
      }

      id = R.id.tv_group_owner_title;
      TextView tvGroupOwnerTitle = rootView.findViewById(id);
      if (tvGroupOwnerTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_parent_name;
      TextView tvGroupParentName = rootView.findViewById(id);
      if (tvGroupParentName == null) {
        break missingId;
      }

      id = R.id.tv_group_parent_name_title;
      TextView tvGroupParentNameTitle = rootView.findViewById(id);
      if (tvGroupParentNameTitle == null) {
        break missingId;
      }

      // This is the last lookup; getting past it is the only path to construction.
      id = R.id.view_line_record;
      View viewLineRecord = rootView.findViewById(id);
      if (viewLineRecord == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView; any other root type raises a ClassCastException
      // instead of the missing-view exception.
      return new WorkspaceGroupDetailBasicInformationFragmentBinding((NestedScrollView) rootView, contentLayoutCreatePerson,
          contentLayoutCreateTime, contentLayoutRecordComment, contentLayoutRecordRewards,
          llCommentAndReward, tvBasicInformationRememberChoosePerson,
          tvBasicInformationRememberPersonSet, tvBasicInformationRememberPersonTitle,
          tvGroupCompany, tvGroupCompanyTitle, tvGroupFeature, tvGroupFeatureTitle, tvGroupName,
          tvGroupNameTitle, tvGroupOwner, tvGroupOwnerTitle, tvGroupParentName,
          tvGroupParentNameTitle, viewLineRecord);
    }
    // Reached only by a break from the block above; getResourceName turns the int ID into a
    // package:type/entry string, so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
