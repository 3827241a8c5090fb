/*
 * Gives typed access to the eleven views of the item_message_quality_and_safe_check_detail_child
 * layout, whose root is a RelativeLayout. Both inflate methods inflate that layout and hand the
 * result to bind; callers may also pass bind a view they inflated themselves. bind looks up each
 * required child in a fixed order and stops at the first missing one. The resulting holder only
 * stores references, so filling in the views is up to the caller.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

/**
 * Instances come only from bind, so every field is non-null and final for the life of the holder.
 */
public final class ItemMessageQualityAndSafeCheckDetailChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInvolved;

  @NonNull
  public final Button btnPass;

  @NonNull
  public final Button btnRectification;

  @NonNull
  public final LinearLayout linDel;

  @NonNull
  public final LinearLayout linStateNot;

  @NonNull
  public final LinearLayout linTop;

  /**
   * Typed as plain View, so any widget with the line id satisfies the lookup; only its presence is
   * required.
   */
  @NonNull
  public final View line;

  @NonNull
  public final WrapGridview nglImages;

  /**
   * Needs to be a RelativeLayout, since the found view is assigned to that type and a different
   * class raises a ClassCastException.
   */
  @NonNull
  public final RelativeLayout reaQuestionAndDelete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  private ItemMessageQualityAndSafeCheckDetailChildBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInvolved, @NonNull Button btnPass, @NonNull Button btnRectification,
      @NonNull LinearLayout linDel, @NonNull LinearLayout linStateNot,
      @NonNull LinearLayout linTop, @NonNull View line, @NonNull WrapGridview nglImages,
      @NonNull RelativeLayout reaQuestionAndDelete, @NonNull TextView tvContent,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.btnInvolved = btnInvolved;
    this.btnPass = btnPass;
    this.btnRectification = btnRectification;
    this.linDel = linDel;
    this.linStateNot = linStateNot;
    this.linTop = linTop;
    this.line = line;
    this.nglImages = nglImages;
    this.reaQuestionAndDelete = reaQuestionAndDelete;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageQualityAndSafeCheckDetailChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until some
    // container adds the view and supplies default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageQualityAndSafeCheckDetailChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent is given only so the root gets
    // LayoutParams matching the parent's type.
    View root = inflater.inflate(R.layout.item_message_quality_and_safe_check_detail_child, parent, false);
    // Adding happens here instead of in the inflater, so a true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageQualityAndSafeCheckDetailChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed check jump to the error code below, with id still holding
    // the id that was just tried. If every view up to line is present but ngl_images is missing,
    // the exception names ngl_images and the last three ids are never searched.
    missingId: {
      id = R.id.btn_involved;
      Button btnInvolved = rootView.findViewById(id);
      if (btnInvolved == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      Button btnPass = rootView.findViewById(id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_rectification;
      Button btnRectification = rootView.findViewById(id);
      if (btnRectification == null) {
        break missingId;
      }

      id = R.id.lin_del;
      LinearLayout linDel = rootView.findViewById(id);
      if (linDel == null) {
        break missingId;
      }

      id = R.id.lin_state_not;
      LinearLayout linStateNot = rootView.findViewById(id);
      if (linStateNot == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = rootView.findViewById(id);
      if (linTop == null) {
        break missingId;
      }

      // The result is kept as View, so unlike the other lookups this one cannot fail on the view's
      // class, only on its absence.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ngl_images;
      WrapGridview nglImages = rootView.findViewById(id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.rea_question_and_delete;
      RelativeLayout reaQuestionAndDelete = rootView.findViewById(id);
      if (reaQuestionAndDelete == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eleven children were found, so a root of
      // another type is reported as a ClassCastException.
      return new ItemMessageQualityAndSafeCheckDetailChildBinding((RelativeLayout) rootView,
          btnInvolved, btnPass, btnRectification, linDel, linStateNot, linTop, line, nglImages,
          reaQuestionAndDelete, tvContent, tvDetail);
    }
    // Reached only through a break, so id holds the first missing view, and getResourceName
    // converts it into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
