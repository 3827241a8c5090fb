/*
 * Exposes the confirm and close controls, the content text and a plain view of the
 * dialog_msg_recall layout as typed, final fields. inflate builds the tree detached, attaches it
 * if asked, then calls bind. bind checks the four ids in order and creates the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing one.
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

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogMsgRecallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAsscess and close share the TextViewTouchChangeAlpha type, so only the ids btn_asscess and
   * close tell them apart.
   */
  @NonNull
  public final TextViewTouchChangeAlpha btnAsscess;

  @NonNull
  public final TextViewTouchChangeAlpha close;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as plain View, so any widget class with this id satisfies bind.
   */
  @NonNull
  public final View view;

  private DialogMsgRecallBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha btnAsscess, @NonNull TextViewTouchChangeAlpha close,
      @NonNull TextView tvContent, @NonNull View view) {
    this.rootView = rootView;
    this.btnAsscess = btnAsscess;
    this.close = close;
    this.tvContent = tvContent;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root for bind; the parent, if given,
    // only shapes layout params here.
    View root = inflater.inflate(R.layout.dialog_msg_recall, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgRecallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: the first missing one, starting
      // from btn_asscess.
      id = R.id.btn_asscess;
      TextViewTouchChangeAlpha btnAsscess = rootView.findViewById(id);
      if (btnAsscess == null) {
        break missingId;
      }

      id = R.id.close;
      TextViewTouchChangeAlpha close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here, not
      // the missing-view exception.
      return new DialogMsgRecallBinding((LinearLayout) rootView, btnAsscess, close, tvContent,
          view);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName
    // resolves it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
