/*
 * Holds the single BasicEllipsizedTextView child of the item_jg_record_statistics layout together
 * with its LinearLayout root. The inflate overloads create the tree and defer to bind, which fails
 * fast when the child is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.jz.basic.widget.BasicEllipsizedTextView;

public final class ItemJgRecordStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BasicEllipsizedTextView tvTitleView;

  private ItemJgRecordStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull BasicEllipsizedTextView tvTitleView) {
    this.rootView = rootView;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJgRecordStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root. The caller adds it to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJgRecordStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only. It must be non-null when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_jg_record_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJgRecordStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With a single lookup, any failure reports tv_title_View.
    missingId: {
      id = R.id.tv_title_View;
      BasicEllipsizedTextView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ItemJgRecordStatisticsBinding((LinearLayout) rootView, tvTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
