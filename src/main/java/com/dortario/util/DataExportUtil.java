/*
 * Builds legacy Excel (.xls) files with the jxl library from lists of project records (labour
 * workers, evaluations, rewards and penalties, quality and safety checks, tasks, work logs,
 * notices, approvals, phone book entries) and returns the saved file's absolute path. Each public
 * export method runs the same steps: it creates a timestamped file through createFile, opens a
 * workbook on it, gets a fresh bordered and centred cell format from setWritableCellFormat, writes
 * a header in row 0 and one record per following row, then writes and closes the workbook. Row
 * heights come either from the fixed rowHeight field or from calculateRowHeight, which sizes a row
 * to the length and line breaks of its longest text. Any exception is printed and leads to an
 * empty-string return instead of a path. exportTask splits its list and calls exportTaskSheet once
 * per sheet.
 */
package com.dortario.util;

import android.text.TextUtils;

import com.dortario.mvvm.projectset.beans.ApproveBean;
import com.dortario.mvvm.projectset.beans.CheckQualitySafetyTaskBean;
import com.dortario.mvvm.projectset.beans.InformBean;
import com.dortario.mvvm.projectset.beans.LabourEvaluationBean;
import com.dortario.mvvm.projectset.beans.LabourWorkerBean;
import com.dortario.mvvm.projectset.beans.PenaltyAwardBean;
import com.dortario.mvvm.projectset.beans.PhoneBookBean;
import com.dortario.mvvm.projectset.beans.WorkLogBean;
import com.torlanex.library.base.utils.LUtils;
import com.jz.common.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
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
import jxl.write.WriteException;

/**
 * 导出数据工具类
 */

public class DataExportUtil {
    /**
     * Default data row height in jxl units of 1/20 point, so 300 is 15 points; used for rows
     * without long text and as the fallback when the text is empty.
     */
    private static final int rowHeight = 300; // 行高

    /**
     * 创建文件
     */
    private static File createFile(String fileName) throws IOException {
        // The file goes in the directory from FileUtils.getFILE_EXCEL(), named as the given prefix
        // plus the current time as text plus ".xls", so two exports with the same prefix get
        // different names unless they produce the same timestamp.
        File file = FileUtils.INSTANCE.makeFileWithPath(FileUtils.INSTANCE.getFILE_EXCEL() + File.separator,
                fileName + com.torlanex.library.base.utils.DateUtil.getNowTimeYMDHMS() + ".xls");
        // The file is created up front so that Workbook.createWorkbook has a file to write to; an
        // existing file is left as is and is overwritten when the workbook is written.
        if (!file.exists()) {//如果文件不存在创建文件
            file.createNewFile();
        }
        return file;
    }

    /**
     * 设置单元格的样式
     */
    private static WritableCellFormat setWritableCellFormat() throws WriteException {
        jxl.write.WritableFont wf;
        // Font is 11 point, not bold, not italic, not underlined and black; every header and data
        // cell in a workbook shares the one format object built here.
        wf = new WritableFont(WritableFont.createFont("宋体"), 11, WritableFont.NO_BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
        // A new format object is returned on each call, so a caller that turns on wrapping changes
        // only its own workbook's cells.
        WritableCellFormat wcfFC = new WritableCellFormat(wf);
        wcfFC.setBorder(Border.ALL, BorderLineStyle.THIN);//边框显示
        wcfFC.setVerticalAlignment(VerticalAlignment.CENTRE);//垂直居中
        wcfFC.setAlignment(Alignment.CENTRE);//水平居中
        return wcfFC;
    }

    /**
     * 计算该文本所需的行高
     */
    private static int calculateRowHeight(int textLine, String text) {
        // Empty or null text gets the fixed 300 height; otherwise the height grows with the number
        // of display lines the text needs.
        if (!TextUtils.isEmpty(text)) {
            // textLine is the column width in characters; half of it is taken as the number of
            // characters per line. For example, with 40 and a 45-character text, 45 / 20 = 2
            // (integer division), plus 1 gives 3 lines. textLine must be at least 2, or the
            // division is by zero; every caller here passes 40.
            int textRowLine = (int) text.length() / (textLine / 2) + 1; // 实际文本所占的行数
            // Explicit line breaks add lines on top of the wrapped ones, so text with many short
            // lines still gets enough height.
            int addLine = com.torlanex.library.base.utils.StrUtil.getStringCount(text, "\n");  // text的换行符个数
            int height = textRowLine + addLine;
            // Each line is given 14 points, and multiplying by 20 converts points to jxl's
            // 1/20-point units. Continuing the example, 3 wrapped lines plus 1 counted line break
            // give 4 lines, and 4 * 14 * 20 = 1120.
            int rowHeight = height * 14 * 20;
            // The height is clipped at 8180 units, which is reached at about 30 lines (30 * 280 =
            // 8400), so longer text is cut off in the displayed row.
            if (rowHeight > 8180){
                rowHeight = 8180;
            }
            LUtils.i("ExcelUtil 单元格的行高：" + rowHeight + "  换行符的个数：" + addLine);
            return rowHeight;
        } else {
            // Qualified with the class name because the local variable of the same name in the
            // branch above shadows the field.
            return DataExportUtil.rowHeight;
        }
    }

    /**
     * 导出劳务人员
     */
    public static String exportLabourWorker(List<LabourWorkerBean> list, String fileName) {
        // Kept outside the try block so the finally block can close the workbook whether or not
        // writing succeeded; it stays null if file creation or workbook creation throws.
        WritableWorkbook wwb = null;
        String filePath = "";
        try {
            // Stays empty until the workbook has been written, so callers can treat an empty
            // result as a failed export.
            File file = createFile(fileName);
            //创建可写入的Excel工作薄
            wwb = Workbook.createWorkbook(file);
            //创建Sheet表，第一个参数指定名称，第二个参数指定要创建第几个表
            WritableSheet ws = wwb.createSheet("Sheet1", 0);
            //设置单元格的样式
            WritableCellFormat wcfFC = setWritableCellFormat(); //设置单元格的样式
            CellView cellView = new CellView();
            cellView.setAutosize(true);//设置自动大小
            //设置列宽
            ws.setColumnView(0, 10);
            ws.setColumnView(1, 16);
            ws.setColumnView(2, 16);
            ws.setColumnView(3, 30);
            ws.setColumnView(4, 30);
            ws.setColumnView(5, 30);
            //写第一行,并设置该行的所有单元格样式
            ws.addCell(new Label(0, 0, "编号", wcfFC));
            ws.addCell(new Label(1, 0, "姓名", wcfFC));
            ws.addCell(new Label(2, 0, "电话", wcfFC));
            ws.addCell(new Label(3, 0, "备注", wcfFC));
            ws.addCell(new Label(4, 0, "所在班组", wcfFC));
            ws.addCell(new Label(5, 0, "项目名称", wcfFC));

            //写其他行，并设置边框显示
            for (int i = 0; i < list.size(); i++) {
                LabourWorkerBean item = list.get(i);
                String photos = "";
                // A record marked with has_img == 1 gets a text marker appended to its comment
                // cell, because images cannot be placed in these text cells.
                if (item.getHas_img() == 1) {
                    photos = "[有图片]";
                }
                // The team names from the record are joined into one string so they fit in a
                // single cell.
                String teamName = com.torlanex.library.base.utils.StrUtil.jointStingList(item.getTeam_name());
                // Row 0 holds the header, so record i goes in row i + 1, and the number in column
                // 0 is that 1-based row number.
                int rowNum = i + 1;
                ws.addCell(new Label(0, rowNum, String.valueOf(rowNum), wcfFC));
                ws.addCell(new Label(1, rowNum, item.getReal_name(), wcfFC));
                ws.addCell(new Label(2, rowNum, item.getTelephone(), wcfFC));
                ws.addCell(new Label(3, rowNum, item.getComment() + photos, wcfFC));
                ws.addCell(new Label(4, rowNum, teamName, wcfFC));
                ws.addCell(new Label(5, rowNum, item.getGroup_name(), wcfFC));
                // This sheet does not wrap text, so every row uses the fixed height whatever the
                // text length.
                ws.setRowView(rowNum, rowHeight, false);
            }
            wwb.write();//把创建的内容写入到输出流中
            // Reached only after write() returns without throwing; any earlier exception leaves
            // filePath empty.
            filePath = file.getAbsolutePath();
        } catch (Exception e) {
            // The exception is printed and not thrown again; the caller only sees the empty path.
            e.printStackTrace();
        } finally {
            // Closing flushes and releases the workbook's file; a failure here is printed but does
            // not clear a path already set after a successful write.
            try {
                if (wwb != null){
                    wwb.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns the absolute path of the written .xls file, or "" if creating, filling or
        // writing the workbook threw.
        return filePath;
    }

    /**
     * 导出评价
     */
    public static String exportLabourEvaluation(List<LabourEvaluationBean> list, String fileName) {
        WritableWorkbook wwb = null;
        String filePath = "";
        try {
            File file = createFile(fileName);
            //创建可写入的Excel工作薄
            wwb = Workbook.createWorkbook(file);
            //创建Sheet表，第一个参数指定名称，第二个参数指定要创建第几个表
            WritableSheet ws = wwb.createSheet("Sheet1", 0);
            //设置单元格的样式
            WritableCellFormat wcfFC = setWritableCellFormat(); //设置单元格的样式
            // Wrapping is enabled so long evaluation text is split over lines within the 40-wide
            // column, which is what calculateRowHeight sizes the row for.
            wcfFC.setWrap(true);
            CellView cellView = new CellView();
            cellView.setAutosize(true);//设置自动大小
            //设置列宽
            ws.setColumnView(0, 10);
            ws.setColumnView(1, 18);
            ws.setColumnView(2, 16);
            ws.setColumnView(3, 16);
            ws.setColumnView(4, 40);
            ws.setColumnView(5, 40);
            ws.setColumnView(6, 30);
            ws.setColumnView(7, 30);

            //写第一行,并设置该行的所有单元格样式
            ws.addCell(new Label(0, 0, "编号", wcfFC));
            ws.addCell(new Label(1, 0, "评价日期", wcfFC));
            ws.addCell(new Label(2, 0, "姓名", wcfFC));
            ws.addCell(new Label(3, 0, "电话", wcfFC));
            ws.addCell(new Label(4, 0, "评价标签", wcfFC));
            ws.addCell(new Label(5, 0, "评价内容", wcfFC));
            ws.addCell(new Label(6, 0, "所在班组", wcfFC));
            ws.addCell(new Label(7, 0, "项目名称", wcfFC));

            //写其他行，并设置边框显示
            for (int i = 0; i < list.size(); i++) {
                LabourEvaluationBean item = list.get(i);
                String photos = "";
                String evaluationContent = "";
                if (item.getIs_have_img() == 1) {
                    photos = "[有图片]";
                }
                String tagName = com.torlanex.library.base.utils.StrUtil.jointStingList(item.getTag_list());
                // A null or empty evaluation text becomes "", so the cell holds only the image
                // marker or nothing.
                if (!TextUtils.isEmpty(item.getEvaluate_content())){
                    evaluationContent = item.getEvaluate_content();
                }
                int rowNum = i + 1;
                ws.addCell(new Label(0, rowNum, String.valueOf(rowNum), wcfFC));
                ws.addCell(new Label(1, rowNum, com.torlanex.library.base.utils.DateUtil.convertToYMD(item.getCreate_time()), wcfFC));
                ws.addCell(new Label(2, rowNum, item.getReal_name(), wcfFC));
                ws.addCell(new Label(3, rowNum, item.getTelephone(), wcfFC));
                ws.addCell(new Label(4, rowNum, tagName, wcfFC));
                ws.addCell(new Label(5, rowNum, evaluationContent + photos, wcfFC));
                ws.addCell(new Label(6, rowNum, item.getGroup_name(), wcfFC));
                ws.addCell(new Label(7, rowNum, item.getPro_name(), wcfFC));
                // The height is computed from the raw evaluation text, without the image marker;
                // if that text is empty the row gets the fixed 300 height.
                ws.setRowView(rowNum, calculateRowHeight(40, item.getEvaluate_content()), false);
            }
            wwb.write();//把创建的内容写入到输出流中
            filePath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (wwb != null){
                    wwb.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

    /**
     * 导出奖惩
     */
    public static String exportPenaltyAward(List<PenaltyAwardBean> list, String fileName) {
        WritableWorkbook wwb = null;
        String filePath = "";
        try {
            File file = createFile(fileName);
            //创建可写入的Excel工作薄
            wwb = Workbook.createWorkbook(file);
            //创建Sheet表，第一个参数指定名称，第二个参数指定要创建第几个表
            WritableSheet ws = wwb.createSheet("Sheet1", 0);
            //设置单元格的样式
            WritableCellFormat wcfFC = setWritableCellFormat(); //设置单元格的样式
            // Wrapping lets the 40-wide content column show long text over several lines, matching
            // the row height set below.
            wcfFC.setWrap(true);
            //设置列宽
            ws.setColumnView(0, 10);
            ws.setColumnView(1, 18);
            ws.setColumnView(2, 30);
            ws.setColumnView(3, 16);
            ws.setColumnView(4, 10);
            ws.setColumnView(5, 16);
            ws.setColumnView(6, 40);
            ws.setColumnView(7, 30);

            //写第一行,并设置该行的所有单元格样式
            ws.addCell(new Label(0, 0, "编号", wcfFC));
            ws.addCell(new Label(1, 0, "日期", wcfFC));
            ws.addCell(new Label(2, 0, "班组名称", wcfFC));
            ws.addCell(new Label(3, 0, "班组长", wcfFC));
            ws.addCell(new Label(4, 0, "类型", wcfFC));
            ws.addCell(new Label(5, 0, "金额（元）", wcfFC));
            ws.addCell(new Label(6, 0, "内容", wcfFC));
            ws.addCell(new Label(7, 0, "项目名称", wcfFC));

            //写其他行，并设置边框显示
            for (int i = 0; i < list.size(); i++) {
                PenaltyAwardBean item = list.get(i);
                String photos = "";
                if (item.getIs_have_img() == 1) {
                    photos = "[有图片]";
                }
                int rowNum = i + 1;
                ws.addCell(new Label(0, rowNum, String.valueOf(rowNum), wcfFC));
                ws.addCell(new Label(1, rowNum, com.torlanex.library.base.utils.DateUtil.convertToYMD(item.getCreate_time()), wcfFC));
                ws.addCell(new Label(2, rowNum, item.getGroup_name(), wcfFC));
                ws.addCell(new Label(3, rowNum, item.getForeman_name(), wcfFC));
                ws.addCell(new Label(4, rowNum, item.getReward_pubishment_type(), wcfFC));
                // The amount is written as a text label as returned by the record, not as a
                // numeric cell, so spreadsheet sums will not include it.
                ws.addCell(new Label(5, rowNum, item.getAmount(), wcfFC));
                ws.addCell(new Label(6, rowNum, item.getContent() + photos, wcfFC));
                ws.addCell(new Label(7, rowNum, item.getPro_name(), wcfFC));
                // Sized from the content text alone; the appended image marker is not counted.
                ws.setRowView(rowNum, calculateRowHeight(40, item.getContent()), false);
            }
            wwb.write();//把创建的内容写入到输出流中
            filePath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (wwb != null){
                    wwb.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

    /**
     * 导出安全质量
     */
    public static String exportCheckQualitySafety(List<CheckQualitySafetyTaskBean> list, String fileName) {
        WritableWorkbook wwb = null;
        String filePath = "";
        try {
            File file = createFile(fileName);
            //创建可写入的Excel工作薄
            wwb = Workbook.createWorkbook(file);
            //创建Sheet表，第一个参数指定名称，第二个参数指定要创建第几个表
            WritableSheet ws = wwb.createSheet("Sheet1", 0);
            //设置单元格的样式
            WritableCellFormat wcfFC = setWritableCellFormat(); //设置单元格的样式
            // Wrapping is needed because the description cell can contain several image addresses,
            // one per line.
            wcfFC.setWrap(true);
            //设置列宽
            ws.setColumnView(0, 10);
            ws.setColumnView(1, 18);
            ws.setColumnView(2, 16);
            ws.setColumnView(3, 40);
            ws.setColumnView(4, 16);
            ws.setColumnView(5, 40);
            ws.setColumnView(6, 16);
            ws.setColumnView(7, 30);

            //写第一行,并设置该行的所有单元格样式
            ws.addCell(new Label(0, 0, "编号", wcfFC));
            ws.addCell(new Label(1, 0, "提交日期", wcfFC));
            ws.addCell(new Label(2, 0, "提交人", wcfFC));
            ws.addCell(new Label(3, 0, "问题描述", wcfFC));
            ws.addCell(new Label(4, 0, "整改负责人", wcfFC));
            ws.addCell(new Label(5, 0, "整改说明", wcfFC));
            ws.addCell(new Label(6, 0, "状态", wcfFC));
            ws.addCell(new Label(7, 0, "项目名称", wcfFC));

            //写其他行，并设置边框显示
            for (int i = 0; i < list.size(); i++) {
                CheckQualitySafetyTaskBean item = list.get(i);
                String photos = "";
                // Image addresses are listed only when the record is flagged as having images and
                // the comma-separated source string is non-empty; otherwise nothing is appended to
                // the description.
                if (item.getIs_have_img() == 1 && !TextUtils.isEmpty(item.getMsg_src())) {
                    // Each comma-separated entry becomes one address, and entries are joined with
                    // a comma and a line break so each one sits on its own line.
                    String[] srcs = item.getMsg_src().split(",");
                    StringBuilder result = new StringBuilder();
                    if (srcs != null && srcs.length > 0) {
                        for (String src : srcs) {
                            // An entry that already contains "http" is used as is; any other entry
                            // is treated as a relative path and prefixed with the fixed base
                            // address. For example, sources "p1.jpg" and an entry already holding
                            // "http" give the base address plus "p1.jpg", then ",\n", then the
                            // second entry unchanged.
                            if (src.contains("http")) {
                                if (result.length() > 0) {
                                    result.append(",\n");
                                    result.append(src);
                                } else {
                                    result.append(src);
                                }
                            } else {
                                // The separator goes before every entry except the first, so the
                                // list neither starts nor ends with a comma.
                                if (result.length() > 0) {
                                    result.append(",\n");
                                    result.append("https://cdn.app.example/");
                                    result.append(src);
                                }else {
                                    result.append("https://cdn.app.example/");
                                    result.append(src);
                                }
                            }
                        }
                    }
                    // The heading and the list start on new lines, so they appear under the
                    // description text in the same cell.
                    photos = "\n图片地址: \n"+result;
                }
                int rowNum = i + 1;
                ws.addCell(new Label(0, rowNum, String.valueOf(rowNum), wcfFC));
                ws.addCell(new Label(1, rowNum, com.torlanex.library.base.utils.DateUtil.convertToYMD(item.getCreate_time()), wcfFC));
                ws.addCell(new Label(2, rowNum, item.getPub_user_name(), wcfFC));
                ws.addCell(new Label(3, rowNum, item.getDesc() + photos, wcfFC));
                ws.addCell(new Label(4, rowNum, item.getPrincipal_user_name(), wcfFC));
                ws.addCell(new Label(5, rowNum, item.getRectify_content(), wcfFC));
                ws.addCell(new Label(6, rowNum, item.getStatus(), wcfFC));
                ws.addCell(new Label(7, rowNum, item.getPro_name(), wcfFC));
                // The row is sized from whichever of the description and the rectification text is
                // longer by character count; the appended image addresses are not counted. If
                // either text is null, the fixed height is used instead.
                if (item.getDesc() != null && item.getRectify_content() != null) {
                    if (item.getDesc().length() >= item.getRectify_content().length()) {
                        ws.setRowView(rowNum, calculateRowHeight(40, item.getDesc()), false);
                    } else {
                        ws.setRowView(rowNum, calculateRowHeight(40, item.getRectify_content()), false);
                    }
                } else {
                    // A row where either text is null gets the fixed 300 height, even if the other
                    // text is long.
                    ws.setRowView(rowNum, rowHeight, false);
                }
            }
            wwb.write();//把创建的内容写入到输出流中
            filePath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (wwb != null){
                    wwb.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

    /**
     * 生成sheet数据
     */
    public static void exportTaskSheet(List<CheckQualitySafetyTaskBean> list, WritableSheet ws, boolean isProject) throws Exception{
        //设置单元格的样式
        WritableCellFormat wcfFC = setWritableCellFormat(); //设置单元格的样式
        // Fills a sheet created by the caller and throws any jxl error to it, so the caller's
        // catch decides whether the export fails. Wrapping is turned on for the 50-wide task
        // content column.
        wcfFC.setWrap(true);

        //设置列宽
        ws.setColumnView(0, 10);
        ws.setColumnView(1, 18);
        ws.setColumnView(2, 16);
        ws.setColumnView(3, 16);
        ws.setColumnView(4, 50);
        ws.setColumnView(5, 16);
        ws.setColumnView(6, 18);
        ws.setColumnView(7, 18);
        ws.setColumnView(8, 30);

        //写第一行,并设置该行的所有单元格样式
        ws.addCell(new Label(0, 0, "编号", wcfFC));
        ws.addCell(new Label(1, 0, "提交日期", wcfFC));
        ws.addCell(new Label(2, 0, "提交人", wcfFC));
        ws.addCell(new Label(3, 0, "负责人", wcfFC));
        ws.addCell(new Label(4, 0, "任务内容", wcfFC));
        ws.addCell(new Label(5, 0, "状态", wcfFC));
        ws.addCell(new Label(6, 0, "完成期限", wcfFC));
        ws.addCell(new Label(7, 0, "完成时间", wcfFC));
        // Only the header of column 8 changes with isProject; the data in that column is always
        // the record's project name.
        if (isProject) {
            ws.addCell(new Label(8, 0, "项目名称", wcfFC));
        } else {
            ws.addCell(new Label(8, 0, "企业名称", wcfFC));
        }
        // The header row is made 600 units (30 points) tall, twice the default data row height.
        ws.setRowView(0,600);

        //写其他行，并设置边框显示
        for (int i = 0; i < list.size(); i++) {
            CheckQualitySafetyTaskBean item = list.get(i);
            String photos = "";
            if (item.getIs_have_img() == 1) {
                photos = "[有图片]";
            }
            int rowNum = i + 1;
            ws.addCell(new Label(0, rowNum, String.valueOf(rowNum), wcfFC));
            ws.addCell(new Label(1, rowNum, com.torlanex.library.base.utils.DateUtil.convertToYMD(item.getCreate_time()), wcfFC));
            ws.addCell(new Label(2, rowNum, item.getPub_user_name(), wcfFC));
            ws.addCell(new Label(3, rowNum, item.getPrincipal_user_name(), wcfFC));
            ws.addCell(new Label(4, rowNum, item.getContent() + photos, wcfFC));
            ws.addCell(new Label(5, rowNum, item.getStatus(), wcfFC));
            ws.addCell(new Label(6, rowNum, com.torlanex.library.base.utils.DateUtil.convertToYMD(item.getTask_finish_limit_time()), wcfFC));
            ws.addCell(new Label(7, rowNum, com.torlanex.library.base.utils.DateUtil.convertToYMD(item.getTask_finish_time()), wcfFC));
            ws.addCell(new Label(8, rowNum, item.getPro_name(), wcfFC));
            // Each row's height follows the task content length and line breaks, not counting the
            // image marker.
            ws.setRowView(rowNum, calculateRowHeight(40, item.getContent()), false);
        }
    }

    /**
     * 导出任务
     */
    public static String exportTask(List<CheckQualitySafetyTaskBean> list, String fileName,String type) {
        WritableWorkbook wwb = null;
        String filePath = "";
        try {
            File file = createFile(fileName);
            //创建可写入的Excel工作薄
            wwb = Workbook.createWorkbook(file);
            //创建Sheet表，第一个参数指定名称，第二个参数指定要创建第几个表
            WritableSheet wsProject = wwb.createSheet("项目任务", 0);
            // The second sheet exists only when type is "company"; for any other type the workbook
            // has a single sheet.
            WritableSheet wsCompany = null;
            if ("company".equals(type)){
                wsCompany = wwb.createSheet("非项目任务", 1);
            }
            List<CheckQualitySafetyTaskBean> listProject = new ArrayList<>();
            List<CheckQualitySafetyTaskBean> listCompany = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                CheckQualitySafetyTaskBean item = list.get(i);
                // A record goes to the company list only when its class type is "company" and it
                // has no team group id (empty or "0"); every other record, including a company
                // record with a real team group id, goes to the project list.
                if ("company".equals(item.getClass_type()) && (TextUtils.isEmpty(item.getTeam_group_id()) || "0".equals(item.getTeam_group_id()))){
                    listCompany.add(item);
                }else {
                    listProject.add(item);
                }
            }
            // The project sheet is always written, even when the project list is empty, in which
            // case it holds only the header row.
            exportTaskSheet(listProject,wsProject,true);
            // When type is not "company", no company sheet exists and the records sorted into
            // listCompany are not written anywhere.
            if (wsCompany != null){
                exportTaskSheet(listCompany,wsCompany,false);
            }
            wwb.write();//把创建的内容写入到输出流中
            filePath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (wwb != null){
                    wwb.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

    /**
     * 导出工作日志
     */
    public static String exportWorkLog(List<WorkLogBean> list, String fileName) {
        WritableWorkbook wwb = null;
        String filePath = "";
        try {
            File file = createFile(fileName);
            //创建可写入的Excel工作薄
            wwb = Workbook.createWorkbook(file);
            //创建Sheet表，第一个参数指定名称，第二个参数指定要创建第几个表
            WritableSheet ws = wwb.createSheet("Sheet1", 0);
            //设置单元格的样式
            WritableCellFormat wcfFC = setWritableCellFormat(); //设置单元格的样式
            wcfFC.setWrap(true);
            //设置列宽
            ws.setColumnView(0, 10);
            ws.setColumnView(1, 18);
            ws.setColumnView(2, 16);
            ws.setColumnView(3, 16);
            ws.setColumnView(4, 40);
            ws.setColumnView(5, 30);
            //写第一行,并设置该行的所有单元格样式
            ws.addCell(new Label(0, 0, "编号", wcfFC));
            ws.addCell(new Label(1, 0, "日期(提交)", wcfFC));
            ws.addCell(new Label(2, 0, "日期(业务)", wcfFC));
            ws.addCell(new Label(3, 0, "提交人", wcfFC));
            ws.addCell(new Label(4, 0, "日志类型", wcfFC));
            ws.addCell(new Label(5, 0, "日志内容", wcfFC));
            ws.addCell(new Label(6, 0, "项目名称", wcfFC));

            //写其他行，并设置边框显示
            for (int i = 0; i < list.size(); i++) {
                WorkLogBean item = list.get(i);
                String photos = "";
                if (item.getHas_img() == 1) {
                    photos = "[有图片]";
                }
                int rowNum = i + 1;
                ws.addCell(new Label(0, rowNum, String.valueOf(rowNum), wcfFC));
                // The submission time is written as the record gives it, without the date
                // conversion other exports apply.
                ws.addCell(new Label(1, rowNum, item.getCreate_time(), wcfFC));
                // A missing business date is shown as "无" rather than an empty cell.
                String businessTime = item.getBusiness_time();
                if (TextUtils.isEmpty(businessTime)){
                    businessTime = "无";
                }
                ws.addCell(new Label(2, rowNum, businessTime, wcfFC));
                // The submitter's name is read from the nested user info object, which must be
                // present for every record.
                ws.addCell(new Label(3, rowNum, item.getUser_info().getReal_name(), wcfFC));
                ws.addCell(new Label(4, rowNum, item.getCat_name(), wcfFC));
                ws.addCell(new Label(5, rowNum, item.getContent() + photos, wcfFC));
                ws.addCell(new Label(6, rowNum, item.getGroup_name(), wcfFC));
                ws.setRowView(rowNum, calculateRowHeight(40, item.getContent()), false);

            }
            wwb.write();//把创建的内容写入到输出流中
            filePath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (wwb != null){
                    wwb.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

    /**
     * 导出通知
     */
    public static String exportInform(List<InformBean> list, String fileName) {
        WritableWorkbook wwb = null;
        String filePath = "";
        try {
            File file = createFile(fileName);
            //创建可写入的Excel工作薄
            wwb = Workbook.createWorkbook(file);
            //创建Sheet表，第一个参数指定名称，第二个参数指定要创建第几个表
            WritableSheet ws = wwb.createSheet("Sheet1", 0);
            //设置单元格的样式
            WritableCellFormat wcfFC = setWritableCellFormat(); //设置单元格的样式
            wcfFC.setWrap(true);
            //设置列宽
            ws.setColumnView(0, 10);
            ws.setColumnView(1, 18);
            ws.setColumnView(2, 16);
            ws.setColumnView(3, 40);
            ws.setColumnView(4, 30);
            //写第一行,并设置该行的所有单元格样式
            ws.addCell(new Label(0, 0, "编号", wcfFC));
            ws.addCell(new Label(1, 0, "发布日期", wcfFC));
            ws.addCell(new Label(2, 0, "发布人", wcfFC));
            ws.addCell(new Label(3, 0, "通知内容", wcfFC));
            ws.addCell(new Label(4, 0, "项目名称", wcfFC));

            //写其他行，并设置边框显示
            for (int i = 0; i < list.size(); i++) {
                InformBean item = list.get(i);
                String photos = "";
                if (item.getHas_img() == 1) {
                    photos = "[有图片]";
                }
                int rowNum = i + 1;
                ws.addCell(new Label(0, rowNum, String.valueOf(rowNum), wcfFC));
                ws.addCell(new Label(1, rowNum, item.getCreate_time(), wcfFC));
                ws.addCell(new Label(2, rowNum, item.getUser_info().getReal_name(), wcfFC));
                ws.addCell(new Label(3, rowNum, item.getMsg_text() + photos, wcfFC));
                ws.addCell(new Label(4, rowNum, item.getGroup_name(), wcfFC));

                // The height is based on the notice text alone; the image marker is not counted.
                ws.setRowView(rowNum, calculateRowHeight(40, item.getMsg_text()), false);
            }
            wwb.write();//把创建的内容写入到输出流中
            filePath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (wwb != null){
                    wwb.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

    /**
     * 导出审批
     */
    public static String exportApprove(List<ApproveBean> list, String fileName) {
        WritableWorkbook wwb = null;
        String filePath = "";
        try {
            File file = createFile(fileName);
            //创建可写入的Excel工作薄
            wwb = Workbook.createWorkbook(file);
            //创建Sheet表，第一个参数指定名称，第二个参数指定要创建第几个表
            WritableSheet ws = wwb.createSheet("Sheet1", 0);
            //设置单元格的样式
            WritableCellFormat wcfFC = setWritableCellFormat(); //设置单元格的样式
            //设置列宽
            ws.setColumnView(0, 10);
            ws.setColumnView(1, 18);
            ws.setColumnView(2, 16);
            ws.setColumnView(3, 16);
            ws.setColumnView(4, 16);
            ws.setColumnView(5, 30);
            //写第一行,并设置该行的所有单元格样式
            ws.addCell(new Label(0, 0, "编号", wcfFC));
            ws.addCell(new Label(1, 0, "申请日期", wcfFC));
            ws.addCell(new Label(2, 0, "申请人", wcfFC));
            ws.addCell(new Label(3, 0, "申请类型", wcfFC));
            ws.addCell(new Label(4, 0, "申请状态", wcfFC));
            ws.addCell(new Label(5, 0, "项目名称", wcfFC));

            //写其他行，并设置边框显示
            for (int i = 0; i < list.size(); i++) {
                ApproveBean item = list.get(i);
                String approvalStatu = "";
                // Status codes "1" to "4" are mapped to display text; any other code leaves the
                // status cell empty. The status must be non-null, because a switch on a null
                // String throws.
                switch (item.getApproval_statu()) {
                    case "1": //待审批
                        approvalStatu = "待审批";
                        break;
                    case "2": //已拒绝
                        approvalStatu = "已拒绝";
                        break;
                    case "3": //已同意
                        approvalStatu = "已同意";
                        break;
                    case "4": //已撤回
                        approvalStatu = "已撤回";
                        break;
                }

                int rowNum = i + 1;
                ws.addCell(new Label(0, rowNum, String.valueOf(rowNum), wcfFC));
                // The creation time goes through convertToYMD4, a different date conversion from
                // the convertToYMD used by the other exports.
                ws.addCell(new Label(1, rowNum, com.torlanex.library.base.utils.DateUtil.convertToYMD4(item.getCreate_time()), wcfFC));
                ws.addCell(new Label(2, rowNum, item.getUser_info().getReal_name(), wcfFC));
                ws.addCell(new Label(3, rowNum, item.getApproval_type(), wcfFC));
                ws.addCell(new Label(4, rowNum, approvalStatu, wcfFC));
                ws.addCell(new Label(5, rowNum, item.getGroup_name(), wcfFC));
                // The approval sheet does not wrap text, so every row gets the fixed height.
                ws.setRowView(rowNum, rowHeight, false);
            }
            wwb.write();//把创建的内容写入到输出流中
            filePath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (wwb != null){
                    wwb.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

    /**
     * 导出通讯录
     */
    public static String exportPhoneBook(List<PhoneBookBean> list, String fileName) {
        WritableWorkbook wwb = null;
        String filePath = "";
        try {
            File file = createFile(fileName);
            //创建可写入的Excel工作薄
            wwb = Workbook.createWorkbook(file);
            //创建Sheet表，第一个参数指定名称，第二个参数指定要创建第几个表
            WritableSheet ws = wwb.createSheet("Sheet1", 0);
            //设置单元格的样式
            WritableCellFormat wcfFC = setWritableCellFormat(); //设置单元格的样式
            //设置列宽
            ws.setColumnView(0, 10);
            ws.setColumnView(1, 16);
            ws.setColumnView(2, 16);
            ws.setColumnView(3, 16);
            ws.setColumnView(4, 30);
            ws.setColumnView(5, 30);
            //写第一行,并设置该行的所有单元格样式
            ws.addCell(new Label(0, 0, "编号", wcfFC));
            ws.addCell(new Label(1, 0, "姓名", wcfFC));
            ws.addCell(new Label(2, 0, "电话", wcfFC));
            ws.addCell(new Label(3, 0, "备注", wcfFC));
            ws.addCell(new Label(4, 0, "分组", wcfFC));
            ws.addCell(new Label(5, 0, "项目名称", wcfFC));
            ws.setRowView(0,600);

            // Tracks the largest number of phone numbers on any record seen so far, which decides
            // the width of the phone column.
            int maxPhoneNumber = 0;
            //写其他行，并设置边框显示
            for (int i = 0; i < list.size(); i++) {
                PhoneBookBean item = list.get(i);
                String phone = com.torlanex.library.base.utils.StrUtil.jointStingList(item.getRelation_telephone_data());
                // A null phone list is skipped when updating the maximum.
                if (item.getRelation_telephone_data() != null && item.getRelation_telephone_data().size() > maxPhoneNumber){
                    maxPhoneNumber = item.getRelation_telephone_data().size();
                }
                String catName = com.torlanex.library.base.utils.StrUtil.jointStingList(item.getCat_name_data());
                int rowNum = i + 1;
                ws.addCell(new Label(0, rowNum, String.valueOf(rowNum), wcfFC));
                ws.addCell(new Label(1, rowNum, item.getUsername(), wcfFC));
                ws.addCell(new Label(2, rowNum, phone, wcfFC));
                ws.addCell(new Label(3, rowNum, item.getRemark(), wcfFC));
                ws.addCell(new Label(4, rowNum, catName, wcfFC));
                ws.addCell(new Label(5, rowNum, item.getGroup_name(), wcfFC));
                // Once a record with more than one number has been seen, the phone column is
                // widened to 16 characters per number. The width is reset on each later row, so it
                // ends at the overall maximum; for records with 1, 3 and 2 numbers the width
                // becomes 48 at the second record and stays 48.
                if (maxPhoneNumber > 1){ // 超过一个电话的情况下
                    ws.setColumnView(2, maxPhoneNumber * 16);
                }
                ws.setRowView(rowNum, rowHeight, false);
            }
            wwb.write();//把创建的内容写入到输出流中
            filePath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (wwb != null){
                    wwb.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }
}
