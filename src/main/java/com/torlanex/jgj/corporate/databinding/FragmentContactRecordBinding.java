/*
 * Gives typed access to the contact-record layout: a LinearLayout root and six views found by id,
 * namely imgDefault, layoutDefault, tvDefault, tvJump, a PageListView and a SwipeRefreshLayout.
 * bind checks them in the order image, default layout, list, swipe layout, then the two TextViews.
 * It builds the binding only when all six are present and otherwise throws an exception naming the
 * first one missing. No public field refers to the root, which is reached through getRoot().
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

public final class FragmentContactRecordBinding implements ViewBinding {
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

  private FragmentContactRecordBinding(@NonNull LinearLayout rootView,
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
  public static FragmentContactRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false, then calling addView, still attaches the view
    // when asked. In both cases the binding wraps the inflated root, never parent.
    View root = inflater.inflate(R.layout.fragment_contact_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactRecordBinding bind(@NonNull View rootView) {
    int id;
    // Example: if swipeLayout is absent but the first three views exist, id is R.id.swipeLayout at
    // the break and the message reads "Missing required view with ID: <package>:id/swipeLayout";
    // tv_default and tv_jump are not checked.
    missingId: {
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

      // The root is cast only here, after every child has been found, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view exception.
      return new FragmentContactRecordBinding((LinearLayout) rootView, imgDefault, layoutDefault,
          listview, swipeLayout, tvDefault, tvJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
