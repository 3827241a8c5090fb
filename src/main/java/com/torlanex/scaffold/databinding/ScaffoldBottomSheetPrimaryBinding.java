/*
 * Wraps the bottom sheet title layout, a LinearLayout root holding two buttons, a RelativeLayout
 * and a title TextView, so callers get typed, non-null references instead of repeated lookups.
 * Both inflate overloads create the view tree and pass it to bind. bind is the single place where
 * each child is located and checked, and it can also be called on a tree inflated elsewhere.
 * Fields are final and set once, so a binding stays tied to the tree it was built from.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

/**
 * 通用BottomSheet标题
 */
public final class ScaffoldBottomSheetPrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btTopEnd;

  @NonNull
  public final Button btTopStart;

  @NonNull
  public final RelativeLayout rvContentTop;

  @NonNull
  public final TextView tvTopTitle;

  private ScaffoldBottomSheetPrimaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btTopEnd, @NonNull Button btTopStart, @NonNull RelativeLayout rvContentTop,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btTopEnd = btTopEnd;
    this.btTopStart = btTopStart;
    this.rvContentTop = rvContentTop;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldBottomSheetPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldBottomSheetPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and attachment happens in the next step. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.scaffold_bottom_sheet_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldBottomSheetPrimaryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out on the first null leaves it naming the
    // missing view. For example, if bt_top_end is found and bt_top_start is not, the message names
    // bt_top_start. Lookups stop at the first missing view.
    missingId: {
      id = R.id.bt_top_end;
      Button btTopEnd = rootView.findViewById(id);
      if (btTopEnd == null) {
        break missingId;
      }

      id = R.id.bt_top_start;
      Button btTopStart = rootView.findViewById(id);
      if (btTopStart == null) {
        break missingId;
      }

      id = R.id.rv_content_top;
      RelativeLayout rvContentTop = rootView.findViewById(id);
      if (rvContentTop == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ScaffoldBottomSheetPrimaryBinding((LinearLayout) rootView, btTopEnd, btTopStart,
          rvContentTop, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
