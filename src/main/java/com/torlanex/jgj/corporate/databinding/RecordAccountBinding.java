/*
 * Gives typed access to the record-account layout: a ListView, a title TextView, two touch-alpha
 * controls and a navigation bar background view, all under a ConstraintLayout root. inflate
 * creates the tree from R.layout.record_account and passes it to bind. bind checks that every
 * required id exists before calling the private constructor. A missing id ends bind with a
 * NullPointerException naming that id, so a caller never receives a partly filled binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class RecordAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView txtProname;

  @NonNull
  public final TextViewTouchChangeAlpha txtRecordAccountMethod;

  @NonNull
  public final LinearLayoutTouchChangeAlpha txtReturn;

  @NonNull
  public final View viewNavigationBarBackground;

  /**
   * Only bind calls this, and only once each argument has been found as non-null.
   */
  private RecordAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ListView listView,
      @NonNull TextView txtProname, @NonNull TextViewTouchChangeAlpha txtRecordAccountMethod,
      @NonNull LinearLayoutTouchChangeAlpha txtReturn, @NonNull View viewNavigationBarBackground) {
    this.rootView = rootView;
    this.listView = listView;
    this.txtProname = txtProname;
    this.txtRecordAccountMethod = txtRecordAccountMethod;
    this.txtReturn = txtReturn;
    this.viewNavigationBarBackground = viewNavigationBarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. The addView call below
    // does that, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.record_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordAccountBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // id is reassigned before each lookup, so when the block is left by break, id holds the first
    // required view that findViewById did not return.
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txt_proname;
      TextView txtProname = rootView.findViewById(id);
      if (txtProname == null) {
        break missingId;
      }

      id = R.id.txt_record_account_method;
      TextViewTouchChangeAlpha txtRecordAccountMethod = rootView.findViewById(id);
      if (txtRecordAccountMethod == null) {
        break missingId;
      }

      id = R.id.txt_return;
      LinearLayoutTouchChangeAlpha txtReturn = rootView.findViewById(id);
      if (txtReturn == null) {
        break missingId;
      }

      id = R.id.view_navigation_bar_background;
      // The view is typed as plain View, so any view class carrying this id satisfies the check.
      View viewNavigationBarBackground = rootView.findViewById(id);
      if (viewNavigationBarBackground == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Any other root type fails with ClassCastException
      // after all five lookups succeed.
      return new RecordAccountBinding((ConstraintLayout) rootView, listView, txtProname,
          txtRecordAccountMethod, txtReturn, viewNavigationBarBackground);
    }
    // Resolves the failing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
