/*
 * Shows a chat room's function modules as a horizontal strip that can expand into a full-height
 * grouped vertical list sliding down from the top. The constructors only inflate the layout, and
 * init must run before any other call: it stores the lists, finds the views, wires the clicks,
 * builds both RecyclerViews and sets the summary red dot. Each module item's red_num drives its
 * own dot. checkModelUnreadCircle changes red_num by key in both lists, then recomputes the
 * summary dot from the horizontal list alone. onClick switches between the two layouts with 250 ms
 * slide-and-fade animations on view_translate.
 */
package com.dortario.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.adapter.HomeProFunctionAdapter;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.home.FunctionModelGroup;
import com.dortario.common.home.FunctionModelList;
import com.dortario.common.home.FunctionSpecialModel;
import com.dortario.listener.HomeProFunctionClickListener;
import com.dortario.testhcs.CommonAdapter;
import com.dortario.testhcs.CommonViewHolder;
import com.dortario.util.ScreenUtils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.widget.AutoLoadRecyclerView;
import com.jz.common.KtxKt;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.List;

/**
 * 聊天室 导航栏模块 view
 */
public class MsgNavigationModulView extends RelativeLayout implements View.OnClickListener, CommonViewHolder.OnItemCommonClickListener {
    private View layoutVertical, layoutHorizontal;
    private CommonAdapter<FunctionModelList> horizontalAdapter;
    private HomeProFunctionAdapter verticalAdapter;
    /**
     * Kept by reference, so red_num changes made here write into the items the caller passed to
     * init.
     */
    private List<FunctionModelList> horizontalFunctionList;
    private List<FunctionModelGroup> verticalFunctionList;
    private GroupDiscussionInfo groupDiscussionInfo;
    private FunctionSpecialModel specialModel;
    /**
     * Summary dot, shown when any horizontal module has unread items.
     */
    private View viewNavigationUnreadCount;

    public MsgNavigationModulView(Context context) {
        super(context);
        inflate(getContext(), R.layout.msg_top_navigation_modul, this);
    }

    public MsgNavigationModulView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.msg_top_navigation_modul, this);
    }

    public MsgNavigationModulView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.msg_top_navigation_modul, this);
    }

    /**
     * 控件初始化
     *
     * @param horizontalList 横向导航栏模块列表
     * @param verticalList   纵向导航栏模块列表
     */
    public void init(FunctionSpecialModel specialModel, List<FunctionModelList> horizontalList, List<FunctionModelGroup> verticalList, GroupDiscussionInfo groupDiscussionInfo) {
        this.specialModel = specialModel;
        this.groupDiscussionInfo = groupDiscussionInfo;
        this.horizontalFunctionList = horizontalList;
        this.verticalFunctionList = verticalList;
        // All three views route to onClick, where the more icon expands the vertical list and the
        // other two collapse it.
        findViewById(R.id.img_more_modul).setOnClickListener(this);
        findViewById(R.id.img_close_icon).setOnClickListener(this);
        findViewById(R.id.view_trans).setOnClickListener(this);
        viewNavigationUnreadCount = findViewById(R.id.view_navigation_unread_count);
        layoutVertical = findViewById(R.id.layout_vertical);
        layoutHorizontal = findViewById(R.id.layout_horizontal);
        // The fields must be stored first because both builders read them, and the red dot check
        // needs viewNavigationUnreadCount found above.
        initHorizontalRecyclerListView();
        initVerticalRecyclerListView();
        checkNavigationRedDot();
    }

    /**
     * 校验 左上角导航栏 模块红点状态
     */
    public void checkNavigationRedDot() {
        // Visible as soon as one horizontal item has red_num above 0; for counts 0, 2, 0 the loop
        // stops at the second item. A null or empty list, or all zeros, hides it. Vertical items
        // are not looked at.
        if (horizontalFunctionList != null && !horizontalFunctionList.isEmpty()) {
            for (FunctionModelList list : horizontalFunctionList) {
                if (list.getRed_num() > 0) {
                    viewNavigationUnreadCount.setVisibility(VISIBLE);
                    return;
                }
            }
        }
        viewNavigationUnreadCount.setVisibility(GONE);
    }

    /**
     * 插入 top 导航栏
     */
    private void initHorizontalRecyclerListView() {
        AutoLoadRecyclerView horizontalRecyclerView = findViewById(R.id.horizontal_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(layoutManager);
        horizontalRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With no items the layout manager is still set but no adapter is created, so
        // horizontalAdapter stays null. In that case checkModelUnreadCircle finds no match and
        // never notifies it.
        if (horizontalFunctionList == null || horizontalFunctionList.isEmpty()) {
            return;
        }
        horizontalAdapter = new CommonAdapter<FunctionModelList>(getContext(), horizontalFunctionList, R.layout
                .item_horizontal_msg_top_navigation) {
            @Override
            public void bindData(CommonViewHolder holder, FunctionModelList bean, int position) {
                TextView txtModulTitle = (TextView) holder.getView(R.id.txt_modul_title);
                ImageView imgModulIcon = (ImageView) holder.getView(R.id.img_modul_icon);
                View viewCricle = holder.getView(com.torlanex.workerimpl.R.id.view_red_circle);
                View viewRoot = holder.getView(R.id.view_root);
                txtModulTitle.setText(bean.getName());
                // The image path from the model is appended to a fixed base URL and loaded
                // asynchronously.
                KtxKt.loadAsync(imgModulIcon, "https://api.company.example/" + bean.getPic());
                viewCricle.setVisibility(bean.getRed_num() > 0 ? VISIBLE : GONE);
                // A new click listener is made on each bind. The cast requires the hosting context
                // to be a FragmentActivity.
                viewRoot.setOnClickListener(new HomeProFunctionClickListener((FragmentActivity) MsgNavigationModulView.this.getContext(), groupDiscussionInfo, bean, specialModel, 0));
            }
        };
        horizontalRecyclerView.setAdapter(horizontalAdapter);
    }

    /**
     * 设置顶部导航栏 模块未读消息数
     */
    public void checkModelUnreadCircle(String key, boolean isHasUnreadCircle) {
        // A null or empty key returns before the summary dot is recomputed.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        boolean isNeedNotify = false;
        if (horizontalFunctionList != null) {
            for (FunctionModelList list : horizontalFunctionList) {
                if (key.equals(list.getKey())) {
                    // The count is flattened to 1 or 0, so the item dot only shows whether
                    // anything is unread. Only the first matching key in this list is changed.
                    list.setRed_num(isHasUnreadCircle ? 1 : 0);
                    horizontalAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        // Searched independently of the horizontal list, so a key present in both lists is updated
        // in both.
        if (verticalFunctionList != null) {
            for (FunctionModelGroup model : verticalFunctionList) {
                // Groups with a null or empty module list are skipped.
                if (model.getUse_function() == null || model.getUse_function().isEmpty()) {
                    continue;
                }
                for (FunctionModelList list : model.getUse_function()) {
                    if (key.equals(list.getKey())) {
                        list.setRed_num(isHasUnreadCircle ? 1 : 0);
                        verticalAdapter.notifyDataSetChanged();
                        isNeedNotify = true;
                        break;
                    }
                }
                // isNeedNotify also ends the outer loop, so only the first match across all groups
                // is updated.
                if (isNeedNotify) {
                    break;
                }
            }
        }
        // Recomputed even when no key matched, so the summary dot always follows the horizontal
        // list's current counts.
        checkNavigationRedDot();
    }

    /**
     * 插入模块导航栏
     */
    private void initVerticalRecyclerListView() {
        RecyclerView verticalRecyclerView = findViewById(R.id.vertical_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        verticalRecyclerView.setLayoutManager(layoutManager);
        verticalRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Created even when verticalFunctionList is null, so verticalAdapter is set whenever init
        // has run.
        verticalAdapter = new HomeProFunctionAdapter((FragmentActivity) getContext(), specialModel, verticalFunctionList, false, false, groupDiscussionInfo);
        verticalRecyclerView.setAdapter(verticalAdapter);
        LayoutParams layoutParams = (LayoutParams) verticalRecyclerView.getLayoutParams();
        // The list takes 70% of the screen height; for example, 2000 px gives 1400 px. The cast
        // assumes the RelativeLayout parameters set by the layout.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.7);
        verticalRecyclerView.setLayoutParams(layoutParams);
    }

    /**
     * 展示 模块导航栏 动画
     */
    private void showVerticalRecylerView() {
        View viewTranslate = findViewById(R.id.view_translate);
        LayoutParams layoutParams = (LayoutParams) viewTranslate.getLayoutParams();
        // The top margin runs from minus the view's height up to 0 while alpha goes from 0 to 1. A
        // height of 800 moves from -800 to 0 in 250 ms. If view_translate has not been laid out,
        // its height is 0 and only the fade happens.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0 - viewTranslate.getHeight(), 0);
        valueAnimator.addUpdateListener((value) -> {
            // The same params object is changed and set again on every frame so the new margin
            // takes effect.
            layoutParams.topMargin = (int) value.getAnimatedValue();
            viewTranslate.setAlpha(value.getAnimatedFraction());
            viewTranslate.setLayoutParams(layoutParams);
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Switching at the start keeps the vertical panel visible while it slides in and
                // hides the strip at once.
                layoutVertical.setVisibility(VISIBLE);
                layoutHorizontal.setVisibility(GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(250);
        valueAnimator.start();
    }

    /**
     * 收起 模块导航栏 动画
     */
    private void hideVerticalRecylerView() {
        View viewTranslate = findViewById(R.id.view_translate);
        LayoutParams layoutParams = (LayoutParams) viewTranslate.getLayoutParams();
        // Reverse of the show animation: the margin goes from 0 to minus the height, and alpha
        // from 1 to 0.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 0 - viewTranslate.getHeight());
        valueAnimator.addUpdateListener((value) -> {
            layoutParams.topMargin = (int) value.getAnimatedValue();
            viewTranslate.setAlpha(1f - value.getAnimatedFraction());
            viewTranslate.setLayoutParams(layoutParams);
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The strip reappears at the start, while the vertical layout stays visible until
                // the end so its slide-out can be seen.
                layoutHorizontal.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                layoutVertical.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(250);
        valueAnimator.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_more_modul:
                showVerticalRecylerView();
                break;
            case R.id.img_close_icon:
            case R.id.view_trans:
                hideVerticalRecylerView();
                break;
        }
    }

    /**
     * Required by OnItemCommonClickListener; both handlers do nothing here.
     */
    @Override
    public void onItemClickListener(int position, int position2) {

    }

    @Override
    public void onItemLongClickListener(int position, int position2) {

    }
}
