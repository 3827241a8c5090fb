/*
 * Binds a general empty-state layout that holds a button, two text views and an image inside a
 * LinearLayout root. inflate loads the layout, optionally adds it to the parent, then passes the
 * root to bind. bind finds each child by id in a fixed order and stops at the first one absent,
 * reporting that id by its resource name. The binding exposes the found views and the root, which
 * is also exposed as defaultLayout.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * 通用界面
 *
 */
@SuppressWarnings("ALL")
public final class EmptyViewLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button defaultBtn;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final TextView defaultDesc1;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final LinearLayout defaultLayout;

  private EmptyViewLayBinding(@NonNull LinearLayout rootView, @NonNull Button defaultBtn,
      @NonNull TextView defaultDesc, @NonNull TextView defaultDesc1, @NonNull ImageView defaultImg,
      @NonNull LinearLayout defaultLayout) {
    this.rootView = rootView;
    this.defaultBtn = defaultBtn;
    this.defaultDesc = defaultDesc;
    this.defaultDesc1 = defaultDesc1;
    this.defaultImg = defaultImg;
    this.defaultLayout = defaultLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, this throws NullPointerException at addView,
    // since no null check guards it.
    View root = inflater.inflate(R.layout.empty_view_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that when the block is left early, the code after it
      // reports the id of the view that was actually missing. For instance, if defaultDesc1 is
      // absent, the message names defaultDesc1 and the image is never searched for.
      id = R.id.defaultBtn;
      Button defaultBtn = rootView.findViewById(R.id.defaultBtn);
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

      LinearLayout defaultLayout = (LinearLayout) rootView;

      return new EmptyViewLayBinding((LinearLayout) rootView, defaultBtn, defaultDesc,
          defaultDesc1, defaultImg, defaultLayout);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
