/*
 * Holds typed references to a ConstraintLayout-rooted layout: the root itself, exposed a second
 * time as llParent, plus two TextViews and two TextViewTouchChangeAlpha views. inflate creates the
 * view from R.layout.item_authority_manage and passes it to bind. bind needs no lookup for
 * llParent and searches by id only for the four children below the root. It either returns an
 * instance with all fields set or throws naming the first id it could not find.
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

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ItemAuthorityManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * llParent refers to the same object that getRoot returns, so changes made through either one
   * affect the same view.
   */
  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final TextView tvAuthorityNum;

  @NonNull
  public final TextViewTouchChangeAlpha tvDel;

  @NonNull
  public final TextViewTouchChangeAlpha tvModify;

  @NonNull
  public final TextView tvName;

  private ItemAuthorityManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llParent, @NonNull TextView tvAuthorityNum,
      @NonNull TextViewTouchChangeAlpha tvDel, @NonNull TextViewTouchChangeAlpha tvModify,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvAuthorityNum = tvAuthorityNum;
    this.tvDel = tvDel;
    this.tvModify = tvModify;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachment is controlled separately by
    // attachToParent.
    View root = inflater.inflate(R.layout.item_authority_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorityManageBinding bind(@NonNull View rootView) {
    int id;
    // Because llParent is taken from rootView without a search, it can never be the cause of the
    // missing-view exception; only the four ids below can.
    missingId: {
      // The root view itself is the llParent container.
      ConstraintLayout llParent = (ConstraintLayout) rootView;

      id = R.id.tv_authority_num;
      TextView tvAuthorityNum = rootView.findViewById(id);
      if (tvAuthorityNum == null) {
        break missingId;
      }

      // tvDel and tvModify must be TextViewTouchChangeAlpha instances; a view with one of these
      // ids of another class causes a ClassCastException.
      id = R.id.tv_del;
      TextViewTouchChangeAlpha tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextViewTouchChangeAlpha tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast twice, once above for llParent and once here for the root field; both
      // casts yield the same object.
      return new ItemAuthorityManageBinding((ConstraintLayout) rootView, llParent, tvAuthorityNum,
          tvDel, tvModify, tvName);
    }
    // id holds whichever of the four searched ids failed, such as R.id.tv_del if only
    // tv_authority_num was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
