/*
 * Binds R.layout.layout_list_log_filter: a LinearLayout root with two ImageViews (img_all_log,
 * img_my_log) and two TextViews (tv_all_log, tv_my_log) found by id. Both inflate overloads end in
 * bind, which looks up the four views in a fixed order. bind returns the binding only when all
 * four exist and otherwise throws NullPointerException naming the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutListLogFilterBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's outermost view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAllLog;

  @NonNull
  public final ImageView imgMyLog;

  @NonNull
  public final TextView tvAllLog;

  @NonNull
  public final TextView tvMyLog;

  private LayoutListLogFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAllLog,
      @NonNull ImageView imgMyLog, @NonNull TextView tvAllLog, @NonNull TextView tvMyLog) {
    this.rootView = rootView;
    this.imgAllLog = imgAllLog;
    this.imgMyLog = imgMyLog;
    this.tvAllLog = tvAllLog;
    this.tvMyLog = tvMyLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListLogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListLogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only gives the root its layout params; attaching happens
    // below through addView.
    View root = inflater.inflate(R.layout.layout_list_log_filter, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListLogFilterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Both images are checked before either text view; for example, a tree lacking img_my_log
      // and tv_all_log fails naming img_my_log.
      id = R.id.img_all_log;
      ImageView imgAllLog = rootView.findViewById(id);
      if (imgAllLog == null) {
        break missingId;
      }

      id = R.id.img_my_log;
      ImageView imgMyLog = rootView.findViewById(id);
      if (imgMyLog == null) {
        break missingId;
      }

      id = R.id.tv_all_log;
      TextView tvAllLog = rootView.findViewById(id);
      if (tvAllLog == null) {
        break missingId;
      }

      id = R.id.tv_my_log;
      TextView tvMyLog = rootView.findViewById(id);
      if (tvMyLog == null) {
        break missingId;
      }

      // The four views are found anywhere in the root's subtree, not only among its direct
      // children.
      return new LayoutListLogFilterBinding((LinearLayout) rootView, imgAllLog, imgMyLog, tvAllLog,
          tvMyLog);
    }
    // The message is "Missing required view with ID: " followed by the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
