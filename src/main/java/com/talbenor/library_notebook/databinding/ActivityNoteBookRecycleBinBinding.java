/*
 * Binds the activity_note_book_recycle_bin layout, exposing fifteen of its children as final
 * fields next to the LinearLayout root. Among them are a ListView, a SmartRefreshLayout, two
 * FrameLayouts, two LinearLayouts, and a set of plain and TextViewTouchChangeAlpha text views.
 * inflate builds the tree and hands its root to bind, which resolves every child once, in the
 * alphabetical order of the field names, and stores them. A binding is either complete or not
 * created at all: bind throws on the first child it cannot find, so callers never see a partly
 * filled instance.
 */
package com.talbenor.library_notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_notebook.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNoteBookRecycleBinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flExport;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final LinearLayout layoutDefault;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextViewTouchChangeAlpha tvAllChoose;

  @NonNull
  public final TextViewTouchChangeAlpha tvBack;

  @NonNull
  public final TextViewTouchChangeAlpha tvCancel;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextViewTouchChangeAlpha tvMultiple;

  @NonNull
  public final TextView tvTitle;

  private ActivityNoteBookRecycleBinBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDelete, @NonNull FrameLayout flExport,
      @NonNull ImageView imgDefault, @NonNull LinearLayout layoutDefault,
      @NonNull ListView listView, @NonNull LinearLayout llDelete,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextViewTouchChangeAlpha tvAllChoose,
      @NonNull TextViewTouchChangeAlpha tvBack, @NonNull TextViewTouchChangeAlpha tvCancel,
      @NonNull TextView tvDefault, @NonNull TextView tvDelete, @NonNull TextView tvExport,
      @NonNull TextViewTouchChangeAlpha tvMultiple, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.flExport = flExport;
    this.imgDefault = imgDefault;
    this.layoutDefault = layoutDefault;
    this.listView = listView;
    this.llDelete = llDelete;
    this.refreshLayout = refreshLayout;
    this.tvAllChoose = tvAllChoose;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvExport = tvExport;
    this.tvMultiple = tvMultiple;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteBookRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBookRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; attaching
    // manually afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_note_book_recycle_bin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteBookRecycleBinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; on a full pass the
    // return inside the block exits before that path is reached.
    missingId: {
      id = R.id.fl_delete;
      FrameLayout flDelete = rootView.findViewById(id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.fl_export;
      FrameLayout flExport = rootView.findViewById(id);
      if (flExport == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.layout_default;
      LinearLayout layoutDefault = rootView.findViewById(id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      // This id is camel-case unlike its neighbours, so renaming it in the layout changes
      // R.id.refreshLayout and this line must follow.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      id = R.id.tv_cancel;
      TextViewTouchChangeAlpha tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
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

      // Reached only after all fifteen lookups succeeded; the cast throws ClassCastException if
      // the bound root is not a LinearLayout.
      return new ActivityNoteBookRecycleBinBinding((LinearLayout) rootView, flDelete, flExport,
          imgDefault, layoutDefault, listView, llDelete, refreshLayout, tvAllChoose, tvBack,
          tvCancel, tvDefault, tvDelete, tvExport, tvMultiple, tvTitle);
    }
    // id still holds the lookup that failed, so for example a layout without tv_multiple yields a
    // message ending in the package-prefixed resource name id/tv_multiple.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
