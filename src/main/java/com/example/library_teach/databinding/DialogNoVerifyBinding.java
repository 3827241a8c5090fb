/*
 * Binds the dialog_no_verify layout, exposing its close icon, list and two text views as final
 * fields under a LinearLayout root. Callers get an instance from inflate, which always ends in
 * bind, or call bind on a tree they already have; bind fails fast when any of the four children is
 * absent.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;

public final class DialogNoVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha closeIcon;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopDesc;

  private DialogNoVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewTouchChangeAlpha closeIcon, @NonNull ListView listView,
      @NonNull TextView tvTitle, @NonNull TextView tvTopDesc) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.listView = listView;
    this.tvTitle = tvTitle;
    this.tvTopDesc = tvTopDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the tree is added by hand below and bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_no_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close_icon, listView, tv_title, tv_top_desc; the first null breaks
    // out, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.close_icon;
      ImageViewTouchChangeAlpha closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_desc;
      TextView tvTopDesc = rootView.findViewById(id);
      if (tvTopDesc == null) {
        break missingId;
      }

      return new DialogNoVerifyBinding((LinearLayout) rootView, closeIcon, listView, tvTitle,
          tvTopDesc);
    }
    // getResourceName turns the numeric id left by the failed step into the resource's full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
