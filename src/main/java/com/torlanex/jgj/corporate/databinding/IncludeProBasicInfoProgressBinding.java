/*
 * Binds include_pro_basic_info_progress, whose LinearLayout root holds a ScheduleView and an
 * ExpandableTextView. bind needs both ids to be inside the given tree. The root itself doubles as
 * the llProProgress field, so that field and getRoot() refer to the same view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.fragment.home.weight.ScheduleView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ExpandableTextView;

public final class IncludeProBasicInfoProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProProgress;

  @NonNull
  public final ScheduleView scheduleView;

  @NonNull
  public final ExpandableTextView tvProName;

  private IncludeProBasicInfoProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProProgress, @NonNull ScheduleView scheduleView,
      @NonNull ExpandableTextView tvProName) {
    this.rootView = rootView;
    this.llProProgress = llProProgress;
    this.scheduleView = scheduleView;
    this.tvProName = tvProName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProBasicInfoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProBasicInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_pro_basic_info_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProBasicInfoProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for llProProgress because it is the root itself. The cast alone supplies
      // it and cannot trigger the missing-id path, but a root that is not a LinearLayout fails
      // here with a ClassCastException.
      LinearLayout llProProgress = (LinearLayout) rootView;

      // id is first assigned here, so every break below leaves it set to a real lookup.
      id = R.id.scheduleView;
      ScheduleView scheduleView = rootView.findViewById(id);
      if (scheduleView == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      ExpandableTextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      return new IncludeProBasicInfoProgressBinding((LinearLayout) rootView, llProProgress,
          scheduleView, tvProName);
    }
    // Reached only when scheduleView or tv_pro_name is absent. The message carries the name of
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
