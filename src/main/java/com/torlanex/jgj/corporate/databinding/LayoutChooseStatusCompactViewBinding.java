/*
 * Gives typed access to the status chooser layout: a tag flow layout and two text views named
 * tvTemp1 and tvTemp2. inflate puts the layout into a required parent and binds that parent. bind
 * resolves the three ids in order and throws on the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutChooseStatusCompactViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView tvTemp1;

  @NonNull
  public final TextView tvTemp2;

  /**
   * Private; bind creates the instance only after all three lookups succeed.
   */
  private LayoutChooseStatusCompactViewBinding(@NonNull View rootView,
      @NonNull TagFlowLayout flowLayout, @NonNull TextView tvTemp1, @NonNull TextView tvTemp2) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.tvTemp1 = tvTemp1;
    this.tvTemp2 = tvTemp2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseStatusCompactViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here, before any inflation, with parent as the exception message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_choose_status_compact_view, parent);
    // The content was attached to parent by the two-argument inflate, so parent becomes the root
    // and getRoot returns it.
    return bind(parent);
  }

  @NonNull
  public static LayoutChooseStatusCompactViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // If flow_layout is missing, id stays at flow_layout and the two text views are never looked
    // up.
    missingId: {
      id = R.id.flow_layout;
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tv_temp_1;
      TextView tvTemp1 = rootView.findViewById(id);
      if (tvTemp1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_2;
      TextView tvTemp2 = rootView.findViewById(id);
      if (tvTemp2 == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so bind accepts any container that holds
      // the three ids.
      return new LayoutChooseStatusCompactViewBinding(rootView, flowLayout, tvTemp1, tvTemp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
