/*
 * Gives typed access to the views of the choose-role screen, including a header that comes from an
 * included layout. The inflate overloads build R.layout.activity_choose_role and call bind. bind
 * looks up a RecyclerView, a RelativeLayout, the header root and a Button, and wraps the header in
 * its own HeadRightTextBinding. Any missing ID ends in a NullPointerException that names it.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityChooseRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addTypeRecycle;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * This holds the header's binding object rather than the raw view, so the header's children are
   * reached through it.
   */
  @NonNull
  public final HeadRightTextBinding personManageHead;

  @NonNull
  public final Button redBtn;

  private ActivityChooseRoleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addTypeRecycle, @NonNull RelativeLayout bottomLayout,
      @NonNull HeadRightTextBinding personManageHead, @NonNull Button redBtn) {
    this.rootView = rootView;
    this.addTypeRecycle = addTypeRecycle;
    this.bottomLayout = bottomLayout;
    this.personManageHead = personManageHead;
    this.redBtn = redBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView call below; a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.activity_choose_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseRoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each ID before its lookup, so a break reports exactly the view that was absent.
    missingId: {
      id = R.id.add_type_recycle;
      RecyclerView addTypeRecycle = rootView.findViewById(id);
      if (addTypeRecycle == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.person_manage_head;
      // The header is fetched as a plain View because only its presence is checked here; its typed
      // children come from the nested bind call.
      View personManageHead = rootView.findViewById(id);
      if (personManageHead == null) {
        break missingId;
      }
      // The header binding is built before red_btn is searched, so header binding runs even when
      // red_btn later turns out to be missing.
      HeadRightTextBinding binding_personManageHead = HeadRightTextBinding.bind(personManageHead);

      id = R.id.red_btn;
      Button redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      // Reached only if every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityChooseRoleBinding((LinearLayout) rootView, addTypeRecycle, bottomLayout,
          binding_personManageHead, redBtn);
    }
    // For example, with red_btn absent, the first three views resolve, the header binding is
    // built, and the message names red_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
