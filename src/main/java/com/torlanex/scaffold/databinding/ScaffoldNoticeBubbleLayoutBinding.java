/*
 * Binds the scaffold_notice_bubble_layout tree, whose root is a ScaffoldTriangleContainer, to
 * typed fields for a divider view and two text views. The inflate overloads create the tree and
 * hand it to bind. bind checks each child id in turn and either builds the holder or throws,
 * naming the first id it could not find. The root is exposed twice, as getRoot and as tc.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;
import com.torlanex.scaffold.widget.ScaffoldTriangleContainer;

public final class ScaffoldNoticeBubbleLayoutBinding implements ViewBinding {
  @NonNull
  private final ScaffoldTriangleContainer rootView;

  @NonNull
  public final View line;

  /**
   * Same object as rootView, because bind fills it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ScaffoldTriangleContainer tc;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTipsTitle;

  private ScaffoldNoticeBubbleLayoutBinding(@NonNull ScaffoldTriangleContainer rootView,
      @NonNull View line, @NonNull ScaffoldTriangleContainer tc, @NonNull TextView tvNotice,
      @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tc = tc;
    this.tvNotice = tvNotice;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public ScaffoldTriangleContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldNoticeBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldNoticeBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the root is added to it is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.scaffold_notice_bubble_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldNoticeBubbleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not updated here; a
      // non-ScaffoldTriangleContainer root throws ClassCastException.
      ScaffoldTriangleContainer tc = (ScaffoldTriangleContainer) rootView;

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      return new ScaffoldNoticeBubbleLayoutBinding((ScaffoldTriangleContainer) rootView, line, tc,
          tvNotice, tvTipsTitle);
    }
    // id holds the lookup that failed, e.g. R.id.tv_tips_title if line and tv_notice were both
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
