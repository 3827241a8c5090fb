/*
 * Exposes the four ID-bound views of the forward_message layout: a confirm Button, a
 * HandleDataListView, a nested LinearLayout and a count TextView, all inside a LinearLayout root.
 * An instance can only come from inflate or bind, because the constructor is private. Both inflate
 * overloads inflate the layout unattached, optionally add it to the parent, and then hand the root
 * to bind. bind stops at the first child it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.HandleDataListView;
import com.torlanex.jgj.corporate.R;

public final class ForwardMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final HandleDataListView listView;

  @NonNull
  public final LinearLayout multipartLayout;

  @NonNull
  public final TextView selectCountTips;

  private ForwardMessageBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn,
      @NonNull HandleDataListView listView, @NonNull LinearLayout multipartLayout,
      @NonNull TextView selectCountTips) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.listView = listView;
    this.multipartLayout = multipartLayout;
    this.selectCountTips = selectCountTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach, so the caller must place the
    // returned root into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens below, and a true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.forward_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order confirm_btn, listView, multipart_layout, select_count_tips. Only
      // the first absent view is reported, even when several are missing.
      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.listView;
      // The result is assigned to a HandleDataListView variable. If a view with this ID has
      // another type, ClassCastException is thrown here instead of the missing-ID error.
      HandleDataListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.multipart_layout;
      LinearLayout multipartLayout = rootView.findViewById(id);
      if (multipartLayout == null) {
        break missingId;
      }

      id = R.id.select_count_tips;
      TextView selectCountTips = rootView.findViewById(id);
      if (selectCountTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Only the root is cast explicitly; each child's type was
      // already fixed by its assignment.
      return new ForwardMessageBinding((LinearLayout) rootView, confirmBtn, listView,
          multipartLayout, selectCountTips);
    }
    // This is reached only by breaking out of the block, with id left at the failed lookup. The
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
