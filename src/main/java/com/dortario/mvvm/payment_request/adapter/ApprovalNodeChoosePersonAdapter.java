/*
 * Shows the chosen people of one approval node in a RecyclerView grid, followed by an add button
 * while fewer than selectMax people are listed. The adapter keeps its own list: the constructor
 * and notifyItemChanged(List) append to it, and delete, remove and the per-row delete icon take
 * people out. getItemCount and isShowAddItem together put the add button at index list.size(), and
 * setSpanCount makes that cell fill a whole grid row. Clicks leave through OnItemClickListener:
 * addPerson for the button, and onItemClick with the adapter position for a person.
 */
package com.dortario.mvvm.payment_request.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.payment_request.bean.ApprovalProcessUserBean;
import com.dortario.util.DensityUtils;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

public class ApprovalNodeChoosePersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener mItemClickListener;
    //列表上的人员数据
    private final ArrayList<ApprovalProcessUserBean> list = new ArrayList<>();
    private final LayoutInflater mInflater;
    //配置的群组ID
    private String groupId;
    //是否进行流程的配置
    public boolean isSetUp = false;
    //查询流程配置的类型
    private String classType;

    public void setSetUp(boolean setUp) {
        isSetUp = setUp;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    /**
     * 删除指定位置的人员
     */
    public void delete(int position) {
        try {
            // Out-of-range indexes and NO_POSITION are ignored, so a late or repeated delete
            // request does nothing.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                // Runs only when the count falls from selectMax to selectMax - 1. At a full list
                // getItemCount had no add row, and now it has one at index list.size(). Example
                // with selectMax 9 and 9 people: deleting index 3 leaves 8 people, so position 8
                // is announced as inserted for the button.
                if (list.size() == selectMax - 1) {
                    notifyItemInserted(list.size());
                }
                // Rebinds from the removed index to the end so each shifted holder gets its new
                // position for the avatar and name.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends rather than replaces, so people passed twice are listed twice. The full redraw also
     * covers the add button disappearing once selectMax is reached.
     */
    public void notifyItemChanged(List<ApprovalProcessUserBean> personList) {
        list.addAll(personList);
        notifyDataSetChanged();
    }

    /**
     * TYPE_ADD marks the single trailing add-button cell; TYPE_PERSON marks every cell backed by a
     * list entry.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PERSON = 2;
    //可选择人员的最大数，默认9个
    private int selectMax = 9;

    /**
     * 添加人员及点击人员的回调
     */
    public interface OnItemClickListener {
        void addPerson();

        void onItemClick(View v, int position);
    }


    /**
     * Sends no notification, so set it before data is shown or refresh afterwards for the add
     * button to appear or vanish.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /***
     * 获取容器数据
     */
    public ArrayList<ApprovalProcessUserBean> getData() {
        // Returns the internal list itself, not a copy.
        return list;
    }

    /**
     * 移除指定位置的人员
     */
    public void remove(int position) {
        // Drops the entry without notifying the view, so the caller must refresh. Negative
        // positions are not checked here.
        if (position < list.size()) {
            list.remove(position);
        }
    }

    public ApprovalNodeChoosePersonAdapter(Context context, List<ApprovalProcessUserBean> list) {
        mInflater = LayoutInflater.from(context);
        this.list.addAll(list);
    }

    @Override
    public int getItemCount() {
        //列表上的数据小于限制的最大数时多加一条展示添加人员按钮，否则只展示已选择的人员
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // position equals list.size() only for the extra trailing cell that getItemCount adds
        // while below selectMax.
        if (isShowAddItem(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PERSON;
        }
    }

    /**
     * 设置添加按钮单独占一列模式
     */
    public void setSpanCount(final GridLayoutManager gridLayoutManager) {
        // Call with the grid's own layout manager: the add cell takes the full span count so it
        // sits alone on its row, while each person takes one span.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = getItemViewType(position);
                return viewType == TYPE_ADD ? gridLayoutManager.getSpanCount() : 1;
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType returns only these two values, so holder is never left null.
        if (viewType == TYPE_ADD) {
            View view = mInflater.inflate(R.layout.layout_approval_node_view_add_item, parent, false);
            holder = new AddImageViewHolder(view);
        } else if (viewType == TYPE_PERSON) {
            View view = mInflater.inflate(R.layout.layout_approval_process_view_person_item, parent, false);
            holder = new PersonViewHolder(view);
        }
        return holder;
    }

    //判断什么时候显示添加人员按钮
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AddImageViewHolder) {
            ((AddImageViewHolder) holder).ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so a listener set after binding still
                    // gets addPerson.
                    if (mItemClickListener != null) {
                        mItemClickListener.addPerson();
                    }
                }
            });
        } else if (holder instanceof PersonViewHolder) {
            PersonViewHolder personViewHolder = (PersonViewHolder) holder;
            personViewHolder.ivDelete.setOnClickListener(v -> {
                // The position is read at click time instead of using the bound position, so
                // removals made since the bind are accounted for.
                int indexPosition = personViewHolder.getAbsoluteAdapterPosition();
                if (indexPosition != RecyclerView.NO_POSITION && list.size() > indexPosition) {
                    list.remove(indexPosition);
                    notifyItemRemoved(indexPosition);
                    notifyItemRangeChanged(indexPosition, list.size());
                }
            });
            ApprovalProcessUserBean bean = list.get(position);
            personViewHolder.ivHead.setDEFAULT_TEXT_SIZE(12);
            personViewHolder.ivHead.setView(bean.head_pic, bean.real_name, position
                    , DensityUtils.dp2px(holder.itemView.getContext(), 4));
            personViewHolder.tvPersonName.setText(bean.real_name);
            //判断是否已经设置完成
            if (!isSetUp) {
                personViewHolder.ivDelete.setVisibility(View.VISIBLE);
                personViewHolder.ivDelete.setOnClickListener(v -> {
                    int indexPosition = personViewHolder.getAbsoluteAdapterPosition();
                    if (indexPosition != RecyclerView.NO_POSITION && list.size() > indexPosition) {
                        list.remove(indexPosition);
                        notifyItemRemoved(indexPosition);
                        // Same full-to-below-full check as in delete: the add button's slot is
                        // announced when the count reaches selectMax - 1.
                        if (list.size() == selectMax - 1) {
                            notifyItemInserted(list.size());
                        }
                        notifyItemRangeChanged(indexPosition, list.size());
                    }
                });
            } else {
                personViewHolder.ivDelete.setVisibility(View.GONE);
                personViewHolder.ivDelete.setOnClickListener(null);
            }
            // The row listener is attached only if a listener exists at bind time; setting one
            // later needs a rebind before person taps are reported.
            if (mItemClickListener != null) {
                personViewHolder.itemView.setOnClickListener(v -> {
                    // This can be NO_POSITION (-1) when the row is being removed, so the receiver
                    // should check it.
                    int indexPosition = personViewHolder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, indexPosition);
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;

    }

    //添加人员按钮
    public static class AddImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAdd;

        public AddImageViewHolder(View itemView) {
            super(itemView);
            ivAdd = itemView.findViewById(R.id.iv_add);
        }
    }

    //显示的联系人头像
    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        RoundeImageHashCodeTextLayout ivHead;
        ImageView ivDelete;
        TextView tvPersonName;

        public PersonViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head_icon);
            ivDelete = itemView.findViewById(R.id.iv_head_icon_deleted);
            tvPersonName = itemView.findViewById(R.id.tv_person_name);
        }
    }
}
