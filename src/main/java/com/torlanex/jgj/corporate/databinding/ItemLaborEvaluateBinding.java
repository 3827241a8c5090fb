/*
 * Binds the eight required children of the item_labor_evaluate layout, a ConstraintLayout root, to
 * public fields. Both inflate overloads feed the new tree to bind, which searches for each child
 * in a fixed order and either builds the holder through the private constructor or throws. Once an
 * instance exists, every field refers to a live view in that tree, so adapters can set text and
 * tags without null checks.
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

import com.dortario.widget.FlowTagView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemLaborEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowTagView evaluateTag;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView txtEvaluateContent;

  @NonNull
  public final TextView txtEvaluateImg;

  @NonNull
  public final TextView txtEvaluateTime;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtRealname;

  @NonNull
  public final RoundeImageHashCodeTextLayout viewHashText;

  /**
   * Arguments follow the field order. Only bind calls this, after all eight lookups succeed.
   */
  private ItemLaborEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowTagView evaluateTag, @NonNull View horizontalLine,
      @NonNull TextView txtEvaluateContent, @NonNull TextView txtEvaluateImg,
      @NonNull TextView txtEvaluateTime, @NonNull TextView txtGroupName,
      @NonNull TextView txtRealname, @NonNull RoundeImageHashCodeTextLayout viewHashText) {
    this.rootView = rootView;
    this.evaluateTag = evaluateTag;
    this.horizontalLine = horizontalLine;
    this.txtEvaluateContent = txtEvaluateContent;
    this.txtEvaluateImg = txtEvaluateImg;
    this.txtEvaluateTime = txtEvaluateTime;
    this.txtGroupName = txtGroupName;
    this.txtRealname = txtRealname;
    this.viewHashText = viewHashText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaborEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root comes back with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaborEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent for layout params but never attaches the view. The manual
    // addView below runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_labor_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaborEvaluateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first absent child, so a layout missing several IDs reports only the
    // earliest in this order. For example, if txt_evaluate_time and txt_realname are both absent,
    // only txt_evaluate_time is named.
    missingId: {
      id = R.id.evaluate_tag;
      FlowTagView evaluateTag = rootView.findViewById(id);
      if (evaluateTag == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.txt_evaluate_content;
      TextView txtEvaluateContent = rootView.findViewById(id);
      if (txtEvaluateContent == null) {
        break missingId;
      }

      id = R.id.txt_evaluate_img;
      TextView txtEvaluateImg = rootView.findViewById(id);
      if (txtEvaluateImg == null) {
        break missingId;
      }

      id = R.id.txt_evaluate_time;
      TextView txtEvaluateTime = rootView.findViewById(id);
      if (txtEvaluateTime == null) {
        break missingId;
      }

      id = R.id.txt_group_name;
      TextView txtGroupName = rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txt_realname;
      TextView txtRealname = rootView.findViewById(id);
      if (txtRealname == null) {
        break missingId;
      }

      // This is the last lookup, so reaching it means the other seven children were found.
      id = R.id.view_hash_text;
      RoundeImageHashCodeTextLayout viewHashText = rootView.findViewById(id);
      if (viewHashText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // all lookups have passed.
      return new ItemLaborEvaluateBinding((ConstraintLayout) rootView, evaluateTag, horizontalLine,
          txtEvaluateContent, txtEvaluateImg, txtEvaluateTime, txtGroupName, txtRealname,
          viewHashText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
