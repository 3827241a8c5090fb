/*
 * Binds the item_msg_voice layout's 17 child views to typed public fields. Either inflate overload
 * creates the root and passes it to bind. bind looks up each id in a set order. It constructs the
 * binding only when every view is found; on the first missing one it throws with that id's
 * resource name. Besides these references, an instance keeps only the root, returned by getRoot.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemMsgVoiceBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and non-null once built, since the constructor runs only after
   * every lookup succeeded.
   */
  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadLeft;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadRight;

  @NonNull
  public final ImageButton imgSendfail;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final RelativeLayout reaTop;

  @NonNull
  public final RelativeLayout reaVoiceLeft;

  @NonNull
  public final RelativeLayout reaVoiceRight;

  @NonNull
  public final ImageView redCircle;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final TextView tvTextLeft;

  @NonNull
  public final TextView tvTextRight;

  @NonNull
  public final TextView tvUnreadRight;

  @NonNull
  public final TextView tvUsernameLeft;

  @NonNull
  public final ImageView voiceAnimationImageLeft;

  @NonNull
  public final ImageView voiceAnimationImageRight;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, so argument
   * order here and in bind must agree.
   */
  private ItemMsgVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout imgHeadLeft,
      @NonNull RoundeImageHashCodeTextLayout imgHeadRight, @NonNull ImageButton imgSendfail,
      @NonNull RelativeLayout layoutLeft, @NonNull RelativeLayout layoutRight,
      @NonNull RelativeLayout reaTop, @NonNull RelativeLayout reaVoiceLeft,
      @NonNull RelativeLayout reaVoiceRight, @NonNull ImageView redCircle,
      @NonNull ImageView spinner, @NonNull TextView tvDateRight, @NonNull TextView tvTextLeft,
      @NonNull TextView tvTextRight, @NonNull TextView tvUnreadRight,
      @NonNull TextView tvUsernameLeft, @NonNull ImageView voiceAnimationImageLeft,
      @NonNull ImageView voiceAnimationImageRight) {
    this.rootView = rootView;
    this.imgHeadLeft = imgHeadLeft;
    this.imgHeadRight = imgHeadRight;
    this.imgSendfail = imgSendfail;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.reaTop = reaTop;
    this.reaVoiceLeft = reaVoiceLeft;
    this.reaVoiceRight = reaVoiceRight;
    this.redCircle = redCircle;
    this.spinner = spinner;
    this.tvDateRight = tvDateRight;
    this.tvTextLeft = tvTextLeft;
    this.tvTextRight = tvTextRight;
    this.tvUnreadRight = tvUnreadRight;
    this.tvUsernameLeft = tvUsernameLeft;
    this.voiceAnimationImageLeft = voiceAnimationImageLeft;
    this.voiceAnimationImageRight = voiceAnimationImageRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, as a RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ItemMsgVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's root instead of parent,
    // which is still used for layout params.
    View root = inflater.inflate(R.layout.item_msg_voice, parent, false);
    // Attaching is manual. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemMsgVoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the failed view. For example, if
      // red_circle is absent, the breaks before it are skipped and id ends as R.id.red_circle.
      id = R.id.img_head_left;
      RoundeImageHashCodeTextLayout imgHeadLeft = rootView.findViewById(id);
      if (imgHeadLeft == null) {
        break missingId;
      }

      id = R.id.img_head_right;
      RoundeImageHashCodeTextLayout imgHeadRight = rootView.findViewById(id);
      if (imgHeadRight == null) {
        break missingId;
      }

      id = R.id.img_sendfail;
      ImageButton imgSendfail = rootView.findViewById(id);
      if (imgSendfail == null) {
        break missingId;
      }

      id = R.id.layout_left;
      RelativeLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      RelativeLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.rea_top;
      RelativeLayout reaTop = rootView.findViewById(id);
      if (reaTop == null) {
        break missingId;
      }

      id = R.id.rea_voice_left;
      RelativeLayout reaVoiceLeft = rootView.findViewById(id);
      if (reaVoiceLeft == null) {
        break missingId;
      }

      id = R.id.rea_voice_right;
      RelativeLayout reaVoiceRight = rootView.findViewById(id);
      if (reaVoiceRight == null) {
        break missingId;
      }

      // The found view is cast to ImageView on assignment, so a view with this id of another type
      // throws ClassCastException instead of breaking out.
      id = R.id.red_circle;
      ImageView redCircle = rootView.findViewById(id);
      if (redCircle == null) {
        break missingId;
      }

      id = R.id.spinner;
      ImageView spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_date_right;
      TextView tvDateRight = rootView.findViewById(id);
      if (tvDateRight == null) {
        break missingId;
      }

      id = R.id.tv_text_left;
      TextView tvTextLeft = rootView.findViewById(id);
      if (tvTextLeft == null) {
        break missingId;
      }

      id = R.id.tv_text_right;
      TextView tvTextRight = rootView.findViewById(id);
      if (tvTextRight == null) {
        break missingId;
      }

      id = R.id.tv_unread_right;
      TextView tvUnreadRight = rootView.findViewById(id);
      if (tvUnreadRight == null) {
        break missingId;
      }

      id = R.id.tv_username_left;
      TextView tvUsernameLeft = rootView.findViewById(id);
      if (tvUsernameLeft == null) {
        break missingId;
      }

      // These last two lookups use the ids exactly as they are spelled in R.id. Renaming them in
      // the layout requires changing them here.
      id = R.id.voiceAnimationImage_left;
      ImageView voiceAnimationImageLeft = rootView.findViewById(id);
      if (voiceAnimationImageLeft == null) {
        break missingId;
      }

      id = R.id.voiceAnimationImage_right;
      ImageView voiceAnimationImageRight = rootView.findViewById(id);
      if (voiceAnimationImageRight == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The arguments follow the
      // constructor's parameter order.
      return new ItemMsgVoiceBinding((RelativeLayout) rootView, imgHeadLeft, imgHeadRight,
          imgSendfail, layoutLeft, layoutRight, reaTop, reaVoiceLeft, reaVoiceRight, redCircle,
          spinner, tvDateRight, tvTextLeft, tvTextRight, tvUnreadRight, tvUsernameLeft,
          voiceAnimationImageLeft, voiceAnimationImageRight);
    }
    // getResourceName gives the full resource name for the message. An id without a resource entry
    // makes it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time, not as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
