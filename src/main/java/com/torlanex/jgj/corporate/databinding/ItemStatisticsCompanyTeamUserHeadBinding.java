/*
 * Binds the children of the item_statistics_company_team_user_head layout. Unlike the other
 * bindings, it does not get a root of its own from the layout. inflate puts the layout's views
 * straight into a caller-supplied parent and then binds that parent. bind accepts any View as root
 * without a cast, and looks up five children beneath it in a fixed order.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.DrawableTextView;

public final class ItemStatisticsCompanyTeamUserHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout ivHeadIcon;

  @NonNull
  public final TextView small99Text;

  @NonNull
  public final TextView tvAttachmentName;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final DrawableTextView tvSupplementarySignature;

  private ItemStatisticsCompanyTeamUserHeadBinding(@NonNull View rootView,
      @NonNull RoundeImageHashCodeTextLayout ivHeadIcon, @NonNull TextView small99Text,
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
  public static ItemStatisticsCompanyTeamUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a null at run time. This check fails early with a named
    // message instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. Their
    // IDs therefore become findable under parent, which is what bind searches next.
    inflater.inflate(R.layout.item_statistics_company_team_user_head, parent);
    // parent itself is bound, so if parent already holds views with the same IDs, findViewById may
    // return one of those instead.
    return bind(parent);
  }

  @NonNull
  public static ItemStatisticsCompanyTeamUserHeadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID left in "id" for the error message.
    int id;
    // Children are checked from iv_head_icon to tv_supplementary_signature, and the first one
    // missing decides the reported ID.
    missingId: {
      id = R.id.iv_head_icon;
      RoundeImageHashCodeTextLayout ivHeadIcon = rootView.findViewById(id);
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

      // No cast is made, so any View whose subtree holds all five IDs produces a binding.
      return new ItemStatisticsCompanyTeamUserHeadBinding(rootView, ivHeadIcon, small99Text,
          tvAttachmentName, tvRealName, tvSupplementarySignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
