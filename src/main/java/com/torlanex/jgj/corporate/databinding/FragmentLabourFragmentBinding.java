/*
 * Holds typed references to the views of the fragment_labour_fragment layout, so callers reach
 * them through fields rather than repeated id lookups. Both inflate overloads inflate the layout,
 * optionally add it to a parent, and hand the new view to bind. bind finds each of the six
 * required children by id and builds the binding only when all are present. The bound root must be
 * a LinearLayout, since bind casts it.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;

public final class FragmentLabourFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final LinearLayout layoutDefault;

  @NonNull
  public final PageListView listview;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvJump;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so none of the public
   * fields is ever null.
   */
  private FragmentLabourFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDefault, @NonNull LinearLayout layoutDefault,
      @NonNull PageListView listview, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvDefault, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.layoutDefault = layoutDefault;
    this.listview = listview;
    this.swipeLayout = swipeLayout;
    this.tvDefault = tvDefault;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, then adding by hand, keeps root as the layout's own root view
    // rather than the parent, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_labour_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabourFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and id keeps the last id tried, so if, say, the first four
      // views are found and tv_default is not, the error names tv_default.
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

      id = R.id.listview;
      PageListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout, even when every
      // child was found.
      return new FragmentLabourFragmentBinding((LinearLayout) rootView, imgDefault, layoutDefault,
          listview, swipeLayout, tvDefault, tvJump);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
