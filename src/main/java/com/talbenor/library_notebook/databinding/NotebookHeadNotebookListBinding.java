/*
 * Binds the ten child views of the notebook_head_notebook_list layout to final fields, so callers
 * reach them without repeated lookups. inflate adds the layout's views directly into the caller's
 * parent and then passes that parent to bind, so the parent becomes the binding's root. bind
 * resolves each view by ID beneath that root and builds the binding only when all ten exist;
 * otherwise it throws. The private constructor only stores the references, so an instance does not
 * change once built.
 */
package com.talbenor.library_notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_notebook.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class NotebookHeadNotebookListBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or the view passed to bind; every bound view lies at or
   * below it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llTitleContent;

  @NonNull
  public final TextView notebookTitleBottom;

  @NonNull
  public final RelativeLayout reaTitle;

  @NonNull
  public final TextViewTouchChangeAlpha tvAllChoose;

  @NonNull
  public final TextViewTouchChangeAlpha tvBack;

  @NonNull
  public final TextViewTouchChangeAlpha tvCalendar1;

  @NonNull
  public final TextViewTouchChangeAlpha tvCalendar2;

  @NonNull
  public final TextViewTouchChangeAlpha tvCancel;

  @NonNull
  public final TextViewTouchChangeAlpha tvMultiple;

  @NonNull
  public final TextView tvTitle;

  private NotebookHeadNotebookListBinding(@NonNull View rootView,
      @NonNull LinearLayout llTitleContent, @NonNull TextView notebookTitleBottom,
      @NonNull RelativeLayout reaTitle, @NonNull TextViewTouchChangeAlpha tvAllChoose,
      @NonNull TextViewTouchChangeAlpha tvBack, @NonNull TextViewTouchChangeAlpha tvCalendar1,
      @NonNull TextViewTouchChangeAlpha tvCalendar2, @NonNull TextViewTouchChangeAlpha tvCancel,
      @NonNull TextViewTouchChangeAlpha tvMultiple, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTitleContent = llTitleContent;
    this.notebookTitleBottom = notebookTitleBottom;
    this.reaTitle = reaTitle;
    this.tvAllChoose = tvAllChoose;
    this.tvBack = tvBack;
    this.tvCalendar1 = tvCalendar1;
    this.tvCalendar2 = tvCalendar2;
    this.tvCancel = tvCancel;
    this.tvMultiple = tvMultiple;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returned as a plain View because, after inflate, this is the caller's own parent container
    // rather than a view created here.
    return rootView;
  }

  @NonNull
  public static NotebookHeadNotebookListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required, because the views are attached directly into it and then looked up
    // under it, so there is no detached result to return without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent; the returned view is ignored because binding starts from parent.
    inflater.inflate(R.layout.notebook_head_notebook_list, parent);
    return bind(parent);
  }

  @NonNull
  public static NotebookHeadNotebookListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    // Each failed lookup leaves this block early and skips the constructor call, so the order of
    // the lookups decides which ID is reported when several are absent.
    missingId: {
      id = R.id.ll_title_content;
      LinearLayout llTitleContent = rootView.findViewById(id);
      if (llTitleContent == null) {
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

      id = R.id.tv_all_choose;
      TextViewTouchChangeAlpha tvAllChoose = rootView.findViewById(id);
      if (tvAllChoose == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextViewTouchChangeAlpha tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_calendar1;
      TextViewTouchChangeAlpha tvCalendar1 = rootView.findViewById(id);
      if (tvCalendar1 == null) {
        break missingId;
      }

      id = R.id.tv_calendar2;
      TextViewTouchChangeAlpha tvCalendar2 = rootView.findViewById(id);
      if (tvCalendar2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextViewTouchChangeAlpha tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_multiple;
      TextViewTouchChangeAlpha tvMultiple = rootView.findViewById(id);
      if (tvMultiple == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotebookHeadNotebookListBinding(rootView, llTitleContent, notebookTitleBottom,
          reaTitle, tvAllChoose, tvBack, tvCalendar1, tvCalendar2, tvCancel, tvMultiple, tvTitle);
    }
    // id still holds the last ID tried, which is the first one missing. For example, if tv_back is
    // absent, the four lookups before it succeed, and the message carries the full resource name
    // of tv_back instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
