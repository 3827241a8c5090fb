/*
 * Binds the standard_infomation_downloaded layout, whose LinearLayout root holds a single
 * ListView. inflate produces the tree and bind checks the one required id before building the
 * binding, so listview is never null in an instance.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class StandardInfomationDownloadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  private StandardInfomationDownloadedBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardInfomationDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardInfomationDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.standard_infomation_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardInfomationDownloadedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview;
      // The same id name is typed as PageListView in the other list bindings, but here the result
      // is cast to ListView. Each binding searches only its own root.
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // This root is a LinearLayout, unlike the ConstraintLayout roots of the sibling bindings, so
      // a root of another class fails this cast.
      return new StandardInfomationDownloadedBinding((LinearLayout) rootView, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
