/*
 * Binds the dialog_free_up_version layout to typed fields: a LinearLayout root, two touch-alpha
 * text views, one text view, a touch-alpha LinearLayout and one plain view. The inflate overloads
 * inflate the layout and delegate to bind. bind checks the five IDs in order and builds the
 * binding only when every one resolves; otherwise it throws with the name of the first missing ID.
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

import com.dortario.widget.LinearLayoutChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogFreeUpVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha btnAsscess;

  @NonNull
  public final TextViewTouchChangeAlpha close;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayoutChangeAlpha versionIntroduceLayout;

  @NonNull
  public final View view;

  private DialogFreeUpVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha btnAsscess, @NonNull TextViewTouchChangeAlpha close,
      @NonNull TextView tvContent, @NonNull LinearLayoutChangeAlpha versionIntroduceLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnAsscess = btnAsscess;
    this.close = close;
    this.tvContent = tvContent;
    this.versionIntroduceLayout = versionIntroduceLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeUpVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeUpVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. The explicit addView below runs only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_free_up_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeUpVersionBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control breaks out with id still set. So if btn_asscess and close
    // are present but tv_content is absent, the exception names tv_content.
    missingId: {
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

      id = R.id.versionIntroduceLayout;
      // versionIntroduceLayout is typed as the touch-alpha LinearLayout class. An element of any
      // other class in the layout makes this assignment throw ClassCastException.
      LinearLayoutChangeAlpha versionIntroduceLayout = rootView.findViewById(id);
      if (versionIntroduceLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a LinearLayout.
      return new DialogFreeUpVersionBinding((LinearLayout) rootView, btnAsscess, close, tvContent,
          versionIntroduceLayout, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
