/*
 * Builds a general confirm/cancel tip popup whose confirm label and text alignment depend on a
 * clickType constant. The constructor stores clickType before createLayout, because createLayout
 * branches on it. The setter methods restyle the already inflated views afterwards. On confirm,
 * the dialog reports either its stored position or, for ADD_DATA_SOURCE_MEMBER_TIPS, the fixed
 * code 104 to TipsClickListener, and then dismisses.
 */
package com.dortario.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dortario.listener.TipsClickListener;
import com.torlanex.jgj.jianpan.R;

public class DialogTips extends  Dialog implements View.OnClickListener{
	/**添加数据源人员提示*/
	public static final int ADD_DATA_SOURCE_MEMBER_TIPS = 1 ;
	public static final int REMOVE_CONTACT_MEMBER = 2 ;
	public static final int CLOSE_TEAM = 3 ;
	public static final int CLOSE_SYNCH = 4 ;
	/**转让管理员*/
	public static final int SWITCH_ADMINI = 5 ;
	/**拆分项目*/
	public static final int SPLIT_PRO = 6 ;
	public static final int CLEAR_CACHE = 7;

	/**删除团队*/
	public static final int REMOVE_TEAM = 8;

	/**
	 * The clickType values select label and alignment in createLayout; values not listed in its
	 * switch take the default branch.
	 */
	public static final int IS_WIFI = 9;

	public static final int DELETE_WEATHER = 10;

	public static final int DELETE_CLOUD_FILE = 11; //删除云盘文件

	public static final int COMMIT_ORDER = 12; 	//订单提交

	public static final int QUIT_ACCOUNT = 13; //退出账户

	public static final int FREE_EXPERIENCE = 14;

	private TipsClickListener listener;
	/**
	 * Defaults to 0 until updateContent or setPosition changes it, and is reported on confirm.
	 */
	private int position;
	private int clickType;

	public void createLayout(String msg){
		setContentView(R.layout.dialog_tips);
		TextView btnColse  = (TextView)findViewById(R.id.close);
		TextView btnAcess  = (TextView)findViewById(R.id.btn_asscess);
		TextView dialogTitle  = (TextView)findViewById(R.id.tv_content);

		// Worked cases: clickType 1 gets the send-now label; 13 falls to default, so its text is
		// centered horizontally; 2 keeps the layout's own gravity.
		switch (clickType){
			case REMOVE_CONTACT_MEMBER :
			case CLOSE_SYNCH :
			case SWITCH_ADMINI :
			case SPLIT_PRO :
				break;
			case ADD_DATA_SOURCE_MEMBER_TIPS :
				btnAcess.setText("立即发送");
				break;
			default:
				dialogTitle.setGravity(Gravity.CENTER_HORIZONTAL);
				break;
		}
		// QUIT_ACCOUNT shows the logout label; ADD_DATA_SOURCE_MEMBER_TIPS keeps the send-now label;
		// other types show the confirm label unless a setter changes it later.
		if(clickType != ADD_DATA_SOURCE_MEMBER_TIPS){
			btnAcess.setText(clickType == QUIT_ACCOUNT ? "退出登录" : "确定");
		}
		dialogTitle.setText(msg);
		btnColse.setOnClickListener(this);
		btnAcess.setOnClickListener(this);
	}

	/**
	 * The setters below must run after construction, because createLayout sets the labels and
	 * would otherwise override them.
	 */
	public void setConfirmBtnName(String  text){
		TextView btnAcess  = (TextView)findViewById(R.id.btn_asscess);
		btnAcess.setText(text);
	}
	public void setDissmissBtnName(String  text){
		TextView btnAcess  = (TextView)findViewById(R.id.close);
		btnAcess.setText(text);
	}
	/**
	 * Hides only the confirm button, leaving the close button as the single action.
	 */
	public void hideConfirmBtnName(){
		TextView btnAcess  = (TextView)findViewById(R.id.btn_asscess);
		btnAcess.setVisibility(View.GONE);
	}
	public void setDissmissBtnNameAndColor(String  text , int color){
		TextView btnAcess  = (TextView)findViewById(R.id.close);
		btnAcess.setTextColor(color);
		btnAcess.setText(text);
	}
	public void setContentCenterGravity(){
		TextView dialogContent  = (TextView)findViewById(R.id.tv_content);
		dialogContent.setGravity(Gravity.CENTER);
	}


	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btn_asscess && listener!=null){
			// For clickType 1 the listener receives 104 instead of position, so the caller can
			// tell this case apart from item positions.
			if(clickType != ADD_DATA_SOURCE_MEMBER_TIPS){
				listener.clickConfirm(position);
			}else{
				listener.clickConfirm(104);
			}
		}
		// Every click, on either button, ends by dismissing, even when no listener is set.
		dismiss();
	}


	public DialogTips(Context activity , TipsClickListener listener , String  msg,int clickType) {
		super(activity, R.style.network_dialog_style);
		this.listener = listener;
		this.clickType = clickType;
		createLayout(msg);
		commendAttribute(true);
	}

	/**
	 * Reuses the dialog for another item by replacing both the text and the position reported on
	 * confirm.
	 */
	public void updateContent(String msg , int position){
		this.position = position;
		TextView dialogContent  = (TextView)findViewById(R.id.tv_content);
		dialogContent.setText(msg);
	}

	public void commendAttribute(boolean isCancleable){
		setCanceledOnTouchOutside(isCancleable);
		setCancelable(isCancleable);
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

}
