/*
 * Turns a RecyclerView's content into one tall bitmap and writes a bitmap as a one-page PDF,
 * returning an intent to share it. shotRecyclerViewObservable binds and measures every item except
 * the last on the main thread, then draws them stacked into a bitmap off the main thread.
 * createFile builds a system "create document" picker request tagged with WRITE_REQUEST_CODE.
 * onActivityResult accepts only that code with RESULT_OK and writes the PDF to the picked Uri.
 * With no Uri it saves into the FILE_PDF folder through saveImageToPDF, which records the file
 * that getFile later returns.
 */
package com.dortario.mvvm.payment_request.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.payment_request.adapter.PaymentRequestDetailAdapter;
import com.dortario.util.ShareUtil;
import com.torlanex.library.base.constance.FilePathConstance;
import com.torlanex.library.base.utils.LUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PDFHelper {


    private static final String TAG = "PDFHelper";

    private Context mContext;

    /**
     * Target directory for saveImageToPDF; the constructor creates it and any missing parents if
     * absent.
     */
    private File mFolder;

    /**
     * Null until saveImageToPDF runs, then replaced on each call with that call's output file.
     */
    private File mFile;

    //保存文件到指定路径
    public PDFHelper(File folder, Context mContext) {
        this.mContext = mContext;
        this.mFolder = folder;
        if (!mFolder.exists()) {
            mFolder.mkdirs();
        }
    }

    /**
     * 授权文件的请求码
     */
    public static final int WRITE_REQUEST_CODE = 1001;

    //将图片保存为PDF文件
    public void saveImageToPDF(Bitmap bitmap, String imageName) throws IOException {
        //新建一个pdf文件
        mFile = new File(mFolder, imageName + ".pdf");
        //创建pdf文档
        PdfDocument document = new PdfDocument();
        // The page has the bitmap's pixel size, so a 1080×4000 bitmap gives a 1080×4000 page and
        // is drawn 1:1.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();

        PdfDocument.Page newPage = document.startPage(pageInfo);
        // A null source rect takes the whole bitmap, and the equal-sized destination rect means no
        // scaling.
        newPage.getCanvas().drawBitmap(bitmap, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
        document.finishPage(newPage);
        // If a file with this name already exists, createNewFile leaves it, and FileOutputStream
        // then truncates and overwrites it.
        mFile.createNewFile();
        try (OutputStream out = new FileOutputStream(mFile)) {
            document.writeTo(out);
        } finally {
            // The document is closed even when writeTo throws, after the stream has been closed by
            // try-with-resources.
            document.close();
        }
    }

    /**
     * Returns null if saveImageToPDF has not been called on this instance.
     */
    public File getFile() {
        return mFile;
    }


    public static Observable<Bitmap> shotRecyclerViewObservable(RecyclerView mRecyclerView) {
        // just(0) only triggers the chain. The first map must run on the main thread because it
        // creates, binds and lays out views. The drawing stage starts 1100 ms later on delay's
        // scheduler, off the main thread.
        return Observable.just(0).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(integer -> {
                    RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
                    // The last item is not included in the export
                    int exportType = 1;
                    //申付管理标记是否导出
                    if (adapter instanceof PaymentRequestDetailAdapter) {
                        ((PaymentRequestDetailAdapter) adapter).isExport = true;
                    }
                    int itemCount = adapter.getItemCount();
                    // Determine the total height of the items
                    int height = 0;
                    List<RecyclerView.ViewHolder> list = new ArrayList<>();
                    // The bound excludes the last item: with 5 items only indexes 0–3 are
                    // rendered. With 0 or 1 items the height stays 0, and createBitmap at 119 then
                    // throws, reaching subscribers as onError.
                    for (int i = 0; i < itemCount - exportType; i++) {
                        // Fresh holders are created rather than reusing on-screen ones, so items
                        // scrolled out of view are rendered too.
                        RecyclerView.ViewHolder holder = adapter.createViewHolder(mRecyclerView, adapter.getItemViewType(i));
                        adapter.onBindViewHolder(holder, i);
                        // Width is fixed to the list's width; height is unspecified so each item
                        // takes its natural height, e.g. 200 + 300 + 150 = 650.
                        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(mRecyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        // Laying out at the origin positions the item's children so draw() at 146
                        // renders them correctly.
                        holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                        list.add(holder);

                        //noinspection ConstantConditions
                        height += holder.itemView.getMeasuredHeight();
                    }
                    // The export flag is cleared only after every holder has been bound in export
                    // mode.
                    if (adapter instanceof PaymentRequestDetailAdapter) {
                        ((PaymentRequestDetailAdapter) adapter).isExport = false;
                    }
                    return new Pair<>(height, list);
                })
                .observeOn(Schedulers.io())
                .delay(1100, TimeUnit.MILLISECONDS)
                .map(pair -> {
                    // RGB_565 has no alpha and uses 2 bytes per pixel: 1080×650 takes about 1.4
                    // MB.
                    Bitmap bitmap = Bitmap.createBitmap(mRecyclerView.getMeasuredWidth(), pair.first, Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(bitmap);
                    int bgColor = Color.parseColor("#f7f8f9");
                    canvas.drawColor(bgColor);
                    Paint paint = new Paint();
                    int iHeight = 0;
                    for (RecyclerView.ViewHolder viewHolder : pair.second) {
                        // Extract the size of the generated view
                        // If the item already has a laid-out size, use this size to generate Bitmap
                        // Otherwise use the measured size, falling back to the drawing cache
                        Bitmap itemBitmap;
                        // The holders were laid out at 105, so this branch normally applies. The
                        // fallbacks cover items whose laid-out size is zero.
                        if (viewHolder.itemView.getWidth() > 0 && viewHolder.itemView.getHeight() > 0) {
                            itemBitmap = Bitmap.createBitmap(viewHolder.itemView.getWidth(),
                                    viewHolder.itemView.getHeight(), Bitmap.Config.RGB_565);
                        } else if (viewHolder.itemView.getMeasuredWidth() > 0 && viewHolder.itemView.getMeasuredHeight() > 0) {
                            itemBitmap = Bitmap.createBitmap(viewHolder.itemView.getMeasuredWidth(),
                                    viewHolder.itemView.getMeasuredHeight(), Bitmap.Config.RGB_565);
                        } else {
                            viewHolder.itemView.setDrawingCacheEnabled(true);
                            viewHolder.itemView.buildDrawingCache();
                            itemBitmap = viewHolder.itemView.getDrawingCache();
                        }
                        // A zero-size item can yield no drawing-cache bitmap; it is skipped and
                        // adds no height.
                        if (itemBitmap == null) {
                            continue;
                        }
                        Canvas itemCanvas = new Canvas(itemBitmap);
                        // The background is filled first so transparent parts of the item match
                        // the page color instead of showing black.
                        itemCanvas.drawColor(bgColor);
                        viewHolder.itemView.draw(itemCanvas);

                        // Items are stacked top to bottom: with heights 200 and 300 they start at
                        // 0 and 200.
                        canvas.drawBitmap(itemBitmap, 0f, iHeight, paint);
                        iHeight += itemBitmap.getHeight();
                        // The pixels have been copied into the combined bitmap, so the item
                        // bitmap's memory is freed at once.
                        itemBitmap.recycle();
                    }
                    return bitmap;
                });
    }


    /**
     * EXTRA_TITLE supplies the suggested file name. The picker's result returns to the activity
     * under WRITE_REQUEST_CODE, ready for onActivityResult.
     */
    public static void createFile(Activity activity, String pickerInitialUri) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, pickerInitialUri);
        activity.startActivityForResult(intent, WRITE_REQUEST_CODE);
    }

    /**
     * Returns the same request unlaunched. hasValueResult accepts only WRITE_REQUEST_CODE, so the
     * caller must deliver that code with the result.
     */
    public static Intent createFile(String pickerInitialUri) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, pickerInitialUri);
        return intent;
    }

    /**
     * Returns a share intent, or null when the result is not OK, the code differs, or the bitmap
     * is null.
     */
    public static Intent onActivityResult(Context context,int requestCode, int resultCode, Intent data, Bitmap bitmap, String bitName) throws IOException {
        if (hasValueResult(requestCode, resultCode) && bitmap != null) {
            // Without a picked Uri, the PDF goes to FILE_PDF as bitName + ".pdf" and is shared as
            // that local file.
            if (data == null || data.getData() == null) {
                LUtils.e("onActivityResult ACTION_CREATE_DOCUMENT data == null || data.getData() == null");
                File folder = new File(FilePathConstance.FILE_PDF);
                if (!folder.exists() || !folder.isDirectory()) {
                    folder.mkdirs();
                }

                PDFHelper helper = new PDFHelper(folder, context);
                helper.saveImageToPDF(bitmap, bitName);
                return ShareUtil.intentShareUriPdf(context, helper.getFile());
            }

            Uri pdfUri = data.getData();
            // The page layout matches saveImageToPDF, but output goes through the content resolver
            // to the document the user picked.
            PdfDocument pdfDocument = new PdfDocument();
            try (OutputStream outputStream = context.getContentResolver().openOutputStream(pdfUri)) {
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
                PdfDocument.Page newPage = pdfDocument.startPage(pageInfo);
                newPage.getCanvas().drawBitmap(bitmap, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
                pdfDocument.finishPage(newPage);
                pdfDocument.writeTo(outputStream);
            } finally {
                pdfDocument.close();
            }

            return ShareUtil.intentShareUriPdf(context, pdfUri);
        }
        return null;
    }

    public static boolean hasValueResult(int requestCode, int resultCode) {
        // Both checks are needed: an OK result for another request code is ignored.
        return resultCode == Activity.RESULT_OK && requestCode == WRITE_REQUEST_CODE;
    }
}
