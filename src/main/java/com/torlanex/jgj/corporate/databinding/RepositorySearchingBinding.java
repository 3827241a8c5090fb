/*
 * Gives typed access to the repository_searching layout. It exposes a ClearEditText filter, a
 * cancel widget, an input container, a ListView with a noDataTxt text view, and a searchText
 * label, all under a LinearLayout root. inflate builds the tree and hands it to bind, which
 * resolves six child ids in a fixed order and throws NullPointerException naming the first one
 * absent. On success the holder stores all the views plus the root, which is kept both privately
 * for getRoot and as the public rootView field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class RepositorySearchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextViewTouchChangeAlpha cancelTxt;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView noDataTxt;

  /**
   * This is the same object as rootView_, because bind passes the one cast root twice.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView searchText;

  private RepositorySearchingBinding(@NonNull LinearLayout rootView_,
      @NonNull TextViewTouchChangeAlpha cancelTxt, @NonNull ClearEditText filterEdit,
      @NonNull LinearLayout inputLayout, @NonNull ListView listView, @NonNull TextView noDataTxt,
      @NonNull LinearLayout rootView, @NonNull TextView searchText) {
    this.rootView_ = rootView_;
    this.cancelTxt = cancelTxt;
    this.filterEdit = filterEdit;
    this.inputLayout = inputLayout;
    this.listView = listView;
    this.noDataTxt = noDataTxt;
    this.rootView = rootView;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RepositorySearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositorySearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the inflated root without receiving it. The view is added
    // only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.repository_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepositorySearchingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cancelTxt;
      TextViewTouchChangeAlpha cancelTxt = rootView.findViewById(id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.filterEdit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.noDataTxt;
      TextView noDataTxt = rootView.findViewById(id);
      if (noDataTxt == null) {
        break missingId;
      }

      // The cast sits between the noDataTxt and searchText lookups. A root that is not a
      // LinearLayout therefore throws ClassCastException before searchText is checked, even if
      // searchText is also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.searchText;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      return new RepositorySearchingBinding((LinearLayout) rootView, cancelTxt, filterEdit,
          inputLayout, listView, noDataTxt, rootView_, searchText);
    }
    // For example, with cancelTxt and filterEdit found but input_layout missing, id is
    // R.id.input_layout and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
