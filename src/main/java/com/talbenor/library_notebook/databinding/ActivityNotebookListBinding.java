/*
 * Holds typed references to the views of the activity_notebook_list layout so callers can reach
 * them without repeated lookups. Both inflate methods end in bind, and a caller with an already
 * inflated root can call bind directly. bind looks up each required child by id in a fixed order
 * and wraps the two included layouts in their own binding objects. It then builds one instance
 * whose fields are all final. If any child is absent, bind throws instead of returning a partial
 * binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_notebook.R;
import com.torlanex.library.notebook.util.ShakeAnimNotebook;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is set once by the private constructor, so the binding keeps the view objects
 * exactly as bind found them; a view swapped into the tree later is not reflected here.
 */
public final class ActivityNotebookListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final ShakeAnimNotebook btnAdd;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flExport;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout instructionsLayout;

  @NonNull
  public final LinearLayout layoutDefault;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ListView listViewSerch;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView notebookTitleBottom;

  @NonNull
  public final LinearLayout pop;

  /**
   * Not a view: the layout included under rea_search is held as its own binding, so its children
   * are reached as fields of reaSearch, and the same holds for reaTitle.
   */
  @NonNull
  public final LayoutSerchBinding reaSearch;

  @NonNull
  public final NotebookHeadNotebookListBinding reaTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final TextView tvExport;

  /**
   * Private, so an instance comes only from bind, which calls this only after every lookup
   * returned non-null.
   */
  private ActivityNotebookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowTop, @NonNull ShakeAnimNotebook btnAdd,
      @NonNull FrameLayout flDelete, @NonNull FrameLayout flExport,
      @NonNull ImageView imgDefault, @NonNull TextView instructions,
      @NonNull LinearLayout instructionsLayout, @NonNull LinearLayout layoutDefault,
      @NonNull ListView listView, @NonNull ListView listViewSerch, @NonNull LinearLayout llDelete,
      @NonNull TextView notebookTitleBottom, @NonNull LinearLayout pop,
      @NonNull LayoutSerchBinding reaSearch, @NonNull NotebookHeadNotebookListBinding reaTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvDefault,
      @NonNull AppCompatTextView tvDelete, @NonNull TextView tvExport) {
    this.rootView = rootView;
    this.arrowTop = arrowTop;
    this.btnAdd = btnAdd;
    this.flDelete = flDelete;
    this.flExport = flExport;
    this.imgDefault = imgDefault;
    this.instructions = instructions;
    this.instructionsLayout = instructionsLayout;
    this.layoutDefault = layoutDefault;
    this.listView = listView;
    this.listViewSerch = listViewSerch;
    this.llDelete = llDelete;
    this.notebookTitleBottom = notebookTitleBottom;
    this.pop = pop;
    this.reaSearch = reaSearch;
    this.reaTitle = reaTitle;
    this.refreshLayout = refreshLayout;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvExport = tvExport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotebookListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached; the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotebookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while attach stays false
    // so the inflated root is returned rather than parent; attaching happens through addView
    // below. If attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_notebook_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotebookListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one shared error path. id is reassigned
    // before each lookup, so after a break it names the first missing view in this order.
    missingId: {
      id = R.id.arrow_top;
      ImageView arrowTop = rootView.findViewById(id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ShakeAnimNotebook btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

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

      id = R.id.instructions;
      TextView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructions_layout;
      LinearLayout instructionsLayout = rootView.findViewById(id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.layout_default;
      LinearLayout layoutDefault = rootView.findViewById(id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listView_serch;
      ListView listViewSerch = rootView.findViewById(id);
      if (listViewSerch == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.notebook_title_bottom;
      TextView notebookTitleBottom = rootView.findViewById(id);
      if (notebookTitleBottom == null) {
        break missingId;
      }

      id = R.id.pop;
      LinearLayout pop = rootView.findViewById(id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.rea_search;
      // Fetched as a plain View because only the include's root is needed here; it is then passed
      // to LayoutSerchBinding.bind to build the nested binding.
      View reaSearch = rootView.findViewById(id);
      if (reaSearch == null) {
        break missingId;
      }
      LayoutSerchBinding binding_reaSearch = LayoutSerchBinding.bind(reaSearch);

      id = R.id.rea_title;
      View reaTitle = rootView.findViewById(id);
      if (reaTitle == null) {
        break missingId;
      }
      NotebookHeadNotebookListBinding binding_reaTitle = NotebookHeadNotebookListBinding.bind(reaTitle);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup succeeded.
      return new ActivityNotebookListBinding((ConstraintLayout) rootView, arrowTop, btnAdd,
          flDelete, flExport, imgDefault, instructions, instructionsLayout, layoutDefault, listView,
          listViewSerch, llDelete, notebookTitleBottom, pop, binding_reaSearch, binding_reaTitle,
          refreshLayout, tvDefault, tvDelete, tvExport);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so if btn_add were absent the message would end with :id/btn_add
    // after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
