/*
 * Renders a feed of photo entries; each row shows the uploader's name, the time, a remark and a
 * nested grid of pictures backed by PhotoGridAdapter. The status field switches rows between
 * normal and management display, and setStatus redraws them and passes the mode down to each grid.
 * User actions leave through three optional callbacks: picture click, add or modify remark, and
 * picture selection, each carrying the row position. The list is held by reference: updateList
 * replaces it, while addList appends to the same list object.
 */
package com.torlanex.photo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemRecentPhotoBinding;
import com.torlanex.photo.bean.PhotoListBean;

import java.util.List;

public class RecentPhotoAdapter extends BaseAdapter {
    private Activity context;
    private List<PhotoListBean> list;
    private int status = 1;//管理状态，2 为管理中
    /**
     * The listener fields are read when a click happens, not when the row is bound, so a listener
     * set after the rows are drawn still takes effect.
     */
    private OnPhotoClickListener listener;
    private OnMarkListener markListener;
    private OnSelectPhotoListener onSelectPhotoListener;

    public RecentPhotoAdapter(Activity context, List<PhotoListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ItemRecentPhotoBinding binding;
        if (view == null) {
            binding = ItemRecentPhotoBinding.inflate(context.getLayoutInflater(),null,false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemRecentPhotoBinding) view.getTag();
        }
        PhotoListBean bean = list.get(position);
        if (bean != null) {
            //头
            binding.tvTime.setText(bean.getUpdate_time());
            PhotoListBean.UserInfoBean userInfoBean = bean.getUser_info();
            if (userInfoBean != null) {
                binding.tvName.setText(userInfoBean.getReal_name());
            } else {
                // The name is cleared explicitly so a recycled row does not keep the previous
                // uploader's name.
                binding.tvName.setText("");
            }
            //备注
            if (!TextUtils.isEmpty(bean.getRemark())) {//已经添加
                //增加-隐藏
                binding.tvAdd.setVisibility(View.GONE);
                // Each setVisibility is paired with a VdsAgent call using the same value, so the
                // tracking SDK records the state the view actually has.
                VdsAgent.onSetViewVisibility(binding.tvAdd, View.GONE);
                binding.layoutMark.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.layoutMark, View.VISIBLE);
                binding.tvMark.setText(bean.getRemark());
                // In management mode the modify link is hidden while the remark stays visible.
                if (status == 2) {
                    binding.tvModify.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.tvModify, View.GONE);
                } else {
                    binding.tvModify.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.tvModify, View.VISIBLE);
                }
            } else {//未添加
                // With no remark, the add link shows only outside management mode, and the remark
                // block is hidden in both modes.
                if (status == 2) {
                    binding.tvAdd.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.tvAdd, View.GONE);
                } else {
                    //增加-展示
                    binding.tvAdd.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.tvAdd, View.VISIBLE);
                }
                binding.layoutMark.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.layoutMark, View.GONE);
            }
            //其他
            List<PhotoListBean.PicBean> picList = bean.getPic_arr();
            if (picList != null && picList.size() > 0) {
                binding.gridView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.gridView, View.VISIBLE);
                // A fresh grid adapter is built on every bind and given the current status, so a
                // setStatus change reaches each grid on the redraw.
                PhotoGridAdapter adapter = new PhotoGridAdapter(context, picList);
                adapter.setStatus(status);
                binding.gridView.setAdapter(adapter);
                //各张图片
                binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                        VdsAgent.onItemClick(this, adapterView, view, pos, l);
                        // Sends the row's bean and the tapped picture's index inside that row's
                        // grid. For example, the third picture of row 5 gives row 5's bean and pos
                        // 2.
                        if (listener != null) {
                            listener.onPhotoClick(bean, pos);
                        }
                    }
                });

                adapter.setOnSelectListener(new PhotoGridAdapter.OnSelectListener() {
                    @Override
                    public void doSelect(PhotoListBean.PicBean bean, int position1) {
                        if (onSelectPhotoListener != null) {
                            onSelectPhotoListener.doSelectPhoto(bean, position, position1);
                        }
                    }
                });
            } else {
                binding.gridView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.gridView, View.GONE);
            }
            //加备注
            binding.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (markListener != null) {
                        markListener.addOrModifyMark(position);
                    }
                }
            });
            //修改备注
            binding.tvModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (markListener != null) {
                        markListener.addOrModifyMark(position);
                    }
                }
            });
        }
        return view;
    }

    public void updateList(List<PhotoListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list already held, which is the caller's own object, so the caller sees the
     * new items as well. With no list held, the call does nothing.
     */
    public void addList(List<PhotoListBean> list) {
        if (this.list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    public void setMarkListener(OnMarkListener markListener) {
        this.markListener = markListener;
    }

    /**
     * Returns the held list itself, so changes made through it appear on the next redraw.
     */
    public List<PhotoListBean> getList() {
        return list;
    }

    /**
     * A value of 2 turns on management mode, and any other value gives the normal layout. Every
     * row is redrawn.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }

    public void setOnSelectPhotoListener(OnSelectPhotoListener onSelectPhotoListener) {
        this.onSelectPhotoListener = onSelectPhotoListener;
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(PhotoListBean bean, int position);
    }

    public interface OnMarkListener {
        void addOrModifyMark(int position);
    }

    public interface OnSelectPhotoListener {
        void doSelectPhoto(PhotoListBean.PicBean bean, int position, int position1);
    }
}
