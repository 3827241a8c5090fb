/*
 * Binds the empty_chat_view layout, which is inflated directly into a caller-supplied parent, to
 * typed references for a button, two text views, a LinearLayout and two plain View fields. inflate
 * adds the layout's views to the parent and then runs bind over the parent itself, so the parent
 * becomes the binding's root. bind resolves six views by id and throws on the first that is
 * missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class EmptyChatViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is the parent the layout was inflated into, not a view
   * from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button defaultBtn;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final TextView defaultDesc1;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final View viewWeightBottom;

  @NonNull
  public final View viewWeightTop;

  private EmptyChatViewBinding(@NonNull View rootView, @NonNull Button defaultBtn,
      @NonNull TextView defaultDesc, @NonNull TextView defaultDesc1,
      @NonNull LinearLayout defaultLayout, @NonNull View viewWeightBottom,
      @NonNull View viewWeightTop) {
    this.rootView = rootView;
    this.defaultBtn = defaultBtn;
    this.defaultDesc = defaultDesc;
    this.defaultDesc1 = defaultDesc1;
    this.defaultLayout = defaultLayout;
    this.viewWeightBottom = viewWeightBottom;
    this.viewWeightTop = viewWeightTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite @NonNull, so a null parent fails with a named exception before
    // inflation instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so no separate addView is
    // needed and bind must be given parent. Lookups then search the parent's whole subtree,
    // including views it already held.
    inflater.inflate(R.layout.empty_chat_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyChatViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing id breaks to the error path with id set to that id, so the message names the first
    // of the six views that was not found.
    missingId: {
      id = R.id.defaultBtn;
      Button defaultBtn = rootView.findViewById(id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.defaultDesc;
      TextView defaultDesc = rootView.findViewById(id);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.defaultDesc1;
      TextView defaultDesc1 = rootView.findViewById(id);
      if (defaultDesc1 == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      LinearLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.view_weight_bottom;
      View viewWeightBottom = rootView.findViewById(id);
      if (viewWeightBottom == null) {
        break missingId;
      }

      id = R.id.view_weight_top;
      View viewWeightTop = rootView.findViewById(id);
      if (viewWeightTop == null) {
        break missingId;
      }

      return new EmptyChatViewBinding(rootView, defaultBtn, defaultDesc, defaultDesc1, defaultLayout,
          viewWeightBottom, viewWeightTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
