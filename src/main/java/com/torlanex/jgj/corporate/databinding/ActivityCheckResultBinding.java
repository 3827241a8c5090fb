/*
 * Binds the activity_check_result layout, a LinearLayout root with eight required children,
 * including an EditText, a RadioGroup and two RadioButtons. The inflate overloads build the tree
 * and hand it to bind. Bind looks up every child by id in a fixed order and builds the instance
 * only when none is missing. Otherwise the first missing id is reported in a NullPointerException.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

/**
 * A view binding for {@link android.app.Activity Activity}
 * classes that contain a {@code layout/activity_check_result} layout file.
 *
 * <p>Access to the underlying {@link android.view.View View} instance is
 * provided by the {@link #getRoot()} method.</p>
 */
@SuppressWarnings("unused")
public final class ActivityCheckResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDesc;

  /**
   * Shares the id R.id.gridView with the change visa detail binding. Each binding searches only
   * under its own root, so each finds the view in its own tree.
   */
  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Found by its own id anywhere under the root, not through radioGroup. Bind does not check that
   * either button sits inside the group.
   */
  @NonNull
  public final RadioButton rbFail;

  @NonNull
  public final RadioButton rbPass;

  @NonNull
  public final LinearLayout reaLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint1;

  /**
   * Private; reached only from bind after each view passed its null check.
   */
  private ActivityCheckResultBinding(@NonNull LinearLayout rootView, @NonNull EditText edDesc,
      @NonNull WrapGridview gridView, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbFail,
      @NonNull RadioButton rbPass, @NonNull LinearLayout reaLayout, @NonNull TextView tvHint,
      @NonNull TextView tvHint1) {
    this.rootView = rootView;
    this.edDesc = edDesc;
    this.gridView = gridView;
    this.radioGroup = radioGroup;
    this.rbFail = rbFail;
    this.rbPass = rbPass;
    this.reaLayout = reaLayout;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves attaching to the caller.
   */
  @NonNull
  public static ActivityCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes the root's layout params; addView attaches the root only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id holds the id being searched, so at a break it names the failure. For example, with
    // ed_desc, gridView and radioGroup present but rb_fail absent, the message names rb_fail and
    // the last four lookups are skipped.
    missingId: {
      id = R.id.ed_desc;
      EditText edDesc = rootView.findViewById(id);
      if (edDesc == null) {
        break missingId;
      }

      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_fail;
      RadioButton rbFail = rootView.findViewById(id);
      if (rbFail == null) {
        break missingId;
      }

      id = R.id.rb_pass;
      RadioButton rbPass = rootView.findViewById(id);
      if (rbPass == null) {
        break missingId;
      }

      id = R.id.rea_layout;
      LinearLayout reaLayout = rootView.findViewById(id);
      if (reaLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed.
      return new ActivityCheckResultBinding((LinearLayout) rootView, edDesc, gridView, radioGroup,
          rbFail, rbPass, reaLayout, tvHint, tvHint1);
    }
    // Turns the int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
