/*
 * Holds typed references to the child views of the activity_photo_album layout, whose root is a
 * LinearLayout. inflate builds the tree from that layout, attaching it to a parent only on
 * request, and hands the root to bind. bind looks up each child by id and constructs the binding
 * only when every one is found; a missing child ends in a NullPointerException that names its
 * resource.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatImageIcon;

  /**
   * chatNavigationView, discoveredView and unreadWorkmessage are typed as plain View, so any view
   * class works under those ids, while the ImageView, TextView and layout fields require views of
   * exactly those classes or their subclasses.
   */
  @NonNull
  public final View chatNavigationView;

  @NonNull
  public final View discoveredView;

  @NonNull
  public final FrameLayout fragments;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutAll;

  @NonNull
  public final RelativeLayout layoutLast;

  @NonNull
  public final RelativeLayout layoutMy;

  @NonNull
  public final RelativeLayout layoutOnlyMy;

  @NonNull
  public final ImageView myIcon;

  @NonNull
  public final TextView unreadChatmessageCount;

  @NonNull
  public final View unreadWorkmessage;

  @NonNull
  public final ImageView workCircleImage;

  /**
   * Private, so instances come only from bind after each view passed its null check; the argument
   * order must match the call at the end of bind, since several neighbouring parameters share a
   * type.
   */
  private ActivityPhotoAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatImageIcon, @NonNull View chatNavigationView,
      @NonNull View discoveredView, @NonNull FrameLayout fragments, @NonNull ImageView icon4,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutAll,
      @NonNull RelativeLayout layoutLast, @NonNull RelativeLayout layoutMy,
      @NonNull RelativeLayout layoutOnlyMy, @NonNull ImageView myIcon,
      @NonNull TextView unreadChatmessageCount, @NonNull View unreadWorkmessage,
      @NonNull ImageView workCircleImage) {
    this.rootView = rootView;
    this.chatImageIcon = chatImageIcon;
    this.chatNavigationView = chatNavigationView;
    this.discoveredView = discoveredView;
    this.fragments = fragments;
    this.icon4 = icon4;
    this.layout = layout;
    this.layoutAll = layoutAll;
    this.layoutLast = layoutLast;
    this.layoutMy = layoutMy;
    this.layoutOnlyMy = layoutOnlyMy;
    this.myIcon = myIcon;
    this.unreadChatmessageCount = unreadChatmessageCount;
    this.unreadWorkmessage = unreadWorkmessage;
    this.workCircleImage = workCircleImage;
  }

  /**
   * Returns the LinearLayout root that bind received, so callers get the typed root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off gives the root layout parameters for that parent while
    // keeping the returned view the root itself, which bind needs; a true attachToParent calls
    // addView on parent and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported after the block.
    int id;
    missingId: {
      // id is set before each lookup so that at a break it names the failing view; for instance,
      // if chat_image_icon and chatNavigationView are found but discoveredView is not, id holds
      // R.id.discoveredView.
      id = R.id.chat_image_icon;
      // The generic findViewById casts to ImageView on assignment, so a different view class under
      // this id throws ClassCastException instead of reaching the null check.
      ImageView chatImageIcon = rootView.findViewById(id);
      if (chatImageIcon == null) {
        break missingId;
      }

      id = R.id.chatNavigationView;
      View chatNavigationView = rootView.findViewById(id);
      if (chatNavigationView == null) {
        break missingId;
      }

      id = R.id.discoveredView;
      View discoveredView = rootView.findViewById(id);
      if (discoveredView == null) {
        break missingId;
      }

      id = R.id.fragments;
      FrameLayout fragments = rootView.findViewById(id);
      if (fragments == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_all;
      RelativeLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_last;
      RelativeLayout layoutLast = rootView.findViewById(id);
      if (layoutLast == null) {
        break missingId;
      }

      id = R.id.layout_my;
      RelativeLayout layoutMy = rootView.findViewById(id);
      if (layoutMy == null) {
        break missingId;
      }

      id = R.id.layout_only_my;
      RelativeLayout layoutOnlyMy = rootView.findViewById(id);
      if (layoutOnlyMy == null) {
        break missingId;
      }

      id = R.id.myIcon;
      ImageView myIcon = rootView.findViewById(id);
      if (myIcon == null) {
        break missingId;
      }

      id = R.id.unreadChatmessageCount;
      TextView unreadChatmessageCount = rootView.findViewById(id);
      if (unreadChatmessageCount == null) {
        break missingId;
      }

      id = R.id.unreadWorkmessage;
      View unreadWorkmessage = rootView.findViewById(id);
      if (unreadWorkmessage == null) {
        break missingId;
      }

      id = R.id.work_circle_image;
      ImageView workCircleImage = rootView.findViewById(id);
      if (workCircleImage == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast to LinearLayout last, so a
      // layout with another root type fails here with ClassCastException.
      return new ActivityPhotoAlbumBinding((LinearLayout) rootView, chatImageIcon, chatNavigationView,
          discoveredView, fragments, icon4, layout, layoutAll, layoutLast, layoutMy, layoutOnlyMy,
          myIcon, unreadChatmessageCount, unreadWorkmessage, workCircleImage);
    }
    // Runs only after a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, so the message ends in something like id/work_circle_image rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
