/*
 * Holds direct references to the two required child views of the publish_worker_or_job layout, a
 * TextView and a VoiceLayout, under a LinearLayout root. inflate builds the tree and passes its
 * root to bind; bind looks both views up by id and builds the binding only if both exist,
 * otherwise it throws naming the first missing id.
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
import com.torlanex.library.base.baiduasr.VoiceLayout;

public final class PublishWorkerOrJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView save;

  @NonNull
  public final VoiceLayout voiceLayout;

  private PublishWorkerOrJobBinding(@NonNull LinearLayout rootView, @NonNull TextView save,
      @NonNull VoiceLayout voiceLayout) {
    this.rootView = rootView;
    this.save = save;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishWorkerOrJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishWorkerOrJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not the parent, is returned for bind; attaching,
    // if asked, is done next with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.publish_worker_or_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishWorkerOrJobBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run save first, then voiceLayout; if save is missing, id still holds R.id.save and
    // the error names it without trying voiceLayout.
    missingId: {
      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      VoiceLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new PublishWorkerOrJobBinding((LinearLayout) rootView, save, voiceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
