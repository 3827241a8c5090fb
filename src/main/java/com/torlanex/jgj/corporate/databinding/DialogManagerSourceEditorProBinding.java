/*
 * Binds the dialog_manager_source_editor_pro layout: a LinearLayout root holding two nested
 * LinearLayouts, a ListView, two TextViews and five touch-alpha widgets. The inflate overloads
 * create the tree, then bind resolves all ten children by id in alphabetical order of the id
 * names. Each lookup either succeeds or ends bind with a NullPointerException naming that id.
 * Callers therefore hold a binding in which every public field is non-null and points into the
 * tree returned by getRoot.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogManagerSourceEditorProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha callPhoneText;

  @NonNull
  public final ImageViewTouchChangeAlpha closeBtn;

  @NonNull
  public final LinearLayout cognateLayout;

  @NonNull
  public final TextViewTouchChangeAlpha correlation;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextViewTouchChangeAlpha realName;

  @NonNull
  public final TextViewTouchChangeAlpha requestSynchPro;

  @NonNull
  public final TextView synchCount;

  @NonNull
  public final LinearLayout synchLayout;

  @NonNull
  public final TextView tips;

  /**
   * Private, so every instance comes from bind and has all ten views already checked non-null.
   */
  private DialogManagerSourceEditorProBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha callPhoneText, @NonNull ImageViewTouchChangeAlpha closeBtn,
      @NonNull LinearLayout cognateLayout, @NonNull TextViewTouchChangeAlpha correlation,
      @NonNull ListView listView, @NonNull TextViewTouchChangeAlpha realName,
      @NonNull TextViewTouchChangeAlpha requestSynchPro, @NonNull TextView synchCount,
      @NonNull LinearLayout synchLayout, @NonNull TextView tips) {
    this.rootView = rootView;
    this.callPhoneText = callPhoneText;
    this.closeBtn = closeBtn;
    this.cognateLayout = cognateLayout;
    this.correlation = correlation;
    this.listView = listView;
    this.realName = realName;
    this.requestSynchPro = requestSynchPro;
    this.synchCount = synchCount;
    this.synchLayout = synchLayout;
    this.tips = tips;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManagerSourceEditorProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManagerSourceEditorProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs; with
    // true it would return parent. When attachToParent is set, the addView below attaches the view
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_manager_source_editor_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManagerSourceEditorProBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one id variable, each assigned just before its search. Any null breaks out
    // of this block with id still set to that lookup's id. For example, a layout lacking realName
    // has already found callPhoneText through listView; it stops at realName, so requestSynchPro,
    // synchCount, synchLayout and tips are never searched. Only that first missing id is reported,
    // even if later ones are also absent.
    missingId: {
      id = R.id.callPhoneText;
      TextViewTouchChangeAlpha callPhoneText = rootView.findViewById(id);
      if (callPhoneText == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageViewTouchChangeAlpha closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.cognateLayout;
      LinearLayout cognateLayout = rootView.findViewById(id);
      if (cognateLayout == null) {
        break missingId;
      }

      id = R.id.correlation;
      TextViewTouchChangeAlpha correlation = rootView.findViewById(id);
      if (correlation == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.realName;
      TextViewTouchChangeAlpha realName = rootView.findViewById(id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.requestSynchPro;
      TextViewTouchChangeAlpha requestSynchPro = rootView.findViewById(id);
      if (requestSynchPro == null) {
        break missingId;
      }

      id = R.id.synchCount;
      TextView synchCount = rootView.findViewById(id);
      if (synchCount == null) {
        break missingId;
      }

      id = R.id.synchLayout;
      LinearLayout synchLayout = rootView.findViewById(id);
      if (synchLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a different root type throws ClassCastException
      // here after all lookups have passed.
      return new DialogManagerSourceEditorProBinding((LinearLayout) rootView, callPhoneText,
          closeBtn, cognateLayout, correlation, listView, realName, requestSynchPro, synchCount,
          synchLayout, tips);
    }
    // Reached only through a break. getResourceName converts the failed id into package:id/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
