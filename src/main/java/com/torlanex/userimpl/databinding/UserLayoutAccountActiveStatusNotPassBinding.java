/*
 * Holds the "not passed" status layout, a LinearLayout root with three child views, and exposes
 * them as final fields. The inflate overloads inflate the layout resource and hand the root to
 * bind, and bind creates an instance only if all three ids resolve. If any id is missing, it
 * throws instead.
 */
package com.torlanex.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.textview.DrawableTextView;
import com.torlanex.userimpl.R;

/**
 * <P>描述：账号开通状态 > 未通过
 *
 */
public final class UserLayoutAccountActiveStatusNotPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null, like the other two view fields, because bind checks each lookup before construction.
   */
  @NonNull
  public final TextView tvNotPassReason;

  @NonNull
  public final TextView tvNotPassTitle;

  @NonNull
  public final DrawableTextView tvReapply;

  private UserLayoutAccountActiveStatusNotPassBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotPassReason, @NonNull TextView tvNotPassTitle,
      @NonNull DrawableTextView tvReapply) {
    this.rootView = rootView;
    this.tvNotPassReason = tvNotPassReason;
    this.tvNotPassTitle = tvNotPassTitle;
    this.tvReapply = tvReapply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutAccountActiveStatusNotPassBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutAccountActiveStatusNotPassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params. The add, if
    // requested, is done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_layout_account_active_status_not_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutAccountActiveStatusNotPassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so on a break it names the first missing view. If
    // tv_not_pass_title is absent, for example, the reason lookup succeeds and the error names
    // tv_not_pass_title.
    missingId: {
      id = R.id.tv_not_pass_reason;
      TextView tvNotPassReason = rootView.findViewById(id);
      if (tvNotPassReason == null) {
        break missingId;
      }

      id = R.id.tv_not_pass_title;
      TextView tvNotPassTitle = rootView.findViewById(id);
      if (tvNotPassTitle == null) {
        break missingId;
      }

      id = R.id.tv_reapply;
      DrawableTextView tvReapply = rootView.findViewById(id);
      if (tvReapply == null) {
        break missingId;
      }

      return new UserLayoutAccountActiveStatusNotPassBinding((LinearLayout) rootView,
          tvNotPassReason, tvNotPassTitle, tvReapply);
    }
    // The root must also be a LinearLayout, since the cast before this point would otherwise throw
    // ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
