/*
 * Builds a vertical form block for choosing one person. It has an optional inflated header showing
 * a title and a subtitle, then a horizontal RecyclerView backed by MemberRecyclerViewAdapter.
 * Tapping any item opens SelectePriniActivity with the uid of the member currently held, or an
 * empty string when none is held. The host Activity passes the returned Intent to onResult. A
 * non-null result replaces the held member and hides the add tile, while a null result clears the
 * list and shows the tile again. getResultStr then reports the held uids joined by commas.
 */
package com.dortario.activity.releasewidget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.activity.SelectePriniActivity;
import com.dortario.adapter.MemberRecyclerViewAdapter;
import com.dortario.common.GroupMemberInfo;
import com.dortario.widget.WrapLinearLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.R;

import java.util.Iterator;

public class AddPersonWidget extends LinearLayout {
    private Activity activity;
    private MemberRecyclerViewAdapter principalAdapter;
    private final int headerRes;
    private final int max;
    private final int marginStart;
    private final int marginEnd;
    private final int marginBottom;
    private final int marginTop;
    private final boolean showTitle;
    private final boolean showSubTitleAddP;
    private final String title;
    private final String subTitle;
    private boolean isShowUserName;
    private final Drawable layBackground;

    public AddPersonWidget(Context context) {
        this(context, null);
    }

    public AddPersonWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The numbers passed to the getters below are positions in the R.styleable.AddPersonWidget
        // array, not attribute ids.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddPersonWidget);
        showTitle = typedArray.getBoolean(9, true);
        title = typedArray.getString(11);
        subTitle = typedArray.getString(10);
        showSubTitleAddP = typedArray.getBoolean(8, true);
        isShowUserName = typedArray.getBoolean(1, true);
        headerRes = typedArray.getResourceId(0, 0);
        layBackground = typedArray.getDrawable(2);
        // -1 is the default when the attribute is absent, and it counts as "no limit" for the add
        // tile.
        max = typedArray.getInteger(7, -1);
        marginStart = (int) typedArray.getDimension(5, 0);
        marginEnd = (int) typedArray.getDimension(4, 0);
        marginBottom = (int) typedArray.getDimension(3, 0);
        marginTop = (int) typedArray.getDimension(6, 0);
        // TypedArray is pooled, so recycle must come after every read above.
        typedArray.recycle();
        initUI();
    }

    private void initUI() {
        setOrientation(VERTICAL);
        // Resolved before the list is built, because the adapter and the click handler both use
        // it; it is null when the context chain holds no Activity.
        activity = getActivityFromView();
        // The header needs a layout resource and at least one of title or subtitle shown;
        // otherwise only the list layout is added.
        if ((showTitle || showSubTitleAddP) && headerRes != 0) {
            View header = LayoutInflater.from(getContext()).inflate(headerRes, this, false);
            initHeader(header);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            header.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            addView(header, 0);
        }
        // attachToRoot is true, so the layout's children become children of this widget, which the
        // findViewById in initPrincipalWeight relies on.
        LayoutInflater.from(getContext()).inflate(com.torlanex.jgj.jianpan.R.layout.layout_add_person_widget, this, true);
        if (layBackground != null) setBackground(layBackground);
        initPrincipalWeight();
    }

    private void initPrincipalWeight() {
        RecyclerView principalListView = findViewById(com.torlanex.jgj.jianpan.R.id.principalListView);
        // The manager is cast to LinearLayoutManager on the next line to set horizontal
        // orientation, which requires WrapLinearLayoutManager to extend it.
        RecyclerView.LayoutManager mLayoutManager = new WrapLinearLayoutManager(activity);
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        principalListView.setLayoutManager(mLayoutManager);
        principalListView.setItemAnimator(itemAnimator);
        principalAdapter = new MemberRecyclerViewAdapter(activity, false);
        principalAdapter.setShowUserName(isShowUserName);
        // The add tile starts visible only for max -1 or max above 1; with max 1 it starts hidden.
        principalAdapter.setAddPerson(max > 1 || max == -1);
        principalListView.setAdapter(principalAdapter);
        // Every item, whatever its position, opens the selector, passing the current uid so the
        // selector can see who is chosen.
        principalAdapter.setOnItemClickLitener((view, position) -> SelectePriniActivity.actionStart(activity, getprincipalUid()));
    }

    public void setShowUserName(boolean showUserName) {
        isShowUserName = showUserName;
    }

    /**
     * Returns the uid of the first element in the select list's iteration order, or "" when the
     * adapter or its list is missing or empty.
     */
    private String getprincipalUid() {
        if (principalAdapter != null && principalAdapter.getSelectList() != null && principalAdapter.getSelectList().size() > 0) {
            Iterator<GroupMemberInfo> iterator = principalAdapter.getSelectList().iterator();
            if (iterator.hasNext()) {
                return iterator.next().getUid();
            }
        }
        return "";
    }

    /**
     * Unwraps base contexts until an Activity appears: a ContextThemeWrapper around an Activity
     * yields that Activity, while an application context ends the loop and returns null.
     */
    private Activity getActivityFromView() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void onResult(Intent data) {
        if (data != null) {
            // Dropping position 0 before adding keeps at most one member when the list held one
            // before.
            if (principalAdapter.getSelectList() != null && principalAdapter.getSelectList().size() > 0) {
                principalAdapter.removeDataByPosition(0);
            }
            principalAdapter.setAddPerson(false);
            principalAdapter.addData((GroupMemberInfo) data.getSerializableExtra("BEAN"));
        } else {
            principalAdapter.setAddPerson(true);
            principalAdapter.setSelectList(null);
        }
        // Both branches change the list or the add-tile flag, so the whole list is redrawn.
        principalAdapter.notifyDataSetChanged();
    }

    public String getResultStr() {
        if (principalAdapter != null && principalAdapter.getSelectList() != null && principalAdapter.getSelectList().size() > 0) {
            StringBuilder stringBuffer = new StringBuilder();
            for (GroupMemberInfo bean : principalAdapter.getSelectList()) {
                // The separator depends on whether the builder is still empty, so uids "a" and "b"
                // become "a,b"; null is returned when nothing is held.
                stringBuffer.append(TextUtils.isEmpty(stringBuffer.toString()) ? bean.getUid() : "," + bean.getUid());
            }
            return stringBuffer.toString();
        }
        return null;
    }

    /**
     * The header layout must contain tv_title and tv_sub_title; a missing view gives null and
     * setText throws.
     */
    public void initHeader(View headerView) {
        TextView tvTitle = headerView.findViewById(com.jz.mqtt.R.id.tv_title);
        tvTitle.setText(title);
        TextView subTitleTv = headerView.findViewById(com.torlanex.jgj.jianpan.R.id.tv_sub_title);
        subTitleTv.setText(subTitle);
        int titleVisibility = showTitle ? VISIBLE : GONE;
        tvTitle.setVisibility(titleVisibility);
        VdsAgent.onSetViewVisibility(tvTitle, titleVisibility);
        int subTitleVisibility = showSubTitleAddP ? VISIBLE : GONE;
        subTitleTv.setVisibility(subTitleVisibility);
        VdsAgent.onSetViewVisibility(subTitleTv, subTitleVisibility);
    }
}
