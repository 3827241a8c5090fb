/*
 * Wraps the shop_seck_kill layout, a ConstraintLayout root exposing fourteen typed views. These
 * are six text views in already, now and ready pairs, a CountDownTimeView, four image views, a
 * RecyclerView of goods, the triangle ConstraintLayout, and secKill. inflate builds the tree and
 * calls bind, which looks up thirteen of them by id in a fixed order and throws for the first one
 * missing. secKill is not looked up but is set to the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.CountDownTimeView;
import com.torlanex.jgj.corporate.R;

public final class ShopSeckKillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyRob;

  @NonNull
  public final TextView alreadyTex;

  @NonNull
  public final CountDownTimeView countDownTime;

  @NonNull
  public final ImageView firstTriangle;

  @NonNull
  public final TextView nowRob;

  @NonNull
  public final TextView nowTex;

  @NonNull
  public final TextView readyRob;

  @NonNull
  public final TextView readyTex;

  @NonNull
  public final ConstraintLayout secKill;

  @NonNull
  public final RecyclerView secKillGoods;

  @NonNull
  public final ImageView secTriangle;

  @NonNull
  public final ImageView secimg;

  @NonNull
  public final ImageView thTriangle;

  @NonNull
  public final ConstraintLayout triangle;

  private ShopSeckKillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alreadyRob,
      @NonNull TextView alreadyTex, @NonNull CountDownTimeView countDownTime,
      @NonNull ImageView firstTriangle, @NonNull TextView nowRob, @NonNull TextView nowTex,
      @NonNull TextView readyRob, @NonNull TextView readyTex, @NonNull ConstraintLayout secKill,
      @NonNull RecyclerView secKillGoods, @NonNull ImageView secTriangle, @NonNull ImageView secimg,
      @NonNull ImageView thTriangle, @NonNull ConstraintLayout triangle) {
    this.rootView = rootView;
    this.alreadyRob = alreadyRob;
    this.alreadyTex = alreadyTex;
    this.countDownTime = countDownTime;
    this.firstTriangle = firstTriangle;
    this.nowRob = nowRob;
    this.nowTex = nowTex;
    this.readyRob = readyRob;
    this.readyTex = readyTex;
    this.secKill = secKill;
    this.secKillGoods = secKillGoods;
    this.secTriangle = secTriangle;
    this.secimg = secimg;
    this.thTriangle = thTriangle;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSeckKillBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding whose root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSeckKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. The attach step below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_seck_kill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSeckKillBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.already_rob;
      TextView alreadyRob = rootView.findViewById(id);
      if (alreadyRob == null) {
        break missingId;
      }

      id = R.id.already_tex;
      TextView alreadyTex = rootView.findViewById(id);
      if (alreadyTex == null) {
        break missingId;
      }

      id = R.id.count_down_time;
      // The generic findViewById result is cast to CountDownTimeView on assignment. A differently
      // typed view with this id therefore throws ClassCastException rather than the missing-view
      // exception.
      CountDownTimeView countDownTime = rootView.findViewById(id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.first_triangle;
      ImageView firstTriangle = rootView.findViewById(id);
      if (firstTriangle == null) {
        break missingId;
      }

      id = R.id.now_rob;
      TextView nowRob = rootView.findViewById(id);
      if (nowRob == null) {
        break missingId;
      }

      id = R.id.now_tex;
      TextView nowTex = rootView.findViewById(id);
      if (nowTex == null) {
        break missingId;
      }

      id = R.id.ready_rob;
      TextView readyRob = rootView.findViewById(id);
      if (readyRob == null) {
        break missingId;
      }

      id = R.id.ready_tex;
      TextView readyTex = rootView.findViewById(id);
      if (readyTex == null) {
        break missingId;
      }

      // This cast runs after the eight lookups above and before sec_kill_goods is checked. A root
      // that is not a ConstraintLayout fails with ClassCastException only once those eight views
      // exist.
      ConstraintLayout secKill = (ConstraintLayout) rootView;

      id = R.id.sec_kill_goods;
      RecyclerView secKillGoods = rootView.findViewById(id);
      if (secKillGoods == null) {
        break missingId;
      }

      id = R.id.sec_triangle;
      ImageView secTriangle = rootView.findViewById(id);
      if (secTriangle == null) {
        break missingId;
      }

      id = R.id.secimg;
      ImageView secimg = rootView.findViewById(id);
      if (secimg == null) {
        break missingId;
      }

      id = R.id.th_triangle;
      ImageView thTriangle = rootView.findViewById(id);
      if (thTriangle == null) {
        break missingId;
      }

      id = R.id.triangle;
      ConstraintLayout triangle = rootView.findViewById(id);
      if (triangle == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through secKill, as a public field; both are the
      // same ConstraintLayout.
      return new ShopSeckKillBinding((ConstraintLayout) rootView, alreadyRob, alreadyTex,
          countDownTime, firstTriangle, nowRob, nowTex, readyRob, readyTex, secKill, secKillGoods,
          secTriangle, secimg, thTriangle, triangle);
    }
    // id still holds the last lookup attempted. For example, it is R.id.secimg if the first ten
    // views were found and secimg was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
