/*
 * Builds a paged emoji picker. The emoji list from EmotionUtils is cut into pages of up to 20,
 * each page is a seven-column GridView, and a ViewPager shows the pages while an
 * EmojiIndicatorView follows the selected page. The map type read from the arguments goes to each
 * grid's adapter and chooses the item click listener taken from GlobalOnItemClickManagerUtils.
 */
package com.torlanex.dortario.emoji.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.torlanex.dortario.emoji.adapter.EmotionGridViewAdapter;
import com.torlanex.dortario.emoji.adapter.EmotionPagerAdapter;
import com.torlanex.dortario.emoji.emotionkeyboardview.EmojiIndicatorView;
import com.torlanex.dortario.emoji.utils.DisplayUtils;
import com.torlanex.dortario.emoji.utils.EmotionUtils;
import com.torlanex.dortario.emoji.utils.GlobalOnItemClickManagerUtils;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmotiomComplateFragment extends BaseFragment {


    private ViewPager vp_complate_emotion_layout;
    private EmotionPagerAdapter emotionPagerGvAdapter;
    private int emotion_map_type;
    private EmojiIndicatorView ll_point_group;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are found and filled before the page listener is attached, since initListener uses
        // the pager and indicator that initView assigns.
        View view = inflater.inflate(R.layout.fragment_complate_emotion, container, false);
        initView(view);
        initListener();
        return view;
    }


    protected void initView(View view) {
        vp_complate_emotion_layout = (ViewPager) view.findViewById(R.id.vp_complate_emotion_layout);
        ll_point_group = (EmojiIndicatorView) view.findViewById(R.id.ll_point_group);
        // The fragment needs an EMOTION_MAP_TYPE argument, for example through
        // BaseFragment.newInstance; Bundle.getInt yields 0 when the key is absent.
        emotion_map_type = args.getInt("EMOTION_MAP_TYPE");
        initEmotion();
    }

    protected void initListener() {
        vp_complate_emotion_layout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Remembers the previous page so the indicator can animate from it to the newly
            // selected one; it starts at 0 to match the pager's first page.
            int oldPagerPos = 0;

            @Override
            public void onPageSelected(int newPagerPos) {
                ll_point_group.playByStartPointToNext(oldPagerPos, newPagerPos);
                oldPagerPos = newPagerPos;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 找到简单表情按钮初始化表情数据，数据来自于本地数据
     */
    private void initEmotion() {

        // Sizing for seven columns: six gaps plus left and right padding make eight spacings. If
        // the screen is 1080 px and spacing comes out as 36 px, itemWidth = (1080 - 288) / 7 = 113
        // and gvHeight = 113 * 3 + 36 * 6 = 555.
        int gvWidth = DisplayUtils.getScreenWidthPixels(getActivity());
        int spacing = DisplayUtils.dp2px(getActivity(), 12);
        int itemWidth = (gvWidth - spacing * 8) / 7;
        int gvHeight = itemWidth * 3 + spacing * 6;

        List<String> emojis = Arrays.asList(EmotionUtils.getEmojis(getActivity()));

        if (emojis == null) {
            return;
        }

        List<GridView> gridViews = new ArrayList<>();

        List<String> emotinEntries = new ArrayList<>();

        // Emojis are grouped 20 per page. Each full group becomes a grid and a fresh list starts,
        // so no two grids share a list; 45 emojis fill two pages and leave 5.
        for (String emojiName : emojis) {
            emotinEntries.add(emojiName);
            if (emotinEntries.size() == 20) {

                GridView gv = createEmotionGridView(emotinEntries, gvWidth, spacing, itemWidth, gvHeight);
                gridViews.add(gv); // 添加到GridView数据源

                emotinEntries = new ArrayList<>();
            }
        }


        // The leftover partial group becomes the last page, so 45 emojis give three pages, while
        // an empty list gives none.
        if (emotinEntries.size() > 0) {
            GridView gv = createEmotionGridView(emotinEntries, gvWidth, spacing, itemWidth, gvHeight);
            gridViews.add(gv); // 添加到GridView数据源
        }

        // The indicator gets one dot per page, and the pager is given the same width and height as
        // each grid.
        ll_point_group.initIndicator(gridViews.size());
        emotionPagerGvAdapter = new EmotionPagerAdapter(gridViews);
        vp_complate_emotion_layout.setAdapter(emotionPagerGvAdapter);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gvWidth, gvHeight);
        vp_complate_emotion_layout.setLayoutParams(params);

    }


    /**
     * Every page gets the same padding, spacing and size, and the transparent selector removes the
     * default tap highlight.
     */
    private GridView createEmotionGridView(List<String> emotinEntries, int gvWidth, int spacing, int itemWidth, int gvHeight) {
        GridView gridView = new GridView(getActivity());
        gridView.setSelector(android.R.color.transparent);
        gridView.setNumColumns(7);
        gridView.setPadding(spacing, spacing, spacing, spacing);
        gridView.setHorizontalSpacing(spacing);
        gridView.setVerticalSpacing(spacing);
        ViewGroup.LayoutParams gvParam = new ViewGroup.LayoutParams(gvWidth, gvHeight);
        gridView.setLayoutParams(gvParam);
        gridView.setAdapter(new EmotionGridViewAdapter(getActivity(), emotinEntries, itemWidth, emotion_map_type));
        // The click listener is looked up through GlobalOnItemClickManagerUtils.getInstance for
        // this map type, so each page of one fragment gets its listener from the same lookup.
        AdapterView.OnItemClickListener onItemClickListener = GlobalOnItemClickManagerUtils.getInstance(getActivity()).getOnItemClickListener(emotion_map_type);
        gridView.setOnItemClickListener(onItemClickListener);
        return gridView;
    }

}
