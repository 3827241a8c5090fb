/*
 * Gives typed access to the two views of the home notice layout, a marquee text view and an image
 * view. The layout's views are inflated straight into a caller-supplied parent, so the binding's
 * root is that parent rather than a view of its own. bind then looks up each child by id and stops
 * at the first one absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dortario.fragment.home.weight.AlwaysMarqueeTextView;
import com.torlanex.jgj.corporate.R;

public final class ViewHomeWorkFunctionNoticeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AlwaysMarqueeTextView tvNotice;

  @NonNull
  public final AppCompatImageView tvTempNotice;

  private ViewHomeWorkFunctionNoticeBinding(@NonNull View rootView,
      @NonNull AlwaysMarqueeTextView tvNotice, @NonNull AppCompatImageView tvTempNotice) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
    this.tvTempNotice = tvTempNotice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeWorkFunctionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since there would be nothing to inflate into or to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views join parent, and the returned view is not kept because bind searches
    // parent itself and stores it as the root.
    inflater.inflate(R.layout.view_home_work_function_notice, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeWorkFunctionNoticeBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    missingId: {
      id = R.id.tv_notice;
      AlwaysMarqueeTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_temp_notice;
      AppCompatImageView tvTempNotice = rootView.findViewById(id);
      if (tvTempNotice == null) {
        break missingId;
      }

      return new ViewHomeWorkFunctionNoticeBinding(rootView, tvNotice, tvTempNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
