/*
 * Gives typed access to the six required views of the group selection layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree and call bind. bind finds each id in
 * turn and then either returns a complete binding or throws a NullPointerException that names the
 * first id it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivitySelectGroupBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout to match the cast in bind; exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final RelativeLayout layoutAdd;

  @NonNull
  public final LinearLayoutTouchChangeAlpha linFinish;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmpty;

  private ActivitySelectGroupBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout head,
      @NonNull RelativeLayout layoutAdd, @NonNull LinearLayoutTouchChangeAlpha linFinish,
      @NonNull ListView listView, @NonNull TextView tvConfirm, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.head = head;
    this.layoutAdd = layoutAdd;
    this.linFinish = linFinish;
    this.listView = listView;
    this.tvConfirm = tvConfirm;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters suited to parent
    // without adding it. The addView below does the attaching, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because bind casts it before building the binding.
   */
  @NonNull
  public static ActivitySelectGroupBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Each null lookup breaks to the throw after this block. head is checked first and tv_empty
    // last, so when several ids are missing the message names the earliest one in this order.
    missingId: {
      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.layout_add;
      RelativeLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.lin_finish;
      LinearLayoutTouchChangeAlpha linFinish = rootView.findViewById(id);
      if (linFinish == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only once all six views were found.
      return new ActivitySelectGroupBinding((RelativeLayout) rootView, head, layoutAdd, linFinish,
          listView, tvConfirm, tvEmpty);
    }
    // Turns id into its resource name so that the exception says which view is missing. For
    // example, if only tv_empty is absent, the message ends in id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
