package com.dortario.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.ChatUserInfo;
import com.dortario.network.NetWorkRequest;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.lidroid.xutils.http.RequestParams;
import com.torlanex.jgj.corporate.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The users the signed-in user has blocked in chat; each can be taken off the list.
 */
public class BlackListActivity extends BaseActivity {

    private final List<ChatUserInfo> users = new ArrayList<>();

    private final UserAdapter adapter = new UserAdapter();

    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_black_list);
        setTextTitle("黑名单");
        emptyView = findViewById(R.id.tv_black_list_empty);
        RecyclerView recyclerView = findViewById(R.id.rv_black_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadBlackList();
    }

    private void loadBlackList() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        CommonHttpRequest.commonRequest(this, NetWorkRequest.BLACK_LIST, ChatUserInfo.class, CommonHttpRequest.LIST,
                params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        users.clear();
                        if (object instanceof List) {
                            for (Object item : (List<?>) object) {
                                users.add((ChatUserInfo) item);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void remove(ChatUserInfo user) {
        GroupHttpRequest.removeBlackList(this, user.getUid(), true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                setResult(RESULT_OK);
                loadBlackList();
            }
        });
    }

    private class UserAdapter extends RecyclerView.Adapter<UserAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_black_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ChatUserInfo user = users.get(position);
            String name = TextUtils.isEmpty(user.getComment_name()) ? user.getReal_name() : user.getComment_name();
            holder.head.setView(user.getHead_pic(), user.getReal_name(), 0);
            holder.name.setText(name);
            holder.remove.setOnClickListener(v -> remove(user));
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final RoundeImageHashCodeTextLayout head;
            final TextView name;
            final TextView remove;

            Holder(View itemView) {
                super(itemView);
                head = itemView.findViewById(R.id.black_user_head);
                name = itemView.findViewById(R.id.black_user_name);
                remove = itemView.findViewById(R.id.black_user_remove);
            }
        }
    }
}
