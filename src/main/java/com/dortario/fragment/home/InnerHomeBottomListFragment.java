/*
 * Shows one page of function modules in a RecyclerView, with the data picked by the "position"
 * argument through the data listener's checkList. The adapter is built only in onViewCreated, and
 * only if the data listener was set before then; otherwise the list gets no adapter. The click
 * listener may arrive before or after the view exists, because its setter also hands it to an
 * adapter that is already built. onDestroyView drops both listeners, so they must be set again
 * before a new view is created.
 */
package com.dortario.fragment.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.adapter.HomeWorkFunctionParentAdapter;
import com.dortario.fragment.home.adapter.HomeBottomFragmentStateAdapter;
import com.dortario.listener.ClickFunctionListener;
import com.torlanex.jgj.corporate.databinding.FragmentHomeWorkFunctionBottomChildBinding;
import com.torlanex.jgj.corporate.databinding.HomeWorkItemEmptyBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.KteKt;
import com.torlanex.scaffold.keel.ui.fragment.AppFragment;

public class InnerHomeBottomListFragment extends AppFragment {
    private int position;
    private FragmentHomeWorkFunctionBottomChildBinding binding;
    private HomeWorkFunctionParentAdapter adapter;
    public ClickFunctionListener clickFunctionListener;
    private HomeBottomFragmentStateAdapter.InnerHomeBottomListDataListener innerHomeBottomListDataListener;
    /**
     * Keeps the listener for an adapter built later and passes it straight to an adapter that
     * already exists.
     */
    public void setClickFunctionListener(ClickFunctionListener clickFunctionListener) {
        this.clickFunctionListener = clickFunctionListener;
        if (null != adapter) {
            adapter.setClickFunctionListener(clickFunctionListener);
        }
    }

    public void setInnerHomeBottomListDataListener(HomeBottomFragmentStateAdapter.InnerHomeBottomListDataListener innerHomeBottomListDataListener) {
        this.innerHomeBottomListDataListener = innerHomeBottomListDataListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_work_function_bottom_child, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the argument is missing, position stays 0, and the adapter treats 0 as the "all"
            // page.
            position = arguments.getInt("position", 0);
        }
        binding = FragmentHomeWorkFunctionBottomChildBinding.bind(view);
        HomeWorkItemEmptyBinding emptyBinding = HomeWorkItemEmptyBinding.inflate(LayoutInflater.from(getContext()));
        emptyBinding.homeWorkFunctionEmpty.setText("暂无开启的功能模块\n请联系 创建者 或者 管理员 开启");
        // The empty view is prepared but never attached when no data listener has been set.
        if (null==innerHomeBottomListDataListener) {
            return;
        }
        adapter = new HomeWorkFunctionParentAdapter(innerHomeBottomListDataListener
                .checkList(position), requireActivity(), innerHomeBottomListDataListener);
        adapter.setClickFunctionListener(clickFunctionListener);
        adapter.setIsAll(position == 0);
        adapter.setTitleOnClick(innerHomeBottomListDataListener.titleOnClick());
        adapter.setEmptyView(emptyBinding.getRoot());
        // The empty root was inflated without a parent, so it has no layout params of its own;
        // here it fills the list's width and wraps its text's height.
        adapter.getEmptyView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.recyclerViewBottom.setAdapter(adapter);
        binding.recyclerViewBottom.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 12 dp of space on the left, right and bottom, converted to pixels
                // on every call; the top gets none, so the gap between rows is the bottom offset
                // alone.
                int dp12 = KteKt.getDp(12);
                outRect.left = dp12;
                outRect.right = dp12;
                outRect.bottom = dp12;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once these are cleared, a view created again returns early without an adapter unless
        // setInnerHomeBottomListDataListener is called first.
        clickFunctionListener = null;
        innerHomeBottomListDataListener = null;
    }
}
