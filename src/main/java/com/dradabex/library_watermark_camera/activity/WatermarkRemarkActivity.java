/*
 * Lets the user edit the remark text for one watermark position and keeps a most-recent-first
 * history of up to ten distinct remarks. preActive reads the position, fills the editor with the
 * view model's current remark, and wires up the confirm and list clicks. subscribeObserver copies
 * the stored history into itemList, which is the list given to the adapter, and dataObserve asks
 * the view model for that history. On confirm the text is saved for the position, added to the
 * history when new, and broadcast as a RemarkChangeEvent before the screen closes.
 */
package com.dradabex.library_watermark_camera.activity;

import android.text.Editable;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dradabex.library_watermark_camera.R;
import com.dradabex.library_watermark_camera.adapter.WatermarkRemarkListAdapter;
import com.dradabex.library_watermark_camera.databinding.ActivityWatermarkRemarkBinding;
import com.dradabex.library_watermark_camera.event.RemarkChangeEvent;
import com.dradabex.library_watermark_camera.model.WatermarkRemarkBean;
import com.dradabex.library_watermark_camera.viewmodel.WatermarkRemarkModel;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WatermarkRemarkActivity extends BaseActivity<ActivityWatermarkRemarkBinding, WatermarkRemarkModel> {

    public static final String KEY_WATERMARK_POSITION = "watermark_position";
    public static final String KEY_CURRENT_REMARK_INFO = "key_current_remark_info";

    private WatermarkRemarkListAdapter remarkListAdapter;

    /**
     * Used when the intent carries no position extra.
     */
    private int WATERMARK_POSITION_VALUE_DEFAULT = 1;
    /**
     * Cap on the history length; see the trimming in the confirm handler.
     */
    private int MAX_ITEM_LIST_SIZE = 10;

    private int watermarkPosition = WATERMARK_POSITION_VALUE_DEFAULT;
    private String remarkStr = "";
    private List<WatermarkRemarkBean> itemList = new ArrayList<>();


    private void initData() {
        watermarkPosition = getIntent().getIntExtra(KEY_WATERMARK_POSITION, WATERMARK_POSITION_VALUE_DEFAULT);
        remarkStr = mViewModel.getCurrentWatermarkRemarkStr(watermarkPosition);
    }

    @Override
    protected void preActive() {
        ImmersionBar.with(this).statusBarColor(R.color.color_fafafa).statusBarDarkFont(true).init();

        initData();
        mViewBinding.countAndClearEditView.setRemarkStr(remarkStr);
        mViewBinding.btnConfirm.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            Editable remarkString = mViewBinding.countAndClearEditView.getRemarkStr();
            // An empty editor saves nothing and posts an event with "", so listeners still learn
            // that the remark was cleared.
            if (!TextUtils.isEmpty(remarkString)) {
                mViewModel.saveCurrentWatermarkRemarkInfo(watermarkPosition, remarkString.toString());
                WatermarkRemarkBean remarkInfoBean = new WatermarkRemarkBean(remarkString.toString(), System.currentTimeMillis());

                // A duplicate text leaves the history untouched: it is neither moved to the front
                // nor saved again. Example: with ten entries and a new text, the entry at index 9
                // is dropped and the new one is inserted at 0, so the size stays 10.
                if (!checkIsExist(remarkInfoBean, itemList)) {
                    if (itemList.size() == MAX_ITEM_LIST_SIZE) {
                        itemList.remove(itemList.size() - 1);
                    }
                    this.itemList.add(0, remarkInfoBean);
                    mViewModel.saveWatermarkRemarkInfo(itemList);
                }
                LiveEventBus.get(RemarkChangeEvent.class).post(new RemarkChangeEvent(remarkString.toString()));
            } else {
                LiveEventBus.get(RemarkChangeEvent.class).post(new RemarkChangeEvent(""));
            }

            finish();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewBinding.recyclerview.setLayoutManager(layoutManager);
        remarkListAdapter = new WatermarkRemarkListAdapter(itemList);
        remarkListAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            WatermarkRemarkBean remarkInfoBean = (WatermarkRemarkBean) adapter.getItem(position);
            if (view.getId() == R.id.iv_close) {
                // Removes the entry by object from the backing list, saves the shorter list, and
                // refreshes both the count label and the adapter.
                itemList.remove(remarkInfoBean);
                mViewModel.saveWatermarkRemarkInfo(itemList);
                mViewBinding.tvListCount.setText("(" + itemList.size() + ")");
                remarkListAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tv_remark) {
                // Only fills the editor; the history and the stored remark change only when
                // confirm is pressed.
                remarkStr = remarkInfoBean.getText();
                mViewBinding.countAndClearEditView.setRemarkStr(remarkInfoBean.getText());
            }

        }));

        mViewBinding.recyclerview.setAdapter(remarkListAdapter);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.getWatermarkRemarkInfoLiveData().observe(this, watermarkRemarkBeans -> {
            // A null or empty result keeps the current itemList, but the count label is refreshed
            // either way.
            if (watermarkRemarkBeans != null && !watermarkRemarkBeans.isEmpty()) {
                itemList.clear();
                itemList.addAll(watermarkRemarkBeans);
                remarkListAdapter.notifyDataSetChanged();
            }

            mViewBinding.tvListCount.setText("(" + itemList.size() + ")");
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.getWatermarkRemarkInfo();
    }

    /**
     * Matches on text alone and ignores the timestamp. The empty-list check is a shortcut, since
     * the loop would also return false.
     */
    private boolean checkIsExist(WatermarkRemarkBean newRemark, List<WatermarkRemarkBean> list) {
        if (list.size() == 0) {
            return false;
        }

        boolean isExist = false;
        for (WatermarkRemarkBean bean : list) {
            if (newRemark.getText().equals(bean.getText())) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }
}
