/*
 * Binds the views of the bottom_double_btn layout into an existing parent rather than a root of
 * its own. The only inflate overload adds the layout's contents straight into the required parent
 * and then binds against that parent, so getRoot returns the parent. bind finds the container, the
 * two buttons and the divider by id, or throws a NullPointerException naming the first missing
 * one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class BottomDoubleBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextViewTouchChangeAlpha btnBottomLeft;

  @NonNull
  public final TextViewTouchChangeAlpha btnBottomRight;

  @NonNull
  public final View viewBottomDiver;

  private BottomDoubleBtnBinding(@NonNull View rootView, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextViewTouchChangeAlpha btnBottomLeft,
      @NonNull TextViewTouchChangeAlpha btnBottomRight, @NonNull View viewBottomDiver) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnBottomLeft = btnBottomLeft;
    this.btnBottomRight = btnBottomRight;
    this.viewBottomDiver = viewBottomDiver;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDoubleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with the message parent before anything is inflated, since the
    // layout's contents have to be attached to a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bottom_double_btn, parent);
    // Lookups run over the whole parent, so a child the parent already had with one of these ids
    // can be found before the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static BottomDoubleBtnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_bottom_left;
      TextViewTouchChangeAlpha btnBottomLeft = rootView.findViewById(id);
      if (btnBottomLeft == null) {
        break missingId;
      }

      id = R.id.btn_bottom_right;
      TextViewTouchChangeAlpha btnBottomRight = rootView.findViewById(id);
      if (btnBottomRight == null) {
        break missingId;
      }

      id = R.id.view_bottom_diver;
      View viewBottomDiver = rootView.findViewById(id);
      if (viewBottomDiver == null) {
        break missingId;
      }

      return new BottomDoubleBtnBinding(rootView, bottomLayout, btnBottomLeft, btnBottomRight,
          viewBottomDiver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
