/*
 * Binds the item_payment_approval_manager layout, a ConstraintLayout root with ten required
 * children. They are a CardView, a RoundeImageHashCodeTextLayout and an ImageView under the two
 * head icon IDs, a LinearLayout, a DrawableTextView, three text views and two plain views. Both
 * inflate overloads funnel into bind, which performs the ten lookups in a fixed order. It
 * constructs the binding only after each lookup returns a view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.DrawableTextView;

public final class ItemPaymentApprovalManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundeImageHashCodeTextLayout ivHeadIcon;

  /**
   * Distinct from ivHeadIcon above: it has a different ID and a different view class.
   */
  @NonNull
  public final ImageView ivHeadIcon1;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final DrawableTextView tvNumIndex;

  @NonNull
  public final TextView tvTempTitle;

  @NonNull
  public final TextView tvTextName;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View viewTempLine;

  /**
   * Bound from R.id.view_temp_line_2, which is separate from the view_temp_line ID of the field
   * above.
   */
  @NonNull
  public final View viewTempLine2;

  /**
   * Argument order matches the lookup order in bind. The constructor is reached only after all ten
   * checks pass.
   */
  private ItemPaymentApprovalManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull RoundeImageHashCodeTextLayout ivHeadIcon,
      @NonNull ImageView ivHeadIcon1, @NonNull LinearLayout llContainer,
      @NonNull DrawableTextView tvNumIndex, @NonNull TextView tvTempTitle,
      @NonNull TextView tvTextName, @NonNull TextView tvTypeName, @NonNull View viewTempLine,
      @NonNull View viewTempLine2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivHeadIcon = ivHeadIcon;
    this.ivHeadIcon1 = ivHeadIcon1;
    this.llContainer = llContainer;
    this.tvNumIndex = tvNumIndex;
    this.tvTempTitle = tvTempTitle;
    this.tvTextName = tvTextName;
    this.tvTypeName = tvTypeName;
    this.viewTempLine = viewTempLine;
    this.viewTempLine2 = viewTempLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentApprovalManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentApprovalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, since the inflater never attaches. addView below
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_approval_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentApprovalManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step sets id before its lookup, so whichever check fails leaves id naming that view for
    // the message below.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      RoundeImageHashCodeTextLayout ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_icon1;
      ImageView ivHeadIcon1 = rootView.findViewById(id);
      if (ivHeadIcon1 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_num_index;
      // DrawableTextView comes from a separate library package. A view of another class with this
      // ID throws ClassCastException at this assignment.
      DrawableTextView tvNumIndex = rootView.findViewById(id);
      if (tvNumIndex == null) {
        break missingId;
      }

      id = R.id.tv_temp_title;
      TextView tvTempTitle = rootView.findViewById(id);
      if (tvTempTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_name;
      TextView tvTextName = rootView.findViewById(id);
      if (tvTextName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view_temp_line;
      View viewTempLine = rootView.findViewById(id);
      if (viewTempLine == null) {
        break missingId;
      }

      id = R.id.view_temp_line_2;
      View viewTempLine2 = rootView.findViewById(id);
      if (viewTempLine2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root type is reported only after all ten
      // children were found.
      return new ItemPaymentApprovalManagerBinding((ConstraintLayout) rootView, cardView,
          ivHeadIcon, ivHeadIcon1, llContainer, tvNumIndex, tvTempTitle, tvTextName, tvTypeName,
          viewTempLine, viewTempLine2);
    }
    // If view_temp_line is present but view_temp_line_2 is absent, nine lookups succeed and the
    // message names view_temp_line_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
