/*
 * Binds the item_log_text_more_line layout, whose RelativeLayout root contains a single
 * VoiceLayout. inflate creates the tree and bind looks up voiceLayout. A built binding exposes the
 * root through getRoot and that one child through its public field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.baiduasr.VoiceLayout;

public final class ItemLogTextMoreLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VoiceLayout voiceLayout;

  private ItemLogTextMoreLineBinding(@NonNull RelativeLayout rootView,
      @NonNull VoiceLayout voiceLayout) {
    this.rootView = rootView;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogTextMoreLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogTextMoreLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; when attachToParent is true, addView attaches the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_log_text_more_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogTextMoreLineBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports voiceLayout's ID.
    missingId: {
      id = R.id.voiceLayout;
      VoiceLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ItemLogTextMoreLineBinding((RelativeLayout) rootView, voiceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
