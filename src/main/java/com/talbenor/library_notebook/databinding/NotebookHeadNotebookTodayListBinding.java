/*
 * Binds the six child views of the notebook_head_notebook_today_list layout, including a
 * RadioButton, to final fields. It uses an attach-then-bind pattern: inflate places the layout's
 * views into the caller's parent, and bind looks them up under that parent. bind creates the
 * instance only when all six views are present and throws for the first one missing; the
 * constructor only stores the references.
 */
package com.talbenor.library_notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_notebook.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class NotebookHeadNotebookTodayListBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind, under which all six fields were found.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextViewTouchChangeAlpha imgLeft;

  @NonNull
  public final TextView notebookTitle;

  @NonNull
  public final TextView notebookTitleBottom;

  @NonNull
  public final RelativeLayout reaTitle;

  @NonNull
  public final RadioButton rightImage;

  @NonNull
  public final TextViewTouchChangeAlpha rightTitle;

  private NotebookHeadNotebookTodayListBinding(@NonNull View rootView,
      @NonNull TextViewTouchChangeAlpha imgLeft, @NonNull TextView notebookTitle,
      @NonNull TextView notebookTitleBottom, @NonNull RelativeLayout reaTitle,
      @NonNull RadioButton rightImage, @NonNull TextViewTouchChangeAlpha rightTitle) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.notebookTitle = notebookTitle;
    this.notebookTitleBottom = notebookTitleBottom;
    this.reaTitle = reaTitle;
    this.rightImage = rightImage;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotebookHeadNotebookTodayListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is nowhere to attach the views or to search for them, so a null
    // parent fails at once with the argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent itself; the inflater's return value is unused because
    // bind searches from parent.
    inflater.inflate(R.layout.notebook_head_notebook_today_list, parent);
    return bind(parent);
  }

  @NonNull
  public static NotebookHeadNotebookTodayListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    // findViewById returns the first match in rootView's subtree. The first absent ID breaks out
    // of the block with id still set to that ID.
    missingId: {
      id = R.id.img_left;
      TextViewTouchChangeAlpha imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.notebook_title;
      TextView notebookTitle = rootView.findViewById(id);
      if (notebookTitle == null) {
        break missingId;
      }

      id = R.id.notebook_title_bottom;
      TextView notebookTitleBottom = rootView.findViewById(id);
      if (notebookTitleBottom == null) {
        break missingId;
      }

      id = R.id.rea_title;
      RelativeLayout reaTitle = rootView.findViewById(id);
      if (reaTitle == null) {
        break missingId;
      }

      id = R.id.right_image;
      RadioButton rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextViewTouchChangeAlpha rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      return new NotebookHeadNotebookTodayListBinding(rootView, imgLeft, notebookTitle,
          notebookTitleBottom, reaTitle, rightImage, rightTitle);
    }
    // Turns the failing integer ID into its full resource name for the message, for example when
    // right_image is missing after the five lookups before it succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
