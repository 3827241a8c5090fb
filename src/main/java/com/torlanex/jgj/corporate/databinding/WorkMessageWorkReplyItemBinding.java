/*
 * Binds an inflated reply item layout rooted at a ConstraintLayout, exposing an inner
 * ConstraintLayout, an image, four text views and a RoundeImageHashCodeTextLayout as final fields.
 * inflate turns the layout resource into a view and passes it to bind, the single place where
 * children are resolved. bind looks up the seven ids in alphabetical order and constructs the
 * binding only once every one is found, so a returned binding never holds a null field. The first
 * absent id stops the search and is reported by name in a NullPointerException.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class WorkMessageWorkReplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgReplyPic;

  /**
   * This is resolved by id, unlike rootView, which is the inflated view itself.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageTypeAndDate;

  @NonNull
  public final RoundeImageHashCodeTextLayout messageTypeIcon;

  @NonNull
  public final TextView txtFrom;

  private WorkMessageWorkReplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgReplyPic, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView messageContent, @NonNull TextView messageTitle,
      @NonNull TextView messageTypeAndDate,
      @NonNull RoundeImageHashCodeTextLayout messageTypeIcon, @NonNull TextView txtFrom) {
    this.rootView = rootView;
    this.imgReplyPic = imgReplyPic;
    this.itemLayout = itemLayout;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.messageTypeAndDate = messageTypeAndDate;
    this.messageTypeIcon = messageTypeIcon;
    this.txtFrom = txtFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMessageWorkReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the convenience form: with no parent, the view is created detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMessageWorkReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; when a parent is given, it still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.work_message_work_reply_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMessageWorkReplyItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id so the error can name it.
    int id;
    // Every break leaves id set to the lookup that returned null, which the code after the block
    // turns into a readable resource name. For example, a layout lacking txt_from passes six
    // checks, breaks on the seventh and reports that id.
    missingId: {
      id = R.id.img_reply_pic;
      ImageView imgReplyPic = rootView.findViewById(id);
      if (imgReplyPic == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_type_and_date;
      TextView messageTypeAndDate = rootView.findViewById(id);
      if (messageTypeAndDate == null) {
        break missingId;
      }

      id = R.id.message_type_icon;
      RoundeImageHashCodeTextLayout messageTypeIcon = rootView.findViewById(id);
      if (messageTypeIcon == null) {
        break missingId;
      }

      id = R.id.txt_from;
      TextView txtFrom = rootView.findViewById(id);
      if (txtFrom == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new WorkMessageWorkReplyItemBinding((ConstraintLayout) rootView, imgReplyPic,
          itemLayout, messageContent, messageTitle, messageTypeAndDate, messageTypeIcon, txtFrom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
