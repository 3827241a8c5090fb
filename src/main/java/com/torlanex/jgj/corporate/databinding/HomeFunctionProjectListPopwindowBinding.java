/*
 * Holds typed references to six child views of a popup list layout and the view they sit in.
 * inflate adds the layout's views straight into the given parent and then passes that parent to
 * bind, so the parent itself becomes the root returned by getRoot. bind looks up each child by ID
 * in a fixed order. It either builds the holder from all six children or throws a
 * NullPointerException that names the first ID it could not find. The fields are final, so a
 * holder stays tied to one view tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.LinearLayoutChangeAlpha;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.MaxHeightRecyclerView;

public final class HomeFunctionProjectListPopwindowBinding implements ViewBinding {
  /**
   * Is whatever view was handed to bind; when the holder comes from inflate, this is the caller's
   * parent, not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutChangeAlpha llCreateItem;

  @NonNull
  public final MultipleStatusView multipleView;
  
  @NonNull
  public final RecyclerView recyclerViewH;
  
  @NonNull
  public final MaxHeightRecyclerView recyclerViewV;
  
  @NonNull
  public final AppSearchEdittextView searchLayout;
  
  @NonNull
  public final SmartRefreshLayoutWrap smartRefresh;

  private HomeFunctionProjectListPopwindowBinding(@NonNull View rootView,
      @NonNull LinearLayoutChangeAlpha llCreateItem, 
      @NonNull MultipleStatusView multipleView, @NonNull RecyclerView recyclerViewH,
      @NonNull MaxHeightRecyclerView recyclerViewV, @NonNull AppSearchEdittextView searchLayout,
      @NonNull SmartRefreshLayoutWrap smartRefresh
  ) {
    this.rootView = rootView;
    this.llCreateItem = llCreateItem;
    this.multipleView = multipleView;
    this.recyclerViewH = recyclerViewH;
    this.recyclerViewV = recyclerViewV;
    this.searchLayout = searchLayout;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFunctionProjectListPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated views go into parent, and parent is what gets bound, so a parent is required; a
    // null parent fails here with a NullPointerException whose message is parent, before anything
    // is inflated.
    if (parent == null) {
          throw new NullPointerException("parent");
        }
        // Inflating with a parent and no attach flag attaches the new views to parent at once,
        // which is why the following bind(parent) can find them.
        inflater.inflate(R.layout.home_function_project_list_popwindow, parent);
        return bind(parent);
  }

  @NonNull
  public static HomeFunctionProjectListPopwindowBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so a break leaves id on the ID that was
    // missing. For example, if ll_create_item is found but multipleView is not, the message names
    // multipleView and the later IDs are never checked.
    missingId: {
      id = R.id.ll_create_item;
      LinearLayoutChangeAlpha llCreateItem = (LinearLayoutChangeAlpha) rootView.findViewById(id);
      if (llCreateItem == null) {
        break missingId;
      }

      id = R.id.multipleView;
      MultipleStatusView multipleView = (MultipleStatusView) rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.recyclerViewH;
      RecyclerView recyclerViewH = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewH == null) {
        break missingId;
      }

      id = R.id.recyclerViewV;
      MaxHeightRecyclerView recyclerViewV = (MaxHeightRecyclerView) rootView.findViewById(id);
      if (recyclerViewV == null) {
        break missingId;
      }

      id = R.id.search_layout;
      AppSearchEdittextView searchLayout = (AppSearchEdittextView) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutWrap smartRefresh = (SmartRefreshLayoutWrap) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new HomeFunctionProjectListPopwindowBinding(rootView, llCreateItem, 
          multipleView, recyclerViewH, recyclerViewV, searchLayout, smartRefresh
      );
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. A
    // child of the wrong view type fails earlier, with a ClassCastException at its cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
