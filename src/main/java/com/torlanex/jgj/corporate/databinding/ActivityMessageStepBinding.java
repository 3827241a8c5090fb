/*
 * Binds the message-step layout, a LinearLayout root holding one required VoiceLayout, and exposes
 * both. inflate builds or attaches the tree and then calls bind, which checks that single view.
 * bind either returns a binding or throws NullPointerException naming the missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.baiduasr.VoiceLayout;

public final class ActivityMessageStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed. bind fails unless a view with id voiceLayout exists somewhere under
   * the root.
   */
  @NonNull
  public final VoiceLayout voiceLayout;

  private ActivityMessageStepBinding(@NonNull LinearLayout rootView,
      @NonNull VoiceLayout voiceLayout) {
    this.rootView = rootView;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below. A null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.activity_message_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageStepBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its id.
    int id;
    // With only one lookup, a break here always means voiceLayout was missing.
    missingId: {
      id = R.id.voiceLayout;
      VoiceLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Otherwise this throws ClassCastException.
      return new ActivityMessageStepBinding((LinearLayout) rootView, voiceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
