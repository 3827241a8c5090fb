/*
 * Holds typed references to the views of the fragment_main_emotion layout, including a nested
 * binding for the included emotion bar. inflate inflates the layout, optionally attaches it, and
 * passes the view to bind. bind finds each required child by id, wraps the include's root in an
 * IncludeEmotionBarBinding, and fails with the first missing id.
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

public final class FragmentMainEmotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeEmotionBarBinding emotionBar;

  @NonNull
  public final LinearLayout llEmotionLayout;

  @NonNull
  public final RecyclerView rvHorizontal;

  @NonNull
  public final ViewPager2 vpEmotion;

  private FragmentMainEmotionBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeEmotionBarBinding emotionBar, @NonNull LinearLayout llEmotionLayout,
      @NonNull RecyclerView rvHorizontal, @NonNull ViewPager2 vpEmotion) {
    this.rootView = rootView;
    this.emotionBar = emotionBar;
    this.llEmotionLayout = llEmotionLayout;
    this.rvHorizontal = rvHorizontal;
    this.vpEmotion = vpEmotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so root stays the layout root; the parent is only used for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_main_emotion, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainEmotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emotion_bar;
      View emotionBar = rootView.findViewById(id);
      if (emotionBar == null) {
        break missingId;
      }
      // The include's own binding is built as soon as its root is found, so any exception thrown
      // by that bind surfaces before the later views are checked.
      IncludeEmotionBarBinding binding_emotionBar = IncludeEmotionBarBinding.bind(emotionBar);

      id = R.id.ll_emotion_layout;
      LinearLayout llEmotionLayout = rootView.findViewById(id);
      if (llEmotionLayout == null) {
        break missingId;
      }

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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentMainEmotionBinding((LinearLayout) rootView, binding_emotionBar,
          llEmotionLayout, rvHorizontal, vpEmotion);
    }
    // id still holds the id that failed, turned here into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
