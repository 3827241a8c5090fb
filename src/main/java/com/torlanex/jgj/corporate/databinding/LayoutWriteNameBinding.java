/*
 * Gives typed access to the four views of R.layout.layout_write_name under its LinearLayout root:
 * two TextViewTouchChangeAlpha controls, one AppCursorEditText and a TextView. inflate builds the
 * tree and passes its root to bind. bind finds each child in order and either constructs the
 * binding or throws naming the first absent id.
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

import com.dortario.widget.AppCursorEditText;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutWriteNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha confirmBtn;

  @NonNull
  public final TextViewTouchChangeAlpha dismissBtn;

  @NonNull
  public final AppCursorEditText nickname;

  @NonNull
  public final TextView tvContent;

  private LayoutWriteNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha confirmBtn, @NonNull TextViewTouchChangeAlpha dismissBtn,
      @NonNull AppCursorEditText nickname, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.dismissBtn = dismissBtn;
    this.nickname = nickname;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back. With attachToParent true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.layout_write_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the missing view. For
      // example, it holds R.id.dismissBtn when only confirmBtn was found.
      id = R.id.confirmBtn;
      TextViewTouchChangeAlpha confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      TextViewTouchChangeAlpha dismissBtn = rootView.findViewById(id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCursorEditText nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout, and only
      // after all four lookups succeed.
      return new LayoutWriteNameBinding((LinearLayout) rootView, confirmBtn, dismissBtn, nickname,
          tvContent);
    }
    // Reached only through a break; the resource name of the failed id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
