/*
 * Wraps one download-record row, a LinearLayout root with three TextViews, so callers reach its
 * views through fields instead of repeated lookups. Either inflate method loads the layout and
 * passes the root to bind. A caller that already holds an inflated view may call bind directly.
 * bind finds each child once and builds the instance.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemLayoutDownloadRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDownloadPeople;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvTime;

  private ItemLayoutDownloadRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDownloadPeople, @NonNull TextView tvFileName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDownloadPeople = tvDownloadPeople;
    this.tvFileName = tvFileName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false keeps the
    // inflater from attaching the view. The addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_download_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutDownloadRecordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just searched, so the
    // exception names the first missing view. For example, if only tv_time is absent, the message
    // ends with "<package>:id/tv_time".
    missingId: {
      id = R.id.tv_download_people;
      TextView tvDownloadPeople = rootView.findViewById(id);
      if (tvDownloadPeople == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemLayoutDownloadRecordBinding((LinearLayout) rootView, tvDownloadPeople,
          tvFileName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
