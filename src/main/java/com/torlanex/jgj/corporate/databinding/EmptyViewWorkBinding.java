/*
 * Binds the work empty-state layout, whose LinearLayout root holds a button, two text views, an
 * image and a spacer view. inflate loads the layout, attaches it to parent only when asked and
 * hands the root to bind. bind looks up the children in order, reuses the root as defaultLayout
 * and stops at the first missing id, throwing with its resource name. Callers then reach each
 * widget through the public final fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * 工作默认界面
 */
@SuppressWarnings("ALL")
public final class EmptyViewWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton defaultBtn;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final TextView defaultDesc1;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final View viewTopMargin;

  private EmptyViewWorkBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton defaultBtn,
      @NonNull TextView defaultDesc, @NonNull TextView defaultDesc1, @NonNull ImageView defaultImg,
      @NonNull LinearLayout defaultLayout, @NonNull View viewTopMargin) {
    this.rootView = rootView;
    this.defaultBtn = defaultBtn;
    this.defaultDesc = defaultDesc;
    this.defaultDesc1 = defaultDesc1;
    this.defaultImg = defaultImg;
    this.defaultLayout = defaultLayout;
    this.viewTopMargin = viewTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    View root = inflater.inflate(R.layout.empty_view_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.defaultBtn;
      // The lookup is typed as AppCompatButton, so a view with this id of a different class causes
      // ClassCastException instead of the missing-id message.
      AppCompatButton defaultBtn = rootView.findViewById(R.id.defaultBtn);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.defaultDesc;
      TextView defaultDesc = rootView.findViewById(R.id.defaultDesc);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.defaultDesc1;
      TextView defaultDesc1 = rootView.findViewById(R.id.defaultDesc1);
      if (defaultDesc1 == null) {
        break missingId;
      }

      id = R.id.defaultImg;
      ImageView defaultImg = rootView.findViewById(R.id.defaultImg);
      if (defaultImg == null) {
        break missingId;
      }

      // The root cast sits between the image lookup and the spacer lookup. A missing
      // view_top_margin is still reported even though defaultLayout was already set, because
      // nothing is built until every lookup passes.
      LinearLayout defaultLayout = (LinearLayout) rootView;

      id = R.id.view_top_margin;
      View viewTopMargin = rootView.findViewById(R.id.view_top_margin);
      if (viewTopMargin == null) {
        break missingId;
      }

      // The first argument and defaultLayout are the same LinearLayout, so getRoot and
      // defaultLayout return one object.
      return new EmptyViewWorkBinding((LinearLayout) rootView, defaultBtn, defaultDesc, defaultDesc1,
          defaultImg, defaultLayout, viewTopMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
