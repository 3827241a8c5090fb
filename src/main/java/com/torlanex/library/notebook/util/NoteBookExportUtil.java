/*
 * Writes a list of notebook entries to an .xls workbook with the jxl library and returns the
 * file's absolute path, or an empty string if anything throws. startExportNoteBook creates the
 * folder and file, builds the cell formats, and writes a merged title row. It then walks the list
 * in order, putting consecutive entries that share getYearMonthDay under one date row.
 * calculateRowHeight sizes each content row from its text, and createFileName supplies the name
 * used both for the file and for the title cell. Grouping compares each entry only with its
 * neighbours, so entries of one day that are not adjacent get separate date blocks.
 */
package com.torlanex.library.notebook.util;

import android.app.Activity;

import com.torlanex.library.base.BaseApplication;
import com.torlanex.library.base.constance.FilePathConstance;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.StrUtil;
import com.torlanex.library.base.utils.TimesUtils;
import com.torlanex.library.notebook.bean.NoteBook;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import jxl.CellView;
import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 *功能:  导出Excel工具类
 */

public class NoteBookExportUtil {

    /**
     * With an empty list the sheet holds only the title row. The finally block also runs after the
     * return inside try, so the workbook and stream are closed before the path reaches the caller.
     */
    public static String startExportNoteBook(Activity activity, List<NoteBook> dataList) {
        String fileName = createFileName(activity); //文件名称和 工作薄名称
        WritableWorkbook wwb = null;
        FileOutputStream fos = null;
        try {
            // 创建文件夹  目标地址不存在 需要创建
            File fileDir = new File(FilePathConstance.FILE_FOLDER);
            if (!fileDir.exists()) {
                fileDir.mkdir();
            }
            // An existing file with the same name is reused, and the FileOutputStream opened below
            // truncates it.
            File excelFile = new File(FilePathConstance.FILE_FOLDER, fileName + ".xls");// 新建文件
            if (!excelFile.exists()) {
                excelFile.createNewFile();
            }
            fos = new FileOutputStream(excelFile);
            wwb = Workbook.createWorkbook(fos);
            WritableSheet ws = wwb.createSheet("Sheet1", 0);  // 创建sheet页
            // 12号 宋体字体 媒介字体的创建
            WritableFont wfc = new WritableFont(WritableFont.createFont("宋体"), 12, WritableFont.NO_BOLD,
                    false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
            // 媒介字体的创建单元格的格式
            WritableCellFormat titLeCellFormat = new WritableCellFormat(wfc);
            titLeCellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);        // 设置单元格边框 实线
            titLeCellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);     // 单元格 上下居中
            titLeCellFormat.setAlignment(Alignment.CENTRE);                     // 单元格 左右居中
            titLeCellFormat.setWrap(true);                                      // 自动换行
            //表格竖向第一行标题的字体
            wfc = new WritableFont(WritableFont.createFont("宋体"), 11, WritableFont.NO_BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
            WritableCellFormat dateCellFormat = new WritableCellFormat(wfc);
            dateCellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);        // 设置单元格边框 实线
            dateCellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);     // 单元格 上下居中
            dateCellFormat.setAlignment(Alignment.CENTRE);                     // 单元格 左右居中
            //内容单元格的格式 居左
            WritableCellFormat ableCellFormat = new WritableCellFormat(wfc);
            ableCellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);        // 设置单元格边框 实线
            ableCellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);     // 单元格 上下居中
            ableCellFormat.setAlignment(Alignment.LEFT);                       // 单元格居左
            ableCellFormat.setWrap(true);                                      // 换行
            CellView cellView = new CellView();
            cellView.setAutosize(true);                                        //设置自动大小
            // Column 1 is 80 wide, and that is the cellWidth later passed to calculateRowHeight,
            // so both values must change together.
            ws.setColumnView(0, 20);            //设置第1列的宽度
            ws.setColumnView(1, 80);            //设置第2列的宽度

            // The title goes in the first cell and an empty cell with the same format goes next to
            // it. Both are then merged so the bordered title spans the two columns.
            ws.addCell(new Label(0, 0, fileName, titLeCellFormat));
            ws.addCell(new Label(1, 0, "", titLeCellFormat));
            ws.mergeCells(0, 0, 1, 0);
            ws.setRowView(0, 280, false); //设置高度
            String textContent;
            String dayStr;
            boolean isHaveImg;
            // indexRow is always the next free sheet row, because every branch below advances it
            // after writing.
            int indexRow = 1;   //表格行开始下标
            // Holds the number the next same-day entry will show in its label.
            int noteIndex = 1;  //在同一日期下，第n条记事本信息
            for (int i = 0; i < dataList.size(); i++) {
                NoteBook di = dataList.get(i);
                // The date cell text is the entry's day followed by the weekday that DateUtil
                // derives from publish_time.
                dayStr = di.getYearMonthDay() + DateUtil.getWeekFromYearMonthDayStr(di.getPublish_time()); //获取日期和星期
                textContent = di.getContent();   // 文本内容
                String tip = "";
                if (di.getIs_import() == 1) {
                    tip = " （重要）";
                }
                // Any image at all adds one extra remark row after the entry's content row.
                isHaveImg = !di.getImages().isEmpty(); //判断该条记事本是否含有图片
                // Trace for days A, A, B with no images: row 1 is A's date, row 2 is content 1 and
                // row 3 is content 2. Row 4 stays blank, row 5 is B's date and row 6 is B's
                // content.
                if (i == 0) {                                                    // 循环第一次

                    ws.addCell(new Label(0, indexRow, "日期", dateCellFormat));                // 创建第几行标题
                    ws.addCell(new Label(1, indexRow, dayStr, ableCellFormat));             // 创建第二行标题内容
                    ws.setRowView(indexRow++, 280, false);           //设置行高
                    // Looks ahead one entry: a number suffix is added only when the next entry
                    // shares this day, so a day with a single entry shows the bare label.
                    if ((i + 1 < dataList.size()) && dataList.get(i + 1).getYearMonthDay().equals(dataList.get(i).getYearMonthDay())) {
                        ws.addCell(new Label(0, indexRow, "记事本内容" + noteIndex, dateCellFormat));
                        noteIndex++;
                    } else {
                        ws.addCell(new Label(0, indexRow, "记事本内容", dateCellFormat));
                    }
                    ws.addCell(new Label(1, indexRow, textContent + tip, ableCellFormat));
                    // Content rows get a height estimated from the text; date, title and remark
                    // rows use a fixed 280.
                    ws.setRowView(indexRow, calculateRowHeight(80, textContent), false); //设置行高
                    indexRow++;
                } else if (!dataList.get(i).getYearMonthDay().equals(dataList.get(i - 1).getYearMonthDay())) {
                    indexRow++;
                    ws.addCell(new Label(0, indexRow, "日期", dateCellFormat));                // 创建第几行标题
                    ws.addCell(new Label(1, indexRow, dayStr, ableCellFormat));             // 创建第二行标题内容
                    ws.setRowView(indexRow++, 280, false);           //设置行高
                    if ((i + 1 < dataList.size()) && dataList.get(i + 1).getYearMonthDay().equals(dataList.get(i).getYearMonthDay())) {
                        // This entry takes number 1 and noteIndex is set to 2 for the next one.
                        // That resets any count left over from the previous day.
                        ws.addCell(new Label(0, indexRow, "记事本内容" + 1, dateCellFormat));
                        noteIndex = 2;
                    } else {
                        ws.addCell(new Label(0, indexRow, "记事本内容", dateCellFormat));
                        noteIndex = 1;
                    }
                    ws.addCell(new Label(1, indexRow, textContent + tip, ableCellFormat));
                    ws.setRowView(indexRow, calculateRowHeight(80, textContent), false); //设置行高
                    indexRow++;
                } else {
                    // Same day as the previous entry, so no date row is written and the running
                    // number continues.
                    ws.addCell(new Label(0, indexRow, "记事本内容" + noteIndex, dateCellFormat));
                    noteIndex++;
                    ws.addCell(new Label(1, indexRow, textContent + tip, ableCellFormat));
                    ws.setRowView(indexRow, calculateRowHeight(80, textContent), false); //设置行高
                    indexRow++;
                }
                if (isHaveImg) {
                    ws.addCell(new Label(0, indexRow, "备注", dateCellFormat));
                    ws.addCell(new Label(1, indexRow, "有图片", ableCellFormat));
                    ws.setRowView(indexRow, 280, false);
                    indexRow++;
                }
            }
            wwb.write();
            return excelFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (wwb != null) {
                try {
                    wwb.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Callers can tell failure apart because a successful call returns the absolute path from
        // inside try.
        return "";
    }

    // 根据单列宽度和字符串，计算出该单元格大致需要的高度 (大致的不一定准确 但是要误差在容许范围内)
    private static int calculateRowHeight(int cellWidth, String text) {
        // Each newline adds one line to the estimate on top of the wrapped lines.
        int newLineNum = StrUtil.getStringCount(text, "\n");
        //默认一行行高为14
        int cHeight = (text.length() / (cellWidth / 2) + 1 + newLineNum) * 14 * 20;  //乘以20转换成excel的单位值
        // Each estimated line costs 280, so text of 30 or more estimated lines (30 × 280 = 8400)
        // is clamped to 8180.
        if (cHeight > 8180) {//行高最大值为8180
            cHeight = 8180;
        }
        LUtils.i("ExcelUtil 单元格的行高：" + cHeight + "  换行符的个数：" + newLineNum);
        return cHeight;
    }

    // 生成文件名称
    private static String createFileName(Activity activity) {
        // Exports made with the same timestamp string get the same name, and the later export
        // overwrites the earlier file.
        String nowTime_s = TimesUtils.getNowTimeYMDHMS();
        return BaseApplication.getRealName() + "的记事本（" + nowTime_s + "）";
    }
}
