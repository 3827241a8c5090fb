/*
 * Shows group members followed by one extra row for adding, and sends taps to one of two callbacks
 * depending on the mode passed as type. getCount adds one to the list size, getItemViewType marks
 * every index past the list as the add row, and getView builds either a recycled member row filled
 * by bindData or a fresh add row. The list reference is shared: updateListView replaces it, member
 * taps may remove from it, and getList returns it.
 */
package com.dortario.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortario.common.GroupMemberInfo;
import com.dortario.listener.AddMemberListener;
import com.dortario.listener.ShowSourceProListener;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class AddMemberAdapter extends PersonBaseAdapter {

    /**
     * Swaps in the new list reference without copying and redraws; a null list leaves only the add
     * row, since getCount then returns 1.
     */
    public void updateListView(List<GroupMemberInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private List<GroupMemberInfo> list;
    private AddMemberListener listener;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Mode code: 103 lets member rows be removed and gives the add row its member label; 104 sends
     * member taps to sourceProListener; any value other than 103 gets the second label.
     */
    private int addType;
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_ADD_OR_REMOVE = 1;

    private ShowSourceProListener sourceProListener;

    @Override
    public int getViewTypeCount() {
        // Two layouts, matching TYPE_HEAD and TYPE_ADD_OR_REMOVE, so member rows and the add row
        // are recycled separately.
        return 2;
    }

    public AddMemberAdapter(Activity context, List<GroupMemberInfo> list, AddMemberListener listener, int type, ShowSourceProListener sourceProListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.listener = listener;
        this.addType = type;
        this.sourceProListener = sourceProListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null) {
            return TYPE_ADD_OR_REMOVE;
        } else if (position >= list.size()) {
            return TYPE_ADD_OR_REMOVE;
        } else {
            return TYPE_HEAD;
        }
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size() + 1;
        }
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HEAD) {
            ViewHolder holder;
            // Member rows reuse convertView and its tagged ViewHolder, so bindData has to reset
            // every text and listener it sets.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_add_member, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (holder != null)
                bindData(holder, position);

        } else if (viewType == TYPE_ADD_OR_REMOVE) {
            // The add row ignores convertView and is inflated anew on each call, so its label and
            // handler always follow the current addType.
            convertView = inflater.inflate(R.layout.item_team_manager_remove, parent, false);
            ImageView removeAddImage = convertView.findViewById(R.id.remove_add_image);
            TextView remove_add_text = convertView.findViewById(R.id.state);
            remove_add_text.setText(addType == 103 ? "添加成员" : "添加来源人");
            removeAddImage.setImageResource(R.drawable.icon_add);

            // Shared by the image and the label, so a tap on either calls listener.add with the
            // mode; with no listener the tap is ignored.
            View.OnClickListener addOrRemoveClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this ,v);
                    if (listener == null) {
                        return;
                    }
                    listener.add(addType);
                }
            };
            convertView.findViewById(R.id.remove_add_image).setOnClickListener(addOrRemoveClickListener);
            remove_add_text.setOnClickListener(addOrRemoveClickListener);
        }
        return convertView;
    }

    public class ViewHolder {
        RoundeImageHashCodeTextLayout roundImageHashText;
        private TextView userName;
        private RelativeLayout remove;

        public ViewHolder(View view) {
            userName = (TextView) view.findViewById(R.id.userName);
            remove = (RelativeLayout) view.findViewById(com.torlanex.workerimpl.R.id.remove);
            roundImageHashText = (RoundeImageHashCodeTextLayout) view.findViewById(R.id.roundImageHashText);
        }
    }


    /**
     * list.get(position) relies on getItemViewType routing only indexes below the list size here.
     */
    public void bindData(ViewHolder holder, int position) {
        GroupMemberInfo info = list.get(position);
        holder.roundImageHashText.setView(info.getHead_pic(), info.getReal_name(), position);
        holder.userName.setText(info.getReal_name());

        // Captures this bind's position; after a removal notifyDataSetChanged rebinds rows with
        // fresh positions. In mode 103 only the remove view deletes; in mode 104 the remove view
        // or avatar shows sources for that position; anything else does nothing.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int viewId = v.getId();
                if (viewId == com.torlanex.workerimpl.R.id.remove && addType == 103) {
                    list.remove(position);
                    notifyDataSetChanged();
                } else if (addType == 104) {
                    if (sourceProListener == null) {
                        return;
                    }
                    sourceProListener.showUnSynchSourceProList(position);
                }

            }
        };
       
        holder.remove.setOnClickListener(clickListener);
        holder.roundImageHashText.setOnClickListener(clickListener);
    }


    /**
     * Returns the live list, including removals made by taps.
     */
    public List<GroupMemberInfo> getList() {
        return list;
    }
}
