/*
 * Binds the salary row layout item_account_salary. inflate creates the view tree, and bind
 * resolves four children by id into public fields, keeping the root as a LinearLayout. An absent
 * child ends binding with a NullPointerException carrying that child's resource name. Callers
 * therefore get either a binding with every field set or no binding at all.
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

public final class ItemAccountSalaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id inside the root; it is a separate view from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout reaContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvWorkTime;

  private ItemAccountSalaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reaContent, @NonNull TextView tvName, @NonNull TextView tvOverTime,
      @NonNull TextView tvWorkTime) {
    this.rootView = rootView;
    this.reaContent = reaContent;
    this.tvName = tvName;
    this.tvOverTime = tvOverTime;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_salary, parent, false);
    // Attaching happens here rather than in the inflater, because inflating with attachToRoot true
    // would return the parent instead of the layout's own root, and bind needs the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSalaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // reaContent is checked first, so when several ids are absent the message names rea_content
      // ahead of the text views.
      id = R.id.rea_content;
      LinearLayout reaContent = rootView.findViewById(id);
      if (reaContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_over_time;
      TextView tvOverTime = rootView.findViewById(id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = rootView.findViewById(id);
      if (tvWorkTime == null) {
        break missingId;
      }

      return new ItemAccountSalaryBinding((LinearLayout) rootView, reaContent, tvName, tvOverTime,
          tvWorkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
