/*
 * Binds the views of the real-name authentication layout, two text inputs plus upload, back and
 * submit controls, to typed final fields. inflate creates the layout and passes its root to bind.
 * bind resolves twelve ids under that root in a fixed order and constructs the instance only if
 * every one is present. The first absent id is turned into its resource name and thrown in a
 * NullPointerException.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityRealNameAuthBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot. bind casts its argument to LinearLayout, so a
   * differently typed root fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivUploadBack;

  @NonNull
  public final ImageView ivUploadPositive;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlPositive;

  @NonNull
  public final TextView tvPromptCall;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; only bind constructs instances, and only after all twelve views have passed their
   * null checks.
   */
  private ActivityRealNameAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNum, @NonNull ImageView ivBack, @NonNull ImageView ivFont,
      @NonNull ImageView ivUploadBack, @NonNull ImageView ivUploadPositive,
      @NonNull LinearLayout llCallPhone, @NonNull LinearLayout llInput,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlPositive,
      @NonNull TextView tvPromptCall, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNum = etNum;
    this.ivBack = ivBack;
    this.ivFont = ivFont;
    this.ivUploadBack = ivUploadBack;
    this.ivUploadPositive = ivUploadPositive;
    this.llCallPhone = llCallPhone;
    this.llInput = llInput;
    this.rlBack = rlBack;
    this.rlPositive = rlPositive;
    this.tvPromptCall = tvPromptCall;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching. The caller places getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. The parent, when given, only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      // Manual attach, done only when attachToParent is true. parent must be non-null then, or
      // this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Any null lookup leaves this labeled block with id naming it, skipping construction. Trace:
    // if et_name through iv_upload_positive resolve but ll_call_phone is missing, the break occurs
    // there and later ids such as tv_submit are never checked.
    missingId: {
      id = R.id.et_name;
      // findViewById searches rootView and all its descendants. The assignment casts to EditText,
      // so a view of an unrelated class under this id throws ClassCastException rather than
      // reaching the missing-id path.
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.ll_call_phone;
      LinearLayout llCallPhone = rootView.findViewById(id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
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

      id = R.id.tv_prompt_call;
      TextView tvPromptCall = rootView.findViewById(id);
      if (tvPromptCall == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only with all twelve views found. Arguments must stay in the constructor's
      // parameter order; several share a type, so a swap would still compile but bind the wrong
      // fields.
      return new ActivityRealNameAuthBinding((LinearLayout) rootView, etName, etNum, ivBack, ivFont,
          ivUploadBack, ivUploadPositive, llCallPhone, llInput, rlBack, rlPositive, tvPromptCall,
          tvSubmit);
    }
    // Produces the resource name of the failing id, for example ending in id/ll_call_phone for the
    // trace above, so the message identifies the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's and inflate's @NonNull results true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
