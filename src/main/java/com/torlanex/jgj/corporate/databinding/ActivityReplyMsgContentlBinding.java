/*
 * Inflates or wraps activity_reply_msg_contentl and exposes its LinearLayout root and four
 * children: a container LinearLayout, a ListView, a SwipeRefreshLayout and a TextView. Both
 * inflate overloads end in bind. bind resolves the four ids in order and throws a
 * NullPointerException naming the first one it cannot find. It uses the same lin_message_def,
 * listView and tv_default ids as ActivityReleaseLevelBinding, plus swipe_layout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityReplyMsgContentlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linMessageDef;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvDefault;

  private ActivityReplyMsgContentlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linMessageDef, @NonNull ListView listView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.linMessageDef = linMessageDef;
    this.listView = listView;
    this.swipeLayout = swipeLayout;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyMsgContentlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyMsgContentlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout's own root, which bind casts to
    // LinearLayout. A true attachToParent adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reply_msg_contentl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyMsgContentlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.lin_message_def;
      LinearLayout linMessageDef = rootView.findViewById(id);
      if (linMessageDef == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Checked after listView and before tv_default, so a layout lacking both swipe_layout and
      // tv_default reports swipe_layout.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      // Only reached with all four children found; a non-LinearLayout root throws
      // ClassCastException at this cast.
      return new ActivityReplyMsgContentlBinding((LinearLayout) rootView, linMessageDef, listView,
          swipeLayout, tvDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
