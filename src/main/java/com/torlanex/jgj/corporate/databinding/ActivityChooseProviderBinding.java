/*
 * Gives typed access to the views of the choose-provider screen. Inflating
 * R.layout.activity_choose_provider goes through one of two inflate overloads and ends in bind.
 * bind looks up a status view, a RecyclerView, a refresh wrapper and a search view in that order.
 * It throws a NullPointerException naming the first ID it cannot find. The binding keeps no state
 * beyond these final references and the LinearLayout root.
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

import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.CommonSearchViewNotInputEmoji;

public final class ActivityChooseProviderBinding implements ViewBinding {
  /**
   * This is the view given to bind, kept so getRoot can return it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap refreshLayout;

  @NonNull
  public final CommonSearchViewNotInputEmoji searchLayout;

  private ActivityChooseProviderBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView multipleView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayoutWrap refreshLayout,
      @NonNull CommonSearchViewNotInputEmoji searchLayout) {
    this.rootView = rootView;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree is returned on its own; the caller must add getRoot to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; the code below attaches it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseProviderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any missing view jump to the single error path below with id set to
    // the ID that failed.
    missingId: {
      id = R.id.multipleView;
      MultipleStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all four views resolved.
      id = R.id.search_layout;
      CommonSearchViewNotInputEmoji searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException at this cast.
      return new ActivityChooseProviderBinding((LinearLayout) rootView, multipleView, recyclerView,
          refreshLayout, searchLayout);
    }
    // For example, if search_layout is missing, the three earlier lookups pass and the message
    // reports search_layout's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
