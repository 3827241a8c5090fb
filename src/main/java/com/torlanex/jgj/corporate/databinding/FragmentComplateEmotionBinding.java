/*
 * Gives typed access to the emotion-panel layout: its LinearLayout root plus an EmojiIndicatorView
 * and a ViewPager found inside it. Both inflate overloads create the tree from
 * R.layout.fragment_complate_emotion and hand it to bind, which looks up each child by id and only
 * then calls the private constructor, so an instance never exists with a null view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.torlanex.dortario.emoji.emotionkeyboardview.EmojiIndicatorView;
import com.torlanex.jgj.corporate.R;

public final class FragmentComplateEmotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiIndicatorView llPointGroup;

  @NonNull
  public final ViewPager vpComplateEmotionLayout;

  private FragmentComplateEmotionBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiIndicatorView llPointGroup, @NonNull ViewPager vpComplateEmotionLayout) {
    this.rootView = rootView;
    this.llPointGroup = llPointGroup;
    this.vpComplateEmotionLayout = vpComplateEmotionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplateEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplateEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while keeping attachToRoot false lets LayoutInflater build the root's layout
    // params from parent without adding it. Attaching is left to the check below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_complate_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplateEmotionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it names the first missing view, with the
    // indicator checked before the pager.
    missingId: {
      id = R.id.ll_point_group;
      EmojiIndicatorView llPointGroup = rootView.findViewById(id);
      if (llPointGroup == null) {
        break missingId;
      }

      id = R.id.vp_complate_emotion_layout;
      ViewPager vpComplateEmotionLayout = rootView.findViewById(id);
      if (vpComplateEmotionLayout == null) {
        break missingId;
      }

      return new FragmentComplateEmotionBinding((LinearLayout) rootView, llPointGroup,
          vpComplateEmotionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
