/*
 * Binds a layout whose RelativeLayout root also serves as the popMain field, together with an
 * ImageView and two TextViewTouchChangeAlpha children. inflate creates the layout detached and
 * adds it to the parent only when asked. It then passes the root to bind, which resolves the
 * children by ID and throws a NullPointerException naming the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutSynchMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrows;

  @NonNull
  public final RelativeLayout popMain;

  @NonNull
  public final TextViewTouchChangeAlpha rightTitle;

  @NonNull
  public final TextViewTouchChangeAlpha tvEdit;

  private LayoutSynchMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrows,
      @NonNull RelativeLayout popMain, @NonNull TextViewTouchChangeAlpha rightTitle,
      @NonNull TextViewTouchChangeAlpha tvEdit) {
    this.rootView = rootView;
    this.imgArrows = imgArrows;
    this.popMain = popMain;
    this.rightTitle = rightTitle;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSynchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSynchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_synch_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSynchMoreBinding bind(@NonNull View rootView) {
    // popMain skips the lookup, so id moves straight from img_arrows to right_title. A failure
    // message can therefore only name img_arrows, right_title or tv_edit.
    int id;
    missingId: {
      id = R.id.img_arrows;
      ImageView imgArrows = rootView.findViewById(id);
      if (imgArrows == null) {
        break missingId;
      }

      // pop_main is the root itself, so it needs no search and no ID check. The cast runs right
      // after img_arrows is found and throws a ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout popMain = (RelativeLayout) rootView;

      id = R.id.right_title;
      TextViewTouchChangeAlpha rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextViewTouchChangeAlpha tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // popMain and getRoot return the same RelativeLayout, so changing one changes what the other
      // reports.
      return new LayoutSynchMoreBinding((RelativeLayout) rootView, imgArrows, popMain, rightTitle,
          tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
