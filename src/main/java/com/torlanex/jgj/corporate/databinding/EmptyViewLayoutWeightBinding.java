/*
 * Binds a layout that is merged straight into a given parent rather than having a root of its own.
 * inflate adds the layout's children to parent and then calls bind on parent, so the parent
 * becomes the binding's root. Every lookup therefore runs over the parent's whole subtree. bind
 * fails with NullPointerException naming the first of four ids that it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.FrameLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

@SuppressWarnings("ALL")
public final class EmptyViewLayoutWeightBinding implements ViewBinding {
  /**
   * Holds whatever view bind was called with; after inflate this is the caller's parent, not a
   * view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final FrameLayoutTouchChangeAlpha flButton;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvButton;

  private EmptyViewLayoutWeightBinding(@NonNull View rootView, @NonNull TextView defaultDesc,
      @NonNull FrameLayoutTouchChangeAlpha flButton, @NonNull LinearLayout llParent,
      @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.defaultDesc = defaultDesc;
    this.flButton = flButton;
    this.llParent = llParent;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewLayoutWeightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout content is inflated into it. A null parent fails here
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent because parent is non-null
    // here. Its return value is ignored and parent itself is bound.
    inflater.inflate(R.layout.empty_view_layout_weight, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyViewLayoutWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.default_desc;
      TextView defaultDesc = rootView.findViewById(R.id.default_desc);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.fl_button;
      FrameLayoutTouchChangeAlpha flButton = rootView.findViewById(R.id.fl_button);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(R.id.tv_button);
      if (tvButton == null) {
        break missingId;
      }

      return new EmptyViewLayoutWeightBinding(rootView, defaultDesc, flButton, llParent, tvButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
