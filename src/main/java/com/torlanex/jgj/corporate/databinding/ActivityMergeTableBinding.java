/*
 * Holds typed references to the views of the merge table layout. The layout has an included header
 * exposed as its own binding, year and month text views with an ImageViewTouchChangeAlpha on each
 * side of the month, a SmartTable, an empty-state text, several text views, and two
 * ConstraintLayout containers. inflate builds the tree and passes its root to bind. bind looks up
 * thirteen required views by id, in field order, and hands them to the private constructor. It
 * throws on the first one it cannot find. Fields are final, so a binding never switches to another
 * tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityMergeTableBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final TextView contrastWork;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView goAccount;

  @NonNull
  public final TextView goAccountEmpty;

  @NonNull
  public final TextView groupName;

  /**
   * A nested binding for the included header layout, not the header view itself.
   */
  @NonNull
  public final NavigationLongRightTextBinding head;

  /**
   * leftMonth, textMonth and rightMonth use the touch-alpha widget types, while textYear is a
   * plain TextView.
   */
  @NonNull
  public final ImageViewTouchChangeAlpha leftMonth;

  @NonNull
  public final ConstraintLayout pa;

  @NonNull
  public final ImageViewTouchChangeAlpha rightMonth;

  @NonNull
  public final SmartTable smartTable;

  @NonNull
  public final TextViewTouchChangeAlpha textMonth;

  @NonNull
  public final TextView textYear;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityMergeTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull TextView contrastWork, @NonNull TextView emptyView,
      @NonNull TextView goAccount, @NonNull TextView goAccountEmpty, @NonNull TextView groupName,
      @NonNull NavigationLongRightTextBinding head, @NonNull ImageViewTouchChangeAlpha leftMonth,
      @NonNull ConstraintLayout pa, @NonNull ImageViewTouchChangeAlpha rightMonth,
      @NonNull SmartTable smartTable, @NonNull TextViewTouchChangeAlpha textMonth,
      @NonNull TextView textYear) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.contrastWork = contrastWork;
    this.emptyView = emptyView;
    this.goAccount = goAccount;
    this.goAccountEmpty = goAccountEmpty;
    this.groupName = groupName;
    this.head = head;
    this.leftMonth = leftMonth;
    this.pa = pa;
    this.rightMonth = rightMonth;
    this.smartTable = smartTable;
    this.textMonth = textMonth;
    this.textYear = textYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root has no parent layout params yet.
   */
  @NonNull
  public static ActivityMergeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because parent.addView is called on it.
   */
  @NonNull
  public static ActivityMergeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Adding it to parent
    // afterwards keeps bind working on that root instead of on parent.
    View root = inflater.inflate(R.layout.activity_merge_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks thirteen ids in the order the fields are declared. With two missing, e.g. go_account
   * and smartTable, the message names go_account, because it is checked first.
   */
  @NonNull
  public static ActivityMergeTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.contrast_work;
      TextView contrastWork = rootView.findViewById(id);
      if (contrastWork == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.go_account;
      TextView goAccount = rootView.findViewById(id);
      if (goAccount == null) {
        break missingId;
      }

      id = R.id.go_account_empty;
      TextView goAccountEmpty = rootView.findViewById(id);
      if (goAccountEmpty == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.head;
      // Looked up as a plain View; the typed header children come from the nested binding built
      // next.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Called only after head is known to exist. Any exception it raises propagates as is,
      // bypassing the missingId message below.
      NavigationLongRightTextBinding binding_head = NavigationLongRightTextBinding.bind(head);

      id = R.id.left_month;
      ImageViewTouchChangeAlpha leftMonth = rootView.findViewById(id);
      if (leftMonth == null) {
        break missingId;
      }

      id = R.id.pa;
      ConstraintLayout pa = rootView.findViewById(id);
      if (pa == null) {
        break missingId;
      }

      id = R.id.right_month;
      ImageViewTouchChangeAlpha rightMonth = rootView.findViewById(id);
      if (rightMonth == null) {
        break missingId;
      }

      id = R.id.smartTable;
      SmartTable smartTable = rootView.findViewById(id);
      if (smartTable == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextViewTouchChangeAlpha textMonth = rootView.findViewById(id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = rootView.findViewById(id);
      if (textYear == null) {
        break missingId;
      }

      // Every child has been found by this point, so only the ConstraintLayout cast can still
      // fail; it would throw ClassCastException.
      return new ActivityMergeTableBinding((ConstraintLayout) rootView, bottom, contrastWork,
          emptyView, goAccount, goAccountEmpty, groupName, binding_head, leftMonth, pa, rightMonth,
          smartTable, textMonth, textYear);
    }
    // id holds the id of the lookup that returned null, turned into its resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
