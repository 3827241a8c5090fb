/*
 * Holds typed references to the views of the activity_notebook_today_list layout under a
 * ConstraintLayout root. Compared with the list binding above, it adds imgLine and has no delete
 * or export views. Its title include is wrapped by NotebookHeadNotebookTodayListBinding. inflate
 * leads into bind, which checks each child in a fixed order and either builds an instance with all
 * fields final or throws naming the first missing id.
 */
package com.talbenor.library_notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_notebook.R;
import com.torlanex.library.notebook.util.ShakeAnimNotebook;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNotebookTodayListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, matching the cast applied in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final ShakeAnimNotebook btnAdd;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgLine;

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
  public final TextView notebookTitleBottom;

  @NonNull
  public final LinearLayout pop;

  /**
   * Nested binding for the rea_search include; it uses the same LayoutSerchBinding type as the
   * list screen.
   */
  @NonNull
  public final LayoutSerchBinding reaSearch;

  /**
   * Nested binding for the rea_title include, of a header binding type separate from the list
   * screen's.
   */
  @NonNull
  public final NotebookHeadNotebookTodayListBinding reaTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDefault;

  /**
   * Private; bind is the only caller and passes it only non-null views and bindings.
   */
  private ActivityNotebookTodayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowTop, @NonNull ShakeAnimNotebook btnAdd,
      @NonNull ImageView imgDefault, @NonNull ImageView imgLine,
      @NonNull TextView instructions, @NonNull LinearLayout instructionsLayout,
      @NonNull LinearLayout layoutDefault, @NonNull ListView listView,
      @NonNull ListView listViewSerch, @NonNull TextView notebookTitleBottom,
      @NonNull LinearLayout pop, @NonNull LayoutSerchBinding reaSearch,
      @NonNull NotebookHeadNotebookTodayListBinding reaTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.arrowTop = arrowTop;
    this.btnAdd = btnAdd;
    this.imgDefault = imgDefault;
    this.imgLine = imgLine;
    this.instructions = instructions;
    this.instructionsLayout = instructionsLayout;
    this.layoutDefault = layoutDefault;
    this.listView = listView;
    this.listViewSerch = listViewSerch;
    this.notebookTitleBottom = notebookTitleBottom;
    this.pop = pop;
    this.reaSearch = reaSearch;
    this.reaTitle = reaTitle;
    this.refreshLayout = refreshLayout;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotebookTodayListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotebookTodayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the new root as the return value. When attachToParent is
    // true, parent is still used for layout params and addView attaches the root, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_notebook_today_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotebookTodayListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break from any check reaches the throw with the id
    // that was not found. Lookups after the first failure are skipped.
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

      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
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
      // Only the include's root View is found here; LayoutSerchBinding.bind is then given it to
      // produce the nested binding.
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
      // The reaTitle include root is handed to the today-list header binding in the same way.
      NotebookHeadNotebookTodayListBinding binding_reaTitle = NotebookHeadNotebookTodayListBinding.bind(reaTitle);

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

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityNotebookTodayListBinding((ConstraintLayout) rootView, arrowTop, btnAdd,
          imgDefault, imgLine, instructions, instructionsLayout, layoutDefault, listView,
          listViewSerch, notebookTitleBottom, pop, binding_reaSearch, binding_reaTitle, refreshLayout,
          tvDefault);
    }
    // Converts the numeric id to its package:type/entry name, so a missing img_line produces a
    // message ending in :id/img_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
