/*
 * Wraps the contact_head layout: a LinearLayout root with entries for group chat, new friends and
 * the work circle, plus a text view for the friend add request count. Callers run inflate, which
 * then calls bind. bind resolves the four children in a fixed order and either builds the binding
 * or throws with the resource name of the first absent id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ContactHeadBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout groupChat;

  public final LinearLayout newFriendLayout;

  /**
   * Public and final like every view field, so callers set its text directly; the binding itself
   * never writes to it.
   */
  public final TextView tvFriendAddRequestCount;

  /**
   * 工作圈：
   */
  public final LinearLayout workCircle;

  private ContactHeadBinding(LinearLayout rootView, LinearLayout groupChat,
      LinearLayout newFriendLayout, TextView tvFriendAddRequestCount, LinearLayout workCircle) {
    this.rootView = rootView;
    this.groupChat = groupChat;
    this.newFriendLayout = newFriendLayout;
    this.tvFriendAddRequestCount = tvFriendAddRequestCount;
    this.workCircle = workCircle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContactHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContactHeadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView, so the one-argument overload
    // always passes false.
    View root = inflater.inflate(R.layout.contact_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContactHeadBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.groupChat;
      LinearLayout groupChat = rootView.findViewById(id);
      if (groupChat == null) {
        break missingId;
      }

      id = R.id.newFriendLayout;
      LinearLayout newFriendLayout = rootView.findViewById(id);
      if (newFriendLayout == null) {
        break missingId;
      }

      id = R.id.tv_friend_add_request_count;
      TextView tvFriendAddRequestCount = rootView.findViewById(id);
      if (tvFriendAddRequestCount == null) {
        break missingId;
      }

      id = R.id.workCircle;
      LinearLayout workCircle = rootView.findViewById(id);
      if (workCircle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ContactHeadBinding((LinearLayout) rootView, groupChat, newFriendLayout, tvFriendAddRequestCount, workCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
