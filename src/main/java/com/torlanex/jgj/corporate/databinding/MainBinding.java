/*
 * Binds the views of the main layout resource to typed final fields so callers reach them without
 * their own lookups. Either inflate overload builds the layout and hands the new root to bind.
 * bind looks up nineteen child views by id in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. An instance holds only those references, each set
 * once. A layout missing any of the ids yields a NullPointerException naming the first missing
 * one, and no instance is returned.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class MainBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final View chatNavigationView;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final RelativeLayout discoveredLayout;

  @NonNull
  public final FrameLayout fragments;

  @NonNull
  public final RelativeLayout labourService;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final View redDotWorkView;

  @NonNull
  public final AppCompatTextView txtNavigation0;

  @NonNull
  public final AppCompatTextView txtNavigation2;

  @NonNull
  public final AppCompatTextView txtNavigation3;

  @NonNull
  public final TextView txtNavigation4;

  @NonNull
  public final AppCompatTextView txtNavigation5;

  @NonNull
  public final TextView txtWorkUnread;

  @NonNull
  public final TextView unreadChatmessageCount;

  @NonNull
  public final TextView unreadDiscoveredCount;

  @NonNull
  public final TextView unreadMyCount;

  @NonNull
  public final RelativeLayout workCircleLayout;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private MainBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout chatLayout,
      @NonNull View chatNavigationView, @NonNull RelativeLayout contactLayout,
      @NonNull RelativeLayout discoveredLayout, @NonNull FrameLayout fragments,
      @NonNull RelativeLayout labourService, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout myLayout, @NonNull View redDotWorkView,
      @NonNull AppCompatTextView txtNavigation0, @NonNull AppCompatTextView txtNavigation2,
      @NonNull AppCompatTextView txtNavigation3, @NonNull TextView txtNavigation4,
      @NonNull AppCompatTextView txtNavigation5, @NonNull TextView txtWorkUnread,
      @NonNull TextView unreadChatmessageCount, @NonNull TextView unreadDiscoveredCount,
      @NonNull TextView unreadMyCount, @NonNull RelativeLayout workCircleLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.chatNavigationView = chatNavigationView;
    this.contactLayout = contactLayout;
    this.discoveredLayout = discoveredLayout;
    this.fragments = fragments;
    this.labourService = labourService;
    this.layoutBottom = layoutBottom;
    this.myLayout = myLayout;
    this.redDotWorkView = redDotWorkView;
    this.txtNavigation0 = txtNavigation0;
    this.txtNavigation2 = txtNavigation2;
    this.txtNavigation3 = txtNavigation3;
    this.txtNavigation4 = txtNavigation4;
    this.txtNavigation5 = txtNavigation5;
    this.txtWorkUnread = txtWorkUnread;
    this.unreadChatmessageCount = unreadChatmessageCount;
    this.unreadDiscoveredCount = unreadDiscoveredCount;
    this.unreadMyCount = unreadMyCount;
    this.workCircleLayout = workCircleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type while leaving the tree detached, so bind runs on the new root rather than
    // on parent. When attachToParent is true, parent must not be null, since addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.main, parent, false);
    // Attaching by hand gives the same tree as attachToRoot true, but the inflater would then
    // return parent instead of the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches rootView itself, and if an id occurs more than once it returns
   * whichever match it reaches first.
   */
  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup leaves the labelled block with id still holding that lookup's id. For
    // example, if chat_layout is found but chatNavigationView is not, id is
    // R.id.chatNavigationView on exit and the later lookups never run.
    missingId: {
      id = R.id.chat_layout;
      // The generic findViewById casts to the declared type, so a view with this id but of another
      // class throws ClassCastException here, not the missing-view error.
      RelativeLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chatNavigationView;
      View chatNavigationView = rootView.findViewById(id);
      if (chatNavigationView == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      RelativeLayout contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.discovered_layout;
      RelativeLayout discoveredLayout = rootView.findViewById(id);
      if (discoveredLayout == null) {
        break missingId;
      }

      id = R.id.fragments;
      FrameLayout fragments = rootView.findViewById(id);
      if (fragments == null) {
        break missingId;
      }

      id = R.id.labourService;
      RelativeLayout labourService = rootView.findViewById(id);
      if (labourService == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.my_layout;
      RelativeLayout myLayout = rootView.findViewById(id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.redDotWorkView;
      View redDotWorkView = rootView.findViewById(id);
      if (redDotWorkView == null) {
        break missingId;
      }

      // The bound labels are 0, 2, 3, 4 and 5; txtNavigation4 is a plain TextView while the other
      // four are AppCompatTextView.
      id = R.id.txt_navigation_0;
      AppCompatTextView txtNavigation0 = rootView.findViewById(id);
      if (txtNavigation0 == null) {
        break missingId;
      }

      id = R.id.txt_navigation_2;
      AppCompatTextView txtNavigation2 = rootView.findViewById(id);
      if (txtNavigation2 == null) {
        break missingId;
      }

      id = R.id.txt_navigation_3;
      AppCompatTextView txtNavigation3 = rootView.findViewById(id);
      if (txtNavigation3 == null) {
        break missingId;
      }

      id = R.id.txt_navigation_4;
      TextView txtNavigation4 = rootView.findViewById(id);
      if (txtNavigation4 == null) {
        break missingId;
      }

      id = R.id.txt_navigation_5;
      AppCompatTextView txtNavigation5 = rootView.findViewById(id);
      if (txtNavigation5 == null) {
        break missingId;
      }

      id = R.id.txt_work_unread;
      TextView txtWorkUnread = rootView.findViewById(id);
      if (txtWorkUnread == null) {
        break missingId;
      }

      id = R.id.unreadChatmessageCount;
      TextView unreadChatmessageCount = rootView.findViewById(id);
      if (unreadChatmessageCount == null) {
        break missingId;
      }

      id = R.id.unreadDiscoveredCount;
      TextView unreadDiscoveredCount = rootView.findViewById(id);
      if (unreadDiscoveredCount == null) {
        break missingId;
      }

      id = R.id.unreadMyCount;
      TextView unreadMyCount = rootView.findViewById(id);
      if (unreadMyCount == null) {
        break missingId;
      }

      id = R.id.work_circle_layout;
      RelativeLayout workCircleLayout = rootView.findViewById(id);
      if (workCircleLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MainBinding((ConstraintLayout) rootView, chatLayout, chatNavigationView,
          contactLayout, discoveredLayout, fragments, labourService, layoutBottom, myLayout,
          redDotWorkView, txtNavigation0, txtNavigation2, txtNavigation3, txtNavigation4,
          txtNavigation5, txtWorkUnread, unreadChatmessageCount, unreadDiscoveredCount,
          unreadMyCount, workCircleLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
