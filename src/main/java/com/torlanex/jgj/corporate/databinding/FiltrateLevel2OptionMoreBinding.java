/*
 * Binds filtrate_level2_option_more, a LinearLayout combining a search field, a title block, a
 * status view, a refresh wrapper, a RecyclerView, two divider lines and two bottom button bars.
 * bind resolves nine children by ID in a fixed sequence, wraps the title in a nested
 * LayoutFiltrateViewTitleBinding, and takes rootBgBar from the root itself. The first lookup that
 * returns null ends bind with an exception naming that ID. inflate creates the tree detached,
 * attaches it only when asked, and then binds it.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.common.widget.BottomTwoButtonStyleAddLayout;
import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;

public final class FiltrateLevel2OptionMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both button bars, btnSure and btnSure2, are required: bind fails if either ID is absent.
   */
  @NonNull
  public final BottomOneButtonLayout btnSure;

  @NonNull
  public final BottomTwoButtonStyleAddLayout btnSure2;

  @NonNull
  public final LayoutFiltrateViewTitleBinding layoutTitle;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, taken without a lookup.
   */
  @NonNull
  public final LinearLayout rootBgBar;

  @NonNull
  public final AppSearchEdittextView searchLayout;

  @NonNull
  public final SmartRefreshLayoutWrap smartRefresh;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private FiltrateLevel2OptionMoreBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout btnSure, @NonNull BottomTwoButtonStyleAddLayout btnSure2,
      @NonNull LayoutFiltrateViewTitleBinding layoutTitle, @NonNull MultipleStatusView multipleView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootBgBar,
      @NonNull AppSearchEdittextView searchLayout, @NonNull SmartRefreshLayoutWrap smartRefresh,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.btnSure2 = btnSure2;
    this.layoutTitle = layoutTitle;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.rootBgBar = rootBgBar;
    this.searchLayout = searchLayout;
    this.smartRefresh = smartRefresh;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltrateLevel2OptionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltrateLevel2OptionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.filtrate_level2_option_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltrateLevel2OptionMoreBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order, and id is set before each, so on failure it still holds the
    // failing ID. For example, if search_layout and view_line are both missing, the check at
    // search_layout breaks first and only that name is reported.
    missingId: {
      id = R.id.btn_sure;
      BottomOneButtonLayout btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_sure2;
      BottomTwoButtonStyleAddLayout btnSure2 = rootView.findViewById(id);
      if (btnSure2 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title subtree is bound by LayoutFiltrateViewTitleBinding.bind at this point. An
      // exception from it stops bind before multipleView and the later IDs are checked.
      LayoutFiltrateViewTitleBinding binding_layoutTitle = LayoutFiltrateViewTitleBinding.bind(layoutTitle);

      id = R.id.multipleView;
      MultipleStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Needs no check because the root is always present. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout rootBgBar = (LinearLayout) rootView;

      id = R.id.search_layout;
      AppSearchEdittextView searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // rootView and rootBgBar are passed as the same instance.
      return new FiltrateLevel2OptionMoreBinding((LinearLayout) rootView, btnSure, btnSure2,
          binding_layoutTitle, multipleView, recyclerView, rootBgBar, searchLayout, smartRefresh,
          viewLine, viewLine2);
    }
    // getResourceName gives the full resource name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
