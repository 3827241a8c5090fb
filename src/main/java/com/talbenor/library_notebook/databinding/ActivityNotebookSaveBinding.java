/*
 * Holds typed references to the views of the activity_notebook_save layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which looks up eight required children by id in
 * a fixed order. bind then either builds a binding with all final fields set or throws naming the
 * first id it could not find.
 */
package com.talbenor.library_notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_notebook.R;
import com.torlanex.library.base.custom.SrcollEditText;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;
import com.torlanex.library.base.custom.WrapGridview;

public final class ActivityNotebookSaveBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, the root type the cast in bind demands.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha addPicText;

  @NonNull
  public final SrcollEditText edContent;

  @NonNull
  public final AppCompatImageView imgFinish;

  @NonNull
  public final TextViewTouchChangeAlpha isImportantText;

  @NonNull
  public final RadioButton rbTitle;

  @NonNull
  public final RelativeLayout reaTop;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final WrapGridview wrapGrid;

  /**
   * Reached only from bind after all eight lookups returned non-null.
   */
  private ActivityNotebookSaveBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha addPicText, @NonNull SrcollEditText edContent,
      @NonNull AppCompatImageView imgFinish, @NonNull TextViewTouchChangeAlpha isImportantText,
      @NonNull RadioButton rbTitle, @NonNull RelativeLayout reaTop, @NonNull TextView tvSave,
      @NonNull WrapGridview wrapGrid) {
    this.rootView = rootView;
    this.addPicText = addPicText;
    this.edContent = edContent;
    this.imgFinish = imgFinish;
    this.isImportantText = isImportantText;
    this.rbTitle = rbTitle;
    this.reaTop = reaTop;
    this.tvSave = tvSave;
    this.wrapGrid = wrapGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotebookSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent with no attach, so the returned root is detached and has no
    // parent-derived layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotebookSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because inflating with attach true would
    // return parent instead of the new root that bind needs; addView below does the attaching, and
    // it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_notebook_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotebookSaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break lands on the throw with id naming the
    // view that failed. No later views are checked once one is missing.
    missingId: {
      id = R.id.add_pic_text;
      TextViewTouchChangeAlpha addPicText = rootView.findViewById(id);
      if (addPicText == null) {
        break missingId;
      }

      id = R.id.ed_content;
      SrcollEditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.img_finish;
      AppCompatImageView imgFinish = rootView.findViewById(id);
      if (imgFinish == null) {
        break missingId;
      }

      id = R.id.is_important_text;
      TextViewTouchChangeAlpha isImportantText = rootView.findViewById(id);
      if (isImportantText == null) {
        break missingId;
      }

      id = R.id.rb_title;
      RadioButton rbTitle = rootView.findViewById(id);
      if (rbTitle == null) {
        break missingId;
      }

      id = R.id.rea_top;
      RelativeLayout reaTop = rootView.findViewById(id);
      if (reaTop == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.wrap_grid;
      WrapGridview wrapGrid = rootView.findViewById(id);
      if (wrapGrid == null) {
        break missingId;
      }

      // The LinearLayout cast ties this binding to that root type; a layout with a different root
      // throws ClassCastException here.
      return new ActivityNotebookSaveBinding((LinearLayout) rootView, addPicText, edContent,
          imgFinish, isImportantText, rbTitle, reaTop, tvSave, wrapGrid);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so an absent
    // tv_save yields a message ending in :id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
