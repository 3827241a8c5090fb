/*
 * Binds head_center, a RelativeLayout header bar with a back text, an AppPaintTextView title and a
 * DrawableTextView on the right. Unlike the other children, layoutHeadTitle is not looked up: bind
 * takes it to be the root itself, so layoutHeadTitle and rootView are the same object. inflate
 * creates the tree and delegates to bind, which throws naming the first of the three looked-up ids
 * it cannot find.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.custom.DrawableTextView;
import com.torlanex.library.base.widget.AppPaintTextView;

public final class HeadCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout instance that getRoot returns, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final RelativeLayout layoutHeadTitle;

  @NonNull
  public final DrawableTextView rightTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final AppPaintTextView tvTitle;

  private HeadCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutHeadTitle, @NonNull DrawableTextView rightTitle,
      @NonNull TextView tvBack, @NonNull AppPaintTextView tvTitle) {
    this.rootView = rootView;
    this.layoutHeadTitle = layoutHeadTitle;
    this.rightTitle = rightTitle;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.head_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast directly instead of searched. A root of another type throws
      // ClassCastException before any id is checked, so that failure never reaches the
      // missing-view message.
      RelativeLayout layoutHeadTitle = (RelativeLayout) rootView;

      id = R.id.right_title;
      DrawableTextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppPaintTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutHeadTitle.
      return new HeadCenterBinding((RelativeLayout) rootView, layoutHeadTitle, rightTitle, tvBack,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
