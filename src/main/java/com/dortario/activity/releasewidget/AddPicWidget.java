/*
 * Shows a four-column image grid under an optional header. The user can add pictures through
 * CameraPops' multi-selector, open one in PhotoZoomActivity, change one's path or remove one. The
 * photos list is what the adapter draws. Result handlers either build a new list and pass it to
 * setPhotos, or edit photos in place and refresh the adapter. Paths containing "/storage/" are
 * treated as local, and any other path that matches an entry already in photos is flagged
 * isNetPicture. Non-local paths that are removed collect in a buffer read by getRemovePhotos,
 * while cameraList and cameras hold camera shots for addResult and addWaterResult respectively.
 */
package com.dortario.activity.releasewidget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortario.activity.PhotoZoomActivity;
import com.dortario.adapter.QualitiAndSafeImageAdapter;
import com.dortario.common.ImageItem;
import com.dortario.listener.OnSquaredImageRemoveClick;
import com.dortario.util.DensityUtils;
import com.dortario.util.Utils;
import com.dortario.widget.MyGridView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.utils.CameraPops;

import java.util.ArrayList;
import java.util.List;

public class AddPicWidget extends LinearLayout implements OnSquaredImageRemoveClick {
    private Activity activity;
    private QualitiAndSafeImageAdapter adapter;
    /**
     * The list the adapter draws; setPhotos replaces this reference, so the list passed in is
     * shared rather than copied.
     */
    private List<ImageItem> photos = new ArrayList<>();
    /**
     * Camera shots gathered by addWaterResult, kept across calls so later selections can reuse the
     * same ImageItem objects.
     */
    private List<ImageItem> cameras = new ArrayList<>();

    /**
     * Null until the first non-local photo is removed.
     */
    private StringBuffer stringBuffer;
    private boolean showTitle;
    private int headerRes;
    private final int marginStart;
    private final int marginEnd;
    private final int marginBottom;
    private final int marginTop;
    private int max;
    /**
     * Camera paths gathered by addResult; created in initUI and pruned in remove.
     */
    private List<String> cameraList;
    private final Drawable layBackground;
    private MyGridView gridView;
    private String title;
    private int titleBackground;

    public AddPicWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The numbers passed to the getters are positions in the R.styleable.AddPicWidget array;
        // max defaults to 9 and a titleBackground of 0 means no header color is set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddPicWidget);
        showTitle = typedArray.getBoolean(7, true);
        headerRes = typedArray.getResourceId(0, 0);
        layBackground = typedArray.getDrawable(1);
        max = typedArray.getInteger(6, 9);
        title = typedArray.getString(8);
        titleBackground = typedArray.getColor(9, 0);

        marginStart = (int) typedArray.getDimension(4, 0);
        marginEnd = (int) typedArray.getDimension(3, 0);
        marginBottom = (int) typedArray.getDimension(2, 0);
        marginTop = (int) typedArray.getDimension(5, 0);
        typedArray.recycle();
        initUI();
    }

    public AddPicWidget(Context context) {
        this(context, null);
    }

    /**
     * Updates both the limit passed to the selector in toChoosePic and the adapter's own limit;
     * the adapter exists once the constructor has run.
     */
    public void setMax(int max) {
        this.max = max;
        adapter.setMAXPHOTOCOUNT(max);
    }

    private void initUI() {
        setOrientation(VERTICAL);
        activity = getActivityFromView();
        // The header is appended first, so it sits above the grid added later in this method.
        if (showTitle && headerRes != 0) {
            View header = LayoutInflater.from(getContext()).inflate(headerRes, this, false);
            initHeader(header);
            header.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            if (titleBackground != 0) header.setBackgroundColor(titleBackground);
            addView(header);
        }
        if (layBackground != null) setBackground(layBackground);
        if (cameraList == null) {
            cameraList = new ArrayList<>();
        }
        // The attribute margins are applied to the grid's layout params, not to the widget itself.
        gridView = new MyGridView(getContext());
        gridView.setNumColumns(4);
        gridView.setHorizontalSpacing(DensityUtils.dp2px(getContext(), 5));
        gridView.setVerticalSpacing(DensityUtils.dp2px(getContext(), 10));
        gridView.setBackgroundColor(getResources().getColor(com.torlanex.workerimpl.R.color.white));
        // Padding is left 10, top 6, right 16, bottom 10 dp.
        gridView.setPadding(DensityUtils.dp2px(getContext(), 10), DensityUtils.dp2px(getContext(), 6), DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 10));
        //定义子布局的大小
        LinearLayout.LayoutParams lp = new LayoutParams(-1, -2);
        lp.setMargins(marginStart, marginTop, marginEnd, marginBottom);
        gridView.setLayoutParams(lp);
        addView(gridView);
        initOrUpDateAdapter(gridView);
    }

    //....................................................................初始化 adapter....................................................................
    public void initOrUpDateAdapter(MyGridView gridView) {
        // Each call builds a new adapter over the current photos list. Callback code 0 is the add
        // tile; code 1 opens the tapped photo in the zoom screen.
        adapter = new QualitiAndSafeImageAdapter(getContext(), this, photos, max, (view, postion) -> {
            switch (view) {
                case 0://add
                    toChoosePic();
                    break;
                case 1:
                    // The last argument is true when the tapped path is local.
                    PhotoZoomActivity.actionStart(activity, (ArrayList) photos, postion, photos.get(postion).imagePath.contains("/storage/"));
                    break;
            }
        });
        gridView.setAdapter(adapter);
        // Returning false leaves the touch to the grid; only ACTION_DOWN hides the keyboard.
        gridView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                hideSoftKeyboard();
            }
            return false;
        });
    }

    public void toChoosePic() {
        ArrayList<String> selectedPhotos = selectedPhotoPath();
        // Passing the current local paths lets the selector show them as chosen; max caps the
        // selection.
        CameraPops.multiSelector(activity, selectedPhotos, max, true);
    }

    //....................................................................隐藏软键盘....................................................................
    private void hideSoftKeyboard() {
        // Needs a non-null activity. Nothing is hidden when the window's soft input mode is
        // STATE_HIDDEN or no view has focus.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (activity.getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Same unwrapping as in AddPersonWidget: returns the first Activity in the base-context chain,
     * or null.
     */
    private Activity getActivityFromView() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void addResult(Intent data) {
        if (data == null) return;
        // "select_result" is the list of chosen paths and "finish_camera" is a new camera shot.
        ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
        String finishCamera = data.getStringExtra("finish_camera");
        if (!TextUtils.isEmpty(finishCamera)) {
            // The shot is added to cameraList before Utils.getImages merges that list with the
            // selection.
            cameraList.add(finishCamera);
        }
        List<ImageItem> images = Utils.getImages(stringArrayListExtra, cameraList);
        // For example, a path "img/a.jpg" that is already in photos is flagged true, while
        // "/storage/b.jpg" stays false even when it is present.
        for (int i = 0; i < images.size(); i++) {
            images.get(i).isNetPicture = false;
            for (int j = 0; j < photos.size(); j++) {
                if (images.get(i).imagePath.equals(photos.get(j).imagePath)) {
                    if (!images.get(i).imagePath.contains("/storage/")) {
                        images.get(i).isNetPicture = true;
                    }
                }
            }
        }
        setPhotos(images);
    }

    /**
     * Rebuilds the list from scratch. It keeps the existing net pictures, then for each selected
     * path takes the existing photo item, else an unused camera item, else a new ImageItem.
     * Reusing items keeps their other fields.
     */
    public void addWaterResult(Intent data) {
        if (data == null) return;
        List<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
        String finishCamera = data.getStringExtra("finish_camera");
        if (!TextUtils.isEmpty(finishCamera)) {
            ImageItem imageItem = new ImageItem(finishCamera, false);
            imageItem.isCamenrPicture = true;
            cameras.add(imageItem);
        }
        List<ImageItem> selectResult = new ArrayList<>();
        // When "select_result" is null or empty, selectResult stays empty and setPhotos clears the
        // grid, net pictures included.
        if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty()) {
            for (ImageItem imageItem : photos) {
                if (imageItem.isNetPicture) {
                    selectResult.add(imageItem);
                }
            }
            for (String s : stringArrayListExtra) {
                boolean isAdd = false;
                for (ImageItem item : photos) {
                    if (TextUtils.equals(item.imagePath, s)) {
                        selectResult.add(item);
                        isAdd = true;
                        break;
                    }
                }
                if (isAdd) {
                    continue;
                }
                for (ImageItem imageItem1 : cameras) {
                    if (TextUtils.equals(imageItem1.imagePath, s)) {
                        // A camera item already in the result is skipped without setting isAdd, so
                        // a repeated path falls through to a new ImageItem.
                        if (!selectResult.contains(imageItem1)) {
                            selectResult.add(imageItem1);
                            isAdd = true;
                            break;
                        }
                    }
                }
                if (!isAdd) {
                    selectResult.add(new ImageItem(s, false));
                }
            }
        }
        // Flags are reset and recomputed as in addResult. Kept net pictures match themselves in
        // photos, so a path without "/storage/" is flagged again.
        for (int i = 0; i < selectResult.size(); i++) {
            selectResult.get(i).isNetPicture = false;
            for (int j = 0; j < photos.size(); j++) {
                if (selectResult.get(i).imagePath.equals(photos.get(j).imagePath)) {
                    if (!selectResult.get(i).imagePath.contains("/storage/")) {
                        selectResult.get(i).isNetPicture = true;
                    }
                }
            }
        }
        setPhotos(selectResult);
    }

    //....................................................................更新adapter....................................................................
    public void setPhotos(List<ImageItem> photoList) {
        photos = photoList;
        // Setting the adapter again makes the grid rebind before the adapter receives the new
        // list.
        gridView.setAdapter(adapter);
        adapter.updateGridView(photoList);
    }

    public List<ImageItem> getPhotos() {
        return photos;
    }

    public List<ImageItem> getCameras() {
        return cameras;
    }

    public void editResult(Intent data) {
        if (data == null) return;
        // "STRING" holds the new path and "int_parameter" holds the position, which defaults to 0
        // and must be within photos.
        String stringExtra = data.getStringExtra("STRING");
        int postion = data.getIntExtra("int_parameter", 0);
        photos.get(postion).imagePath = stringExtra;
        adapter.updateGridView(photos);
    }

    public ArrayList<String> selectedPhotoPath() {
        ArrayList<String> selected = new ArrayList<>();
        int size = photos.size();
        for (int i = 0; i < size; i++) {
            ImageItem image = photos.get(i);
            // Only paths accepted by Utils.isSdCardImage are passed back to the selector.
            if (Utils.isSdCardImage(image.imagePath)) {//图片是SD卡
                selected.add(image.imagePath);
            }
        }
        return selected;
    }

    public void initHeader(View header) {
        TextView tvTitle = header.findViewById(com.jz.mqtt.R.id.tv_title);
        tvTitle.setText(title);
        int visibility = showTitle ? VISIBLE : GONE;
        tvTitle.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(tvTitle, visibility);
    }

    public StringBuffer getRemovePhotos() {
        // Null when nothing was removed. Each path ends with a comma, so removing "a" and then "b"
        // gives "a,b,".
        return stringBuffer;
    }

    @Override
    public void remove(int position) {
        // The path is read before removal; only non-local paths are recorded for getRemovePhotos.
        if (!photos.get(position).imagePath.contains("/storage/")) {
            if (stringBuffer == null) stringBuffer = new StringBuffer();
            stringBuffer.append(photos.get(position).imagePath).append(",");
        }
        // Removing a path that is not in cameraList leaves it unchanged.
        cameraList.remove(photos.get(position).imagePath);
        photos.remove(position);
        adapter.updateGridView(photos);
    }
}
