/*
 * Gives typed access to the header views of head_date_title: one RelativeLayout and five
 * TextViewTouchChangeAlpha widgets. The layout is inflated straight into a caller-supplied parent,
 * and that parent then serves as the binding's root. bind searches the parent's tree for every
 * required ID before the private constructor stores the references.
 */
package com.talbenor.library_notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_notebook.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

/**
 * A view binding for head_date_title.
 */
public final class HeadDateTitleBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds the caller's parent container rather than a view
   * defined by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextViewTouchChangeAlpha radiobtnImgLeft;

  @NonNull
  public final TextViewTouchChangeAlpha radiobtnImgRight;

  @NonNull
  public final TextViewTouchChangeAlpha returnText;

  @NonNull
  public final TextViewTouchChangeAlpha rightTitle;

  @NonNull
  public final TextViewTouchChangeAlpha title;

  private HeadDateTitleBinding(@NonNull View rootView, @NonNull RelativeLayout layoutHead,
      @NonNull TextViewTouchChangeAlpha radiobtnImgLeft,
      @NonNull TextViewTouchChangeAlpha radiobtnImgRight,
      @NonNull TextViewTouchChangeAlpha returnText, @NonNull TextViewTouchChangeAlpha rightTitle,
      @NonNull TextViewTouchChangeAlpha title) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
    this.radiobtnImgLeft = radiobtnImgLeft;
    this.radiobtnImgRight = radiobtnImgRight;
    this.returnText = returnText;
    this.rightTitle = rightTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadDateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the views are attached to it and it becomes the
    // root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the new views to parent, so bind is given parent itself
    // rather than the value inflate returns.
    inflater.inflate(R.layout.head_date_title, parent);
    return bind(parent);
  }

  @NonNull
  public static HeadDateTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching. A missing view breaks out with id naming
    // the first absent view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.radiobtn_img_left;
      TextViewTouchChangeAlpha radiobtnImgLeft = rootView.findViewById(id);
      if (radiobtnImgLeft == null) {
        break missingId;
      }

      id = R.id.radiobtn_img_right;
      TextViewTouchChangeAlpha radiobtnImgRight = rootView.findViewById(id);
      if (radiobtnImgRight == null) {
        break missingId;
      }

      id = R.id.return_text;
      TextViewTouchChangeAlpha returnText = rootView.findViewById(id);
      if (returnText == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextViewTouchChangeAlpha rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewTouchChangeAlpha title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new HeadDateTitleBinding(rootView, layoutHead, radiobtnImgLeft, radiobtnImgRight,
          returnText, rightTitle, title);
    }
    // getResourceName gives a readable name such as package:id/right_title, so the exception names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
