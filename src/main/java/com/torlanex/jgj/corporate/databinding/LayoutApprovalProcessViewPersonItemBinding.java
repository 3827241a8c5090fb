/*
 * Gives typed access to a ConstraintLayout-rooted layout with four required children: a
 * RoundeImageHashCodeTextLayout, two image views and a text view. The root is also exposed under a
 * second name. inflate creates the tree detached and hands it to bind. bind checks the four
 * children in order and either returns a fully filled instance or throws, naming the first ID it
 * could not find. Every field is final, so the references stay fixed for the life of the binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class LayoutApprovalProcessViewPersonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Declared as RoundeImageHashCodeTextLayout, not ImageView. The generic findViewById in bind
   * casts to this class, so the view under iv_head_icon must be of this class or a subclass.
   */
  @NonNull
  public final RoundeImageHashCodeTextLayout ivHeadIcon;

  /**
   * This view has its own ID, separate from ivHeadIcon, and bind requires both to exist.
   */
  @NonNull
  public final ImageView ivHeadIconDeleted;

  @NonNull
  public final ImageView ivLineView;

  @NonNull
  public final TextView tvPersonName;

  private LayoutApprovalProcessViewPersonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RoundeImageHashCodeTextLayout ivHeadIcon,
      @NonNull ImageView ivHeadIconDeleted, @NonNull ImageView ivLineView,
      @NonNull TextView tvPersonName) {
    this.rootView = rootView;
    // clRoot and rootView hold the same object.
    this.clRoot = clRoot;
    this.ivHeadIcon = ivHeadIcon;
    this.ivHeadIconDeleted = ivHeadIconDeleted;
    this.ivLineView = ivLineView;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalProcessViewPersonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until a container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalProcessViewPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done by hand below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_approval_process_view_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalProcessViewPersonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in this order: iv_head_icon, iv_head_icon_deleted, iv_line_view,
    // tv_person_name. If the first two are present and the last two are absent, the message names
    // iv_line_view.
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_head_icon;
      RoundeImageHashCodeTextLayout ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_icon_deleted;
      ImageView ivHeadIconDeleted = rootView.findViewById(id);
      if (ivHeadIconDeleted == null) {
        break missingId;
      }

      id = R.id.iv_line_view;
      ImageView ivLineView = rootView.findViewById(id);
      if (ivLineView == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      return new LayoutApprovalProcessViewPersonItemBinding((ConstraintLayout) rootView, clRoot,
          ivHeadIcon, ivHeadIconDeleted, ivLineView, tvPersonName);
    }
    // The message ends with the qualified resource name that getResourceName returns for id. If
    // that ID is unknown to the resources, the call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
