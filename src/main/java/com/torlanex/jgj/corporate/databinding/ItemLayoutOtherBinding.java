/*
 * Binds a message row made of a LinearLayout root, two TextViews for the content and the
 * type-and-date line, and an ImageView icon. The one-argument inflate passes no parent. The
 * three-argument form inflates, optionally attaches, then calls bind. bind looks up the three
 * children in order and constructs the binding only if all are present.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemLayoutOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTypeAndDate;

  @NonNull
  public final ImageView messageTypeIcon;

  private ItemLayoutOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageContent, @NonNull TextView messageTypeAndDate,
      @NonNull ImageView messageTypeIcon) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageTypeAndDate = messageTypeAndDate;
    this.messageTypeIcon = messageTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout parameters from. The root's own
    // layout_* attributes are therefore not applied until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; the addView below does that and dereferences
    // parent, so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.item_layout_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOtherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id keeps that ID. For example, if message_type_icon
    // alone is missing, the exception names it after both TextViews were found.
    missingId: {
      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_type_and_date;
      TextView messageTypeAndDate = rootView.findViewById(id);
      if (messageTypeAndDate == null) {
        break missingId;
      }

      id = R.id.message_type_icon;
      ImageView messageTypeIcon = rootView.findViewById(id);
      if (messageTypeIcon == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new ItemLayoutOtherBinding((LinearLayout) rootView, messageContent,
          messageTypeAndDate, messageTypeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
