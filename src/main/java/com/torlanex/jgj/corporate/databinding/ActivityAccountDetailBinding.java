/*
 * Binds the activity_account_detail layout, a LinearLayout root, to typed references for a delete
 * image, a list, a bottom RelativeLayout and a nested binding for an included bottom-button
 * layout. inflate creates the view tree and hands its root to bind. bind resolves each id in order
 * and either builds the binding or throws, naming the first absent id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LayoutAccountDetailButtonBottomBinding includeBottom;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout reaBottom;

  private ActivityAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelete, @NonNull LayoutAccountDetailButtonBottomBinding includeBottom,
      @NonNull RecyclerView listView, @NonNull RelativeLayout reaBottom) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.includeBottom = includeBottom;
    this.listView = listView;
    this.reaBottom = reaBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment is done by addView below, so that the
    // value handed to bind is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      View includeBottom = rootView.findViewById(id);
      if (includeBottom == null) {
        break missingId;
      }
      // The included view is bound through its own binding class, which checks the views inside
      // it. Because of this order, a view missing inside the include is reported before a missing
      // listView or rea_bottom.
      LayoutAccountDetailButtonBottomBinding binding_includeBottom = LayoutAccountDetailButtonBottomBinding.bind(includeBottom);

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rea_bottom;
      RelativeLayout reaBottom = rootView.findViewById(id);
      if (reaBottom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check. A root of another type throws
      // ClassCastException here, after all four lookups have passed.
      return new ActivityAccountDetailBinding((LinearLayout) rootView, imgDelete,
          binding_includeBottom, listView, reaBottom);
    }
    // Resolves the first missing id to a name such as "com.torlanex.jgj.corporate:id/list_view" for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
