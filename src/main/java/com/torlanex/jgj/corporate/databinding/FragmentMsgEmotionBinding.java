/*
 * Binds the fragment_msg_emotion layout: the inflate overloads inflate it and hand the root to
 * bind. bind finds the required views and wraps the bottom section in its own nested binding. A
 * missing id ends in a NullPointerException naming that id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlanex.jgj.corporate.R;

public final class FragmentMsgEmotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmotionLayout;

  /**
   * Holds a nested binding rather than a view, so callers reach the bottom section's children
   * through that object's fields.
   */
  @NonNull
  public final LayoutBottmMsgBinding msgBottom;

  @NonNull
  public final RecyclerView rvHorizontal;

  @NonNull
  public final ViewPager2 vpEmotion;

  private FragmentMsgEmotionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmotionLayout, @NonNull LayoutBottmMsgBinding msgBottom,
      @NonNull RecyclerView rvHorizontal, @NonNull ViewPager2 vpEmotion) {
    this.rootView = rootView;
    this.llEmotionLayout = llEmotionLayout;
    this.msgBottom = msgBottom;
    this.rvHorizontal = rvHorizontal;
    this.vpEmotion = vpEmotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens explicitly below so bind
    // receives the inflated root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_msg_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgEmotionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_emotion_layout;
      LinearLayout llEmotionLayout = rootView.findViewById(id);
      if (llEmotionLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only handed on to LayoutBottmMsgBinding.bind, and
      // the result of that call is what gets stored. If that call throws, the error handling after
      // this block is never reached.
      id = R.id.msg_bottom;
      View msgBottom = rootView.findViewById(id);
      if (msgBottom == null) {
        break missingId;
      }
      LayoutBottmMsgBinding binding_msgBottom = LayoutBottmMsgBinding.bind(msgBottom);

      id = R.id.rv_horizontal;
      RecyclerView rvHorizontal = rootView.findViewById(id);
      if (rvHorizontal == null) {
        break missingId;
      }

      id = R.id.vp_emotion;
      ViewPager2 vpEmotion = rootView.findViewById(id);
      if (vpEmotion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMsgEmotionBinding((LinearLayout) rootView, llEmotionLayout,
          binding_msgBottom, rvHorizontal, vpEmotion);
    }
    // Resolves the failing id to its resource name, so the message names, for example,
    // id/vp_emotion when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
