/*
 * Provides shared list-adapter plumbing for feeds whose rows are bound by subclasses, which supply
 * the row layout through getResLayoutId, build holders in createViewHolder and fill them in
 * bindData. getView picks a layout by view type, inflates it or reuses convertView with its tagged
 * holder, then dispatches binding. Rows of TYPE_AD use a layout picked by type and a plain
 * AdViewHolder, but getItemViewType here always returns TYPE_DATA, so that path runs only if a
 * subclass overrides it. The data list is held by reference and changed in place by the add and
 * remove helpers.
 */
package com.dortario.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dortario.listener.PlayVoiceListener;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public abstract class BaseAdAdapter<VH extends BaseAdAdapter.AdViewHolder> extends android.widget.BaseAdapter {
    private List<Object> data;
    private LayoutInflater inflater;
    private Activity context;
    protected PlayVoiceListener playVoiceListener;

    public List<Object> getData() {
        return data;
    }

    private static final int TYPE_DATA = 0;
    private static final int TYPE_AD = 1;
    /**
     * Picks the ad layout: 1 and 2 each have their own, any other value uses the third.
     */
    private int type;

    public BaseAdAdapter(List<Object> data, Activity context, int type, boolean showValidContext) {
        this.data = data;
        this.context = context;
        this.type = type;
        // when requested, only create the inflater for a context that is still alive
        if (showValidContext) {
            if (isValidContextForGlide(context)) {
                inflater = LayoutInflater.from(context);
            }
        } else {
            inflater = LayoutInflater.from(context);
        }
    }

    public void removeADView(int pos) {
        data.remove(pos);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types only while the activity is usable, otherwise one, so the answer can
        // change once the activity finishes.
        if (isValidContextForGlide(context)) {
            return 2;
        } else {
            return 1;
        }
    }

    public abstract int getResLayoutId();

    @Override
    public int getItemViewType(int position) {
        return TYPE_DATA;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        int viewType = getItemViewType(position);
        int resId;
        if (viewType == TYPE_AD) {
            if (type == 1) {
                resId = R.layout.hometown_ad_item;
            } else if (type == 2) {
                resId = R.layout.item_ad_find_work;
            } else {
                resId = R.layout.quality_service_ad_item;

            }
        } else {
            resId = getResLayoutId();
        }
        // inflater stays null when the constructor was asked to check the context and it was
        // already unusable; then no row is built and the parent itself is returned.
        if (inflater == null) {
            return parent;
        }
        AdViewHolder holder;
        // VH extends AdViewHolder, so the tagged holder of a recycled view can be cast to
        // AdViewHolder for both view types.
        if (convertView == null) {
            convertView = inflater.inflate(resId, null);
            if (viewType == TYPE_AD) {
                holder = new AdViewHolder(convertView);
            } else {
                holder = createViewHolder(convertView);
            }
            convertView.setTag(holder);
        } else {
            holder = (AdViewHolder) convertView.getTag();
        }

        if (viewType == TYPE_DATA) {
            bindData((VH) holder, data.get(position), position);
        } else if (viewType == TYPE_AD) {
            bindAdData(holder, position);
        }

        return convertView;
    }

    private void bindAdData(AdViewHolder holder, int position) {
        data.get(position);
    }

    public static class AdViewHolder {
        FrameLayout express_ad_container;

        public AdViewHolder(View convertView) {
            express_ad_container = (FrameLayout) convertView.findViewById(R.id.express_ad_container);
        }
    }


    public abstract void bindData(VH holder, Object user, int pos);


    public abstract VH createViewHolder(View view);


    /**
     * Replaces the list reference without copying, so later add and remove calls change the
     * caller's list.
     */
    public void updateList(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addList(List list) {
        // A null argument is ignored; data itself must be non-null and allow additions.
        if (list != null) {
            data.addAll(list);
            notifyDataSetChanged();
        }

    }

    public void addBean(Object bean) {
        if (bean != null) {
            // New items go to the front, shifting every existing position up by one.
            data.add(0, bean);
            notifyDataSetChanged();
        }
    }

    public void removeBean(int position) {
        // Negative positions are ignored; a position at or past the size still makes List.remove
        // throw.
        if (position >= 0) {
            data.remove(position);
            notifyDataSetChanged();
        }

    }

    /**
     * Null is unusable, and an Activity is unusable once finishing or, from API 17 where
     * isDestroyed exists, destroyed; any other non-null Context counts as usable.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }
            } else {
                if (activity.isFinishing()) {
                    return false;
                }
            }
        }

        return true;
    }

    public void setPlayVoiceListener(PlayVoiceListener playVoiceListener) {
        this.playVoiceListener = playVoiceListener;
    }
}
