/*
 * Binds the item_switch_chat_manager layout: a LinearLayout root holding a background view, a line
 * view, a menu text and a ScaffoldSwitchView. inflate creates the tree and always passes its root
 * to bind. bind resolves the four children in order before calling the constructor, so callers get
 * either a complete binding or a NullPointerException naming the first missing ID.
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
import com.torlanex.scaffold.widget.ScaffoldSwitchView;

public final class ItemSwitchChatManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final View line;

  @NonNull
  public final TextView menu;

  @NonNull
  public final ScaffoldSwitchView switchBtn;

  private ItemSwitchChatManagerBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull View line, @NonNull TextView menu, @NonNull ScaffoldSwitchView switchBtn) {
    this.rootView = rootView;
    this.background = background;
    this.line = line;
    this.menu = menu;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchChatManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchChatManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the item root as the view that bind receives.
    // Passing attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_switch_chat_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchChatManagerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID left in "id" for the error message.
    int id;
    // The order background, line, menu, switchBtn decides which ID is reported when more than one
    // is missing.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      // The ID keeps the mixed-case spelling switchBtn, and the lookup must match it exactly.
      id = R.id.switchBtn;
      ScaffoldSwitchView switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      // Only reached with all four views found. The cast requires a LinearLayout root.
      return new ItemSwitchChatManagerBinding((LinearLayout) rootView, background, line, menu,
          switchBtn);
    }
    // id still holds the failed lookup's ID when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
