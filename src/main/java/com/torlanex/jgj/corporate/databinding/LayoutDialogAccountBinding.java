/*
 * Wraps layout_dialog_account, a LinearLayout holding a content text, left and right touch-alpha
 * text views, and two plain views named view and view_line. inflate creates the tree from the
 * layout resource, and bind gathers the five children by id into final public fields. The instance
 * adds no behaviour beyond getRoot. A missing child stops binding with a NullPointerException that
 * names that child.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutDialogAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextViewTouchChangeAlpha tvLeft;

  @NonNull
  public final TextViewTouchChangeAlpha tvRight;

  /**
   * Both view and viewLine are plain View references, and nothing here sets their size or
   * visibility.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  private LayoutDialogAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextViewTouchChangeAlpha tvLeft, @NonNull TextViewTouchChangeAlpha tvRight,
      @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAccountBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      // tvLeft and tvRight share the custom TextViewTouchChangeAlpha type. A layout view with
      // either id but a different class fails the assignment with ClassCastException instead of
      // the missing-id exception.
      TextViewTouchChangeAlpha tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextViewTouchChangeAlpha tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The argument order must match the private constructor: content, left, right, view,
      // view_line.
      return new LayoutDialogAccountBinding((LinearLayout) rootView, tvContent, tvLeft, tvRight,
          view, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
