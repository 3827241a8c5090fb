/*
 * Holds typed references to the views of the version_confirm_order_new layout, whose root is a
 * LinearLayout. The inflate overloads build the root, optionally attach it to a parent and hand it
 * to bind. bind searches the root by id for every child in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root appears twice: as the private
 * rootView_ returned by getRoot and as the public rootView field, and bind fills both from the
 * same cast object. The binding only collects views; it sets no listeners, text or state on them.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class VersionConfirmOrderNewBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * refers to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cloudEveryDayMoney;

  @NonNull
  public final ImageView cloudMemoryAdd;

  @NonNull
  public final ImageView cloudMemoryRemove;

  @NonNull
  public final TextView cloudMemoryText;

  @NonNull
  public final TextView cloudResult;

  @NonNull
  public final TextView cloudUnits;

  @NonNull
  public final TextView giveAsCloudMemory;

  @NonNull
  public final TextView giveCloudResult;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView payBtn;

  /**
   * The same object as rootView_, filled by casting the bound root rather than by a child lookup,
   * so it is never a descendant of the root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView serverCountResult;

  @NonNull
  public final ImageView serverMemberAdd;

  /**
   * Looked up with this custom type, so the view carrying this id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException instead of the usual
   * missing-id error.
   */
  @NonNull
  public final TextViewTouchChangeAlpha serverMemberCountText;

  @NonNull
  public final ImageView serverMemberRemove;

  @NonNull
  public final LinearLayout serverProject;

  @NonNull
  public final ImageView serverTimeIcon;

  @NonNull
  public final LinearLayout serverTimeLayout;

  @NonNull
  public final TextView serverTimeResult;

  @NonNull
  public final TextView serverTimeText;

  @NonNull
  public final RelativeLayout serviceTimeLayout;

  @NonNull
  public final TextView serviceTimeText;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView validateResult;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView versionEveryDayMoney;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView versionUnits;

  /**
   * Parameters are positional and many share a type, so the argument list in bind must follow this
   * exact order; swapping two adjacent TextView arguments there would still compile but bind the
   * wrong views to the fields. Only bind calls this constructor, and bind passes no null argument.
   */
  private VersionConfirmOrderNewBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout bottomLayout, @NonNull TextView cloudEveryDayMoney,
      @NonNull ImageView cloudMemoryAdd, @NonNull ImageView cloudMemoryRemove,
      @NonNull TextView cloudMemoryText, @NonNull TextView cloudResult,
      @NonNull TextView cloudUnits, @NonNull TextView giveAsCloudMemory,
      @NonNull TextView giveCloudResult, @NonNull TextView groupNameText,
      @NonNull TextView payBtn, @NonNull LinearLayout rootView,
      @NonNull TextView serverCountResult, @NonNull ImageView serverMemberAdd,
      @NonNull TextViewTouchChangeAlpha serverMemberCountText,
      @NonNull ImageView serverMemberRemove, @NonNull LinearLayout serverProject,
      @NonNull ImageView serverTimeIcon, @NonNull LinearLayout serverTimeLayout,
      @NonNull TextView serverTimeResult, @NonNull TextView serverTimeText,
      @NonNull RelativeLayout serviceTimeLayout, @NonNull TextView serviceTimeText,
      @NonNull TextView totalPrice, @NonNull TextView validateResult,
      @NonNull TextView validityText, @NonNull TextView versionEveryDayMoney,
      @NonNull TextView versionText, @NonNull TextView versionUnits) {
    this.rootView_ = rootView_;
    this.bottomLayout = bottomLayout;
    this.cloudEveryDayMoney = cloudEveryDayMoney;
    this.cloudMemoryAdd = cloudMemoryAdd;
    this.cloudMemoryRemove = cloudMemoryRemove;
    this.cloudMemoryText = cloudMemoryText;
    this.cloudResult = cloudResult;
    this.cloudUnits = cloudUnits;
    this.giveAsCloudMemory = giveAsCloudMemory;
    this.giveCloudResult = giveCloudResult;
    this.groupNameText = groupNameText;
    this.payBtn = payBtn;
    this.rootView = rootView;
    this.serverCountResult = serverCountResult;
    this.serverMemberAdd = serverMemberAdd;
    this.serverMemberCountText = serverMemberCountText;
    this.serverMemberRemove = serverMemberRemove;
    this.serverProject = serverProject;
    this.serverTimeIcon = serverTimeIcon;
    this.serverTimeLayout = serverTimeLayout;
    this.serverTimeResult = serverTimeResult;
    this.serverTimeText = serverTimeText;
    this.serviceTimeLayout = serviceTimeLayout;
    this.serviceTimeText = serviceTimeText;
    this.totalPrice = totalPrice;
    this.validateResult = validateResult;
    this.validityText = validityText;
    this.versionEveryDayMoney = versionEveryDayMoney;
    this.versionText = versionText;
    this.versionUnits = versionUnits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind; after inflate with attachToParent false it has no parent
    // until the caller adds it somewhere.
    return rootView_;
  }

  @NonNull
  public static VersionConfirmOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes cannot be turned into LayoutParams, so the
    // caller gets an unattached root and supplies its own parameters when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionConfirmOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater produce LayoutParams that match
    // parent's type, but leaves the actual attachment to the addView call below.
    View root = inflater.inflate(R.layout.version_confirm_order_new, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException, after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionConfirmOrderNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The steps run from bottom_layout to versionUnits and stop at the first failure, so when
    // several ids are missing only the earliest in this order appears in the exception message.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cloudEveryDayMoney;
      TextView cloudEveryDayMoney = rootView.findViewById(id);
      if (cloudEveryDayMoney == null) {
        break missingId;
      }

      id = R.id.cloudMemoryAdd;
      ImageView cloudMemoryAdd = rootView.findViewById(id);
      if (cloudMemoryAdd == null) {
        break missingId;
      }

      id = R.id.cloudMemoryRemove;
      ImageView cloudMemoryRemove = rootView.findViewById(id);
      if (cloudMemoryRemove == null) {
        break missingId;
      }

      id = R.id.cloudMemoryText;
      TextView cloudMemoryText = rootView.findViewById(id);
      if (cloudMemoryText == null) {
        break missingId;
      }

      id = R.id.cloudResult;
      TextView cloudResult = rootView.findViewById(id);
      if (cloudResult == null) {
        break missingId;
      }

      id = R.id.cloudUnits;
      TextView cloudUnits = rootView.findViewById(id);
      if (cloudUnits == null) {
        break missingId;
      }

      id = R.id.giveAsCloudMemory;
      TextView giveAsCloudMemory = rootView.findViewById(id);
      if (giveAsCloudMemory == null) {
        break missingId;
      }

      id = R.id.giveCloudResult;
      TextView giveCloudResult = rootView.findViewById(id);
      if (giveCloudResult == null) {
        break missingId;
      }

      id = R.id.groupNameText;
      TextView groupNameText = rootView.findViewById(id);
      if (groupNameText == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      // The root is cast here rather than found by id; if the bound view is not a LinearLayout, a
      // ClassCastException is thrown at this point, so a missing id further down is never
      // reported.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.serverCountResult;
      TextView serverCountResult = rootView.findViewById(id);
      if (serverCountResult == null) {
        break missingId;
      }

      id = R.id.serverMemberAdd;
      ImageView serverMemberAdd = rootView.findViewById(id);
      if (serverMemberAdd == null) {
        break missingId;
      }

      id = R.id.serverMemberCountText;
      // findViewById returns the generic view type, so the cast to the custom class happens on
      // this assignment and fails with ClassCastException, not NullPointerException, if the view
      // has another class.
      TextViewTouchChangeAlpha serverMemberCountText = rootView.findViewById(id);
      if (serverMemberCountText == null) {
        break missingId;
      }

      id = R.id.serverMemberRemove;
      ImageView serverMemberRemove = rootView.findViewById(id);
      if (serverMemberRemove == null) {
        break missingId;
      }

      id = R.id.serverProject;
      LinearLayout serverProject = rootView.findViewById(id);
      if (serverProject == null) {
        break missingId;
      }

      id = R.id.serverTimeIcon;
      ImageView serverTimeIcon = rootView.findViewById(id);
      if (serverTimeIcon == null) {
        break missingId;
      }

      id = R.id.serverTimeLayout;
      LinearLayout serverTimeLayout = rootView.findViewById(id);
      if (serverTimeLayout == null) {
        break missingId;
      }

      id = R.id.serverTimeResult;
      TextView serverTimeResult = rootView.findViewById(id);
      if (serverTimeResult == null) {
        break missingId;
      }

      id = R.id.serverTimeText;
      TextView serverTimeText = rootView.findViewById(id);
      if (serverTimeText == null) {
        break missingId;
      }

      id = R.id.serviceTimeLayout;
      RelativeLayout serviceTimeLayout = rootView.findViewById(id);
      if (serviceTimeLayout == null) {
        break missingId;
      }

      id = R.id.serviceTimeText;
      TextView serviceTimeText = rootView.findViewById(id);
      if (serviceTimeText == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.validateResult;
      TextView validateResult = rootView.findViewById(id);
      if (validateResult == null) {
        break missingId;
      }

      id = R.id.validityText;
      TextView validityText = rootView.findViewById(id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.versionEveryDayMoney;
      TextView versionEveryDayMoney = rootView.findViewById(id);
      if (versionEveryDayMoney == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.versionUnits;
      TextView versionUnits = rootView.findViewById(id);
      if (versionUnits == null) {
        break missingId;
      }

      // The root is cast once more for the private getRoot field, while rootView1 fills the public
      // rootView field, so both fields end up holding the same object.
      return new VersionConfirmOrderNewBinding((LinearLayout) rootView, bottomLayout,
          cloudEveryDayMoney, cloudMemoryAdd, cloudMemoryRemove, cloudMemoryText, cloudResult,
          cloudUnits, giveAsCloudMemory, giveCloudResult, groupNameText, payBtn, rootView1,
          serverCountResult, serverMemberAdd, serverMemberCountText, serverMemberRemove,
          serverProject, serverTimeIcon, serverTimeLayout, serverTimeResult, serverTimeText,
          serviceTimeLayout, serviceTimeText, totalPrice, validateResult, validityText,
          versionEveryDayMoney, versionText, versionUnits);
    }
    // getResourceName maps the numeric id in id to its package:type/name string, so the failure
    // names the exact layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
