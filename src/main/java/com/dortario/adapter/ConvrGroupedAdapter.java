/*
 * Flattens a list of conversation groups into one RecyclerView. Each group supplies its own rows,
 * counted by getAdapterItemSize and fetched by getAdapterItem: a header row that is the group
 * itself, then its conversations. A position is mapped to an item by walking the groups in order,
 * and the item's class picks both the view type and how the row is bound. Each holder keeps its
 * view binding in the item view's tag.
 */
package com.dortario.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.bean.convr.ConvrGroup;
import com.dortario.common.GroupDiscussionInfo;
import com.torlanex.jgj.corporate.databinding.CellConvrGroupBinding;
import com.torlanex.jgj.corporate.databinding.CellConvrItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list split into groups: each group's header row followed by its
 * conversations, laid out flat by {@link ConvrGroup#getAdapterItem(int)}.
 */
public class ConvrGroupedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_CONVR = 1;

    private final List<ConvrGroup> groups = new ArrayList<>();

    public void updateData(List<ConvrGroup> list) {
        groups.clear();
        if (list != null) {
            groups.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The group header (a {@link ConvrGroup}) or conversation ({@link GroupDiscussionInfo}) at the
     * position, or null outside the list.
     */
    public Object getItem(int position) {
        // Negative positions and positions past the last group's rows both give null.
        if (position < 0) {
            return null;
        }
        // Subtracts each group's size until the position falls inside a group. With sizes 3 and 2,
        // position 4 skips the first group (4 - 3 = 1) and returns row 1 of the second.
        for (ConvrGroup group : groups) {
            int size = group.getAdapterItemSize();
            if (position < size) {
                return group.getAdapterItem(position);
            }
            position -= size;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Summed again on every call, so the count always matches the walk in getItem.
        int count = 0;
        for (ConvrGroup group : groups) {
            count += group.getAdapterItemSize();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that isn't a ConvrGroup, null included, gets the conversation type.
        return getItem(position) instanceof ConvrGroup ? TYPE_GROUP : TYPE_CONVR;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_GROUP) {
            CellConvrGroupBinding binding = CellConvrGroupBinding.inflate(inflater, parent, false);
            // ViewHolder is abstract, hence the anonymous subclass; the tag is how
            // onBindViewHolder gets the binding back.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
                {
                    itemView.setTag(binding);
                }
            };
        }
        CellConvrItemBinding binding = CellConvrItemBinding.inflate(inflater, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
            {
                itemView.setTag(binding);
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        if (item instanceof ConvrGroup) {
            ((CellConvrGroupBinding) holder.itemView.getTag()).tvGroupName.setText(((ConvrGroup) item).getGroupName());
        } else if (item instanceof GroupDiscussionInfo) {
            // Conversation rows are bound by ConvrLinearAdapter's row binding.
            ConvrLinearAdapter.bindConvr((CellConvrItemBinding) holder.itemView.getTag(), (GroupDiscussionInfo) item, null);
        }
    }
}
