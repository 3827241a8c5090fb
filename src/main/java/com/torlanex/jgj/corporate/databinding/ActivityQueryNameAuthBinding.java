/*
 * Binds the views of the name-authentication query layout to typed fields. One entry,
 * title_layout, is an included layout exposed as its own nested binding rather than as a plain
 * view. inflate builds the layout and delegates to bind, which resolves seven ids in order and
 * throws with the first missing id's name if any lookup returns null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ClearEditText;
import com.torlanex.library.base.custom.DrawableButton;

public final class ActivityQueryNameAuthBinding implements ViewBinding {
  /**
   * ConstraintLayout root returned by getRoot. bind casts to this type, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView arrow;

  @NonNull
  public final ClearEditText phoneNum;

  @NonNull
  public final DrawableButton queryButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DrawableTextView t;

  @NonNull
  public final TextView tips;

  /**
   * Holds a HeadRightTextBinding built from the included title_layout view, so its children are
   * reached through this nested object.
   */
  @NonNull
  public final HeadRightTextBinding titleLayout;

  private ActivityQueryNameAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView arrow, @NonNull ClearEditText phoneNum,
      @NonNull DrawableButton queryButton, @NonNull RecyclerView recyclerView,
      @NonNull DrawableTextView t, @NonNull TextView tips,
      @NonNull HeadRightTextBinding titleLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.phoneNum = phoneNum;
    this.queryButton = queryButton;
    this.recyclerView = recyclerView;
    this.t = t;
    this.tips = tips;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind. Attaching is done by
    // hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_query_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryNameAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A null lookup breaks out here with id set to that lookup. For example, if arrow, phone_num
    // and query_button resolve but recyclerView does not, the message names recyclerView.
    missingId: {
      id = R.id.arrow;
      DrawableTextView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.phone_num;
      ClearEditText phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.query_button;
      DrawableButton queryButton = rootView.findViewById(id);
      if (queryButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.t;
      DrawableTextView t = rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Kept as a plain View because only the included layout's root is needed here; its typed
      // children are reached through the nested binding.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so a missing include is reported by this class's own
      // message before HeadRightTextBinding.bind sees it.
      HeadRightTextBinding binding_titleLayout = HeadRightTextBinding.bind(titleLayout);

      return new ActivityQueryNameAuthBinding((ConstraintLayout) rootView, arrow, phoneNum,
          queryButton, recyclerView, t, tips, binding_titleLayout);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
