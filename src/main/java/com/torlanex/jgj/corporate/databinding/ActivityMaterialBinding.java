/*
 * Binds the views of the activity_material layout to typed final fields: five DrawableButton
 * fields, three CardView containers, a View named line, a TextView and an ExplainTextLayout.
 * inflate creates the view tree and passes its root to bind. bind looks up each ID in a fixed
 * order and builds the binding through the private constructor only if every lookup succeeds. No
 * field is a nested binding; all eleven are views found directly under the root.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.ExplainTextLayout;
import com.dortario.widget.DrawableButton;
import com.torlanex.jgj.corporate.R;

public final class ActivityMaterialBinding implements ViewBinding {
  /**
   * The root bind received, cast to LinearLayout, and what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExplainTextLayout explainTextLayout;

  @NonNull
  public final DrawableButton in;

  @NonNull
  public final DrawableButton inRecord;

  @NonNull
  public final CardView inRecordLayout;

  @NonNull
  public final View line;

  @NonNull
  public final DrawableButton out;

  @NonNull
  public final DrawableButton outRecord;

  @NonNull
  public final CardView outRecordLayout;

  @NonNull
  public final TextView proName;

  @NonNull
  public final DrawableButton record;

  @NonNull
  public final CardView recordLayout;

  /**
   * Private; bind is the only caller and passes a non-null view for each parameter.
   */
  private ActivityMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull ExplainTextLayout explainTextLayout, @NonNull DrawableButton in,
      @NonNull DrawableButton inRecord, @NonNull CardView inRecordLayout, @NonNull View line,
      @NonNull DrawableButton out, @NonNull DrawableButton outRecord,
      @NonNull CardView outRecordLayout, @NonNull TextView proName,
      @NonNull DrawableButton record, @NonNull CardView recordLayout) {
    this.rootView = rootView;
    this.explainTextLayout = explainTextLayout;
    this.in = in;
    this.inRecord = inRecord;
    this.inRecordLayout = inRecordLayout;
    this.line = line;
    this.out = out;
    this.outRecord = outRecord;
    this.outRecordLayout = outRecordLayout;
    this.proName = proName;
    this.record = record;
    this.recordLayout = recordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; a non-null parent still
    // provides layout params, and attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_material, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that, after a break, the code past the block knows which
    // view was missing.
    int id;
    // Lookups stop at the first null and jump past the return; for example, if both in and out
    // were absent, only in would be reported because it is checked first.
    missingId: {
      id = R.id.explain_text_layout;
      ExplainTextLayout explainTextLayout = rootView.findViewById(id);
      if (explainTextLayout == null) {
        break missingId;
      }

      id = R.id.in;
      DrawableButton in = rootView.findViewById(id);
      if (in == null) {
        break missingId;
      }

      id = R.id.in_record;
      DrawableButton inRecord = rootView.findViewById(id);
      if (inRecord == null) {
        break missingId;
      }

      id = R.id.in_record_layout;
      CardView inRecordLayout = rootView.findViewById(id);
      if (inRecordLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.out;
      DrawableButton out = rootView.findViewById(id);
      if (out == null) {
        break missingId;
      }

      id = R.id.out_record;
      DrawableButton outRecord = rootView.findViewById(id);
      if (outRecord == null) {
        break missingId;
      }

      id = R.id.out_record_layout;
      CardView outRecordLayout = rootView.findViewById(id);
      if (outRecordLayout == null) {
        break missingId;
      }

      id = R.id.pro_name;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.record;
      DrawableButton record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.record_layout;
      CardView recordLayout = rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      // Every one of the eleven lookups found its view by this point.
      return new ActivityMaterialBinding((LinearLayout) rootView, explainTextLayout, in, inRecord,
          inRecordLayout, line, out, outRecord, outRecordLayout, proName, record, recordLayout);
    }
    // Turns the int ID into its package:type/entry resource name, for example one ending in
    // id/pro_name when pro_name is absent, for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
