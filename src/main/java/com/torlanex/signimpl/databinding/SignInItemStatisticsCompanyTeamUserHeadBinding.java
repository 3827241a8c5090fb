/*
 * Binds the sign_in_item_statistics_company_team_user_head layout onto a parent that the caller
 * supplies. The caller's parent becomes the binding's root instead of a newly created view.
 * inflate adds the layout's views straight into parent and then binds parent itself, so getRoot
 * returns that parent, typed only as View. bind then finds five child views by ID in order and
 * throws naming the first missing one. For that reason there is no overload without a parent.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.textview.DrawableTextView;
import com.torlanex.signimpl.R;
import com.jz.common.widget.RoundImageHashCodeTextLayout;

public final class SignInItemStatisticsCompanyTeamUserHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundImageHashCodeTextLayout ivHeadIcon;

  @NonNull
  public final TextView small99Text;

  @NonNull
  public final TextView tvAttachmentName;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final DrawableTextView tvSupplementarySignature;

  private SignInItemStatisticsCompanyTeamUserHeadBinding(@NonNull View rootView,
      @NonNull RoundImageHashCodeTextLayout ivHeadIcon, @NonNull TextView small99Text,
      @NonNull TextView tvAttachmentName, @NonNull TextView tvRealName,
      @NonNull DrawableTextView tvSupplementarySignature) {
    this.rootView = rootView;
    this.ivHeadIcon = ivHeadIcon;
    this.small99Text = small99Text;
    this.tvAttachmentName = tvAttachmentName;
    this.tvRealName = tvRealName;
    this.tvSupplementarySignature = tvSupplementarySignature;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInItemStatisticsCompanyTeamUserHeadBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This check makes a null parent fail with a plain "parent" message before the inflater is
    // called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, because parent is
    // non-null. The return value is not kept, because lookups go through parent.
    inflater.inflate(R.layout.sign_in_item_statistics_company_team_user_head, parent);
    // Binding parent means the lookups search all of parent's descendants, not just the views
    // added by this call.
    return bind(parent);
  }

  @NonNull
  public static SignInItemStatisticsCompanyTeamUserHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is updated before each lookup, so when a break leaves the block it still names the view
      // that was not found.
      id = R.id.iv_head_icon;
      RoundImageHashCodeTextLayout ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.small_99_text;
      TextView small99Text = rootView.findViewById(id);
      if (small99Text == null) {
        break missingId;
      }

      id = R.id.tv_attachment_name;
      TextView tvAttachmentName = rootView.findViewById(id);
      if (tvAttachmentName == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_supplementary_signature;
      DrawableTextView tvSupplementarySignature = rootView.findViewById(id);
      if (tvSupplementarySignature == null) {
        break missingId;
      }

      // rootView is passed uncast, which suits any parent type, so the only type checks are on the
      // child views.
      return new SignInItemStatisticsCompanyTeamUserHeadBinding(rootView, ivHeadIcon, small99Text,
          tvAttachmentName, tvRealName, tvSupplementarySignature);
    }
    // For example, if tv_real_name is the first absent view, the message carries the resource name
    // of R.id.tv_real_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
