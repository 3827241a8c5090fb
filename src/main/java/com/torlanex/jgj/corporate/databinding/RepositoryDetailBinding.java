/*
 * Wraps the repository_detail layout. inflate builds it, and bind finds defaultLayout, editLine
 * and listView under the root, failing at once with the resource name of the missing id. The
 * instance keeps those views plus the root. The root appears twice: as the private rootView_
 * behind getRoot and as the public rootView field, and both are the same LinearLayout.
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

public final class RepositoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout defaultLayout;

  /**
   * This field is typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View editLine;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout rootView;

  private RepositoryDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout defaultLayout, @NonNull View editLine, @NonNull ListView listView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.defaultLayout = defaultLayout;
    this.editLine = editLine;
    this.listView = listView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RepositoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repository_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepositoryDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.defaultLayout;
      LinearLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.editLine;
      View editLine = rootView.findViewById(id);
      if (editLine == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new RepositoryDetailBinding((LinearLayout) rootView, defaultLayout, editLine, listView,
          rootView_);
    }
    // getResourceName turns the numeric id into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
