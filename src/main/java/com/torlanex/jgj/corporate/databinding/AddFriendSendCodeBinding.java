/*
 * Binds the add_friend_send_code layout, whose LinearLayout root holds a ListView and an EditText,
 * through the same path: inflate builds the tree and passes it to bind, which looks up both views
 * by ID and throws a NullPointerException naming the first ID it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class AddFriendSendCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final EditText sendEdittext;

  private AddFriendSendCodeBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull EditText sendEdittext) {
    this.rootView = rootView;
    this.listView = listView;
    this.sendEdittext = sendEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root; if attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.add_friend_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendSendCodeBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the edit text, so when both IDs are missing the error message
    // names listView.
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.sendEdittext;
      EditText sendEdittext = rootView.findViewById(id);
      if (sendEdittext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AddFriendSendCodeBinding((LinearLayout) rootView, listView, sendEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
