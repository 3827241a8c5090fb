/*
 * Holds typed references to the views of the activity_add_worker_first_step layout, whose root is
 * a LinearLayout. Callers either inflate the layout through inflate, which then calls bind, or
 * pass an existing root straight to bind. bind looks up the seventeen child views by ID in a fixed
 * order and builds the binding only when all are found. The first missing view ends the lookup and
 * is reported by its resource name in a NullPointerException.
 */
package com.example.library_teach.databinding;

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

import com.example.library_teach.R;

public final class ActivityAddWorkerFirstStepBinding implements ViewBinding {
  /**
   * The root view that getRoot returns; bind casts the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivUploadBack;

  @NonNull
  public final ImageView ivUploadPositive;

  @NonNull
  public final LinearLayout layoutCardBack;

  @NonNull
  public final LinearLayout layoutCardPositive;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutNext;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlPositive;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNation;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtUploadTitle;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every field.
   */
  private ActivityAddWorkerFirstStepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivFont, @NonNull ImageView ivUploadBack,
      @NonNull ImageView ivUploadPositive, @NonNull LinearLayout layoutCardBack,
      @NonNull LinearLayout layoutCardPositive, @NonNull LinearLayout layoutInfo,
      @NonNull RelativeLayout layoutNext, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlPositive, @NonNull TextView txtAddress, @NonNull TextView txtAge,
      @NonNull TextView txtGender, @NonNull TextView txtName, @NonNull TextView txtNation,
      @NonNull TextView txtNext, @NonNull TextView txtUploadTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFont = ivFont;
    this.ivUploadBack = ivUploadBack;
    this.ivUploadPositive = ivUploadPositive;
    this.layoutCardBack = layoutCardBack;
    this.layoutCardPositive = layoutCardPositive;
    this.layoutInfo = layoutInfo;
    this.layoutNext = layoutNext;
    this.rlBack = rlBack;
    this.rlPositive = rlPositive;
    this.txtAddress = txtAddress;
    this.txtAge = txtAge;
    this.txtGender = txtGender;
    this.txtName = txtName;
    this.txtNation = txtNation;
    this.txtNext = txtNext;
    this.txtUploadTitle = txtUploadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWorkerFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWorkerFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterward, so root is the
    // inflated layout itself rather than the parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.activity_add_worker_first_step, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWorkerFirstStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves the ID of the first missing view for the error below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // For example, if iv_font is absent, id still holds R.id.iv_font at the break and the
      // message names that resource; later views are never searched.
      id = R.id.iv_font;
      ImageView ivFont = rootView.findViewById(id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.iv_upload_back;
      ImageView ivUploadBack = rootView.findViewById(id);
      if (ivUploadBack == null) {
        break missingId;
      }

      id = R.id.iv_upload_positive;
      ImageView ivUploadPositive = rootView.findViewById(id);
      if (ivUploadPositive == null) {
        break missingId;
      }

      id = R.id.layout_card_back;
      LinearLayout layoutCardBack = rootView.findViewById(id);
      if (layoutCardBack == null) {
        break missingId;
      }

      id = R.id.layout_card_positive;
      LinearLayout layoutCardPositive = rootView.findViewById(id);
      if (layoutCardPositive == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_next;
      RelativeLayout layoutNext = rootView.findViewById(id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_positive;
      RelativeLayout rlPositive = rootView.findViewById(id);
      if (rlPositive == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_age;
      TextView txtAge = rootView.findViewById(id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = rootView.findViewById(id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_nation;
      TextView txtNation = rootView.findViewById(id);
      if (txtNation == null) {
        break missingId;
      }

      id = R.id.txt_next;
      TextView txtNext = rootView.findViewById(id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txt_upload_title;
      TextView txtUploadTitle = rootView.findViewById(id);
      if (txtUploadTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root view is not a LinearLayout.
      return new ActivityAddWorkerFirstStepBinding((LinearLayout) rootView, ivBack, ivFont,
          ivUploadBack, ivUploadPositive, layoutCardBack, layoutCardPositive, layoutInfo,
          layoutNext, rlBack, rlPositive, txtAddress, txtAge, txtGender, txtName, txtNation,
          txtNext, txtUploadTitle);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout without a required view fails at bind time
    // instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
