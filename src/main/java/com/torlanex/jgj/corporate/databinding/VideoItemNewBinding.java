/*
 * Binds the seven child views of the video_item_new layout, whose root is a LinearLayout, covering
 * content text, a name, a head picture, counters and a share control. The inflate overloads create
 * the root without attaching it during inflation, optionally add it to a parent and pass it to
 * bind. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first id not found. Callers read the public final fields to fill and wire the views; the
 * binding keeps no other state.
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

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class VideoItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cmsContent;

  @NonNull
  public final TextViewTouchChangeAlpha commentNum;

  @NonNull
  public final RoundeImageHashCodeTextLayout headPic;

  @NonNull
  public final TextViewTouchChangeAlpha likeNum;

  @NonNull
  public final TextView realName;

  @NonNull
  public final TextView scrollFootLayout;

  @NonNull
  public final TextViewTouchChangeAlpha shareVideo;

  /**
   * Only bind calls this constructor, and it passes no null argument; the three
   * TextViewTouchChangeAlpha parameters are positional, so their order in bind decides which field
   * each view lands in.
   */
  private VideoItemNewBinding(@NonNull LinearLayout rootView, @NonNull TextView cmsContent,
      @NonNull TextViewTouchChangeAlpha commentNum, @NonNull RoundeImageHashCodeTextLayout headPic,
      @NonNull TextViewTouchChangeAlpha likeNum, @NonNull TextView realName,
      @NonNull TextView scrollFootLayout, @NonNull TextViewTouchChangeAlpha shareVideo) {
    this.rootView = rootView;
    this.cmsContent = cmsContent;
    this.commentNum = commentNum;
    this.headPic = headPic;
    this.likeNum = likeNum;
    this.realName = realName;
    this.scrollFootLayout = scrollFootLayout;
    this.shareVideo = shareVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes have no container to
    // produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here; attachment is left to the explicit
    // addView call below.
    View root = inflater.inflate(R.layout.video_item_new, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException after
    // inflation has run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break out of this block leaves it naming the first
    // missing view; later lookups are skipped and never reported.
    missingId: {
      id = R.id.cms_content;
      TextView cmsContent = rootView.findViewById(id);
      if (cmsContent == null) {
        break missingId;
      }

      id = R.id.comment_num;
      // The cast to the custom class happens on this assignment, so a view of another class under
      // this id throws ClassCastException rather than being treated as missing.
      TextViewTouchChangeAlpha commentNum = rootView.findViewById(id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.head_pic;
      RoundeImageHashCodeTextLayout headPic = rootView.findViewById(id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextViewTouchChangeAlpha likeNum = rootView.findViewById(id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.real_name;
      TextView realName = rootView.findViewById(id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.scrollFootLayout;
      TextView scrollFootLayout = rootView.findViewById(id);
      if (scrollFootLayout == null) {
        break missingId;
      }

      id = R.id.share_video;
      TextViewTouchChangeAlpha shareVideo = rootView.findViewById(id);
      if (shareVideo == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout and throws ClassCastException
      // otherwise, though only after every child lookup has succeeded.
      return new VideoItemNewBinding((LinearLayout) rootView, cmsContent, commentNum, headPic,
          likeNum, realName, scrollFootLayout, shareVideo);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
