/*
 * Binds the item_account_modify_history layout, a LinearLayout root, to four typed children. The
 * inflate overloads build the tree and call bind. bind checks each id in order and either throws
 * with the first missing id or constructs a binding whose fields are all non-null.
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

public final class ItemAccountModifyHistoryBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it without further checks.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller, and it supplies only views it has already null-checked.
   */
  private ItemAccountModifyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDot, @NonNull TextView tvContent, @NonNull TextView tvDetail,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountModifyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountModifyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, comes back because attachToRoot is false. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_account_modify_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountModifyHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // The order here fixes which id an error names: with img_dot and tv_time both missing, only
      // img_dot is reported.
      id = R.id.img_dot;
      ImageView imgDot = rootView.findViewById(id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast follows all lookups, so a non-LinearLayout root produces ClassCastException
      // only when every child exists.
      return new ItemAccountModifyHistoryBinding((LinearLayout) rootView, imgDot, tvContent,
          tvDetail, tvTime);
    }
    // Reached only by a break, with id left at the failed lookup, so the message names exactly the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
