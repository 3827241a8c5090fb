/*
 * Builds .xls workbooks with the jxl library for several exports: workday statistics, account
 * flow, materials, weather, a monthly attendance grid, two sign-in reports and a real-name worker
 * list. Two steps work together. First, an init method creates a new file with a merged title row
 * and a header row. Then a write method reopens that file, wraps it in a writable copy through
 * Workbook.createWorkbook(file, existing) and fills data rows below the headers before writing it
 * back. Every cell goes through the private initSheet or initSheetValue helpers, which read the
 * shared static cell formats and size columns and rows by text length, so format() must run before
 * any cell is written. The Observable methods do their work when subscribed, on the io scheduler,
 * and deliver results on the Android main thread.
 */
package com.dortario.util;

import android.content.Context;
import android.text.TextUtils;

import com.dortario.application.UclientApplication;
import com.dortario.common.FlowAccountInfo;
import com.dortario.common.MergeRecord;
import com.dortario.common.SheetTotalBean;
import com.dortario.common.StatisticsWorkDayRecordInfo;
import com.dortario.common.WeatherAttribute;
import com.dortario.mvvm.laborteam.bean.IdentityInfo;
import com.dortario.mvvm.labour_realname.bean.IdCardDetailBean;
import com.dortario.mvvm.labour_realname.bean.RealNameRegistrationBean;
import com.dortario.mvvm.statistics.bean.SignReportBean;
import com.torlanex.library.base.utils.LUtils;
import com.jz.basic.tools.file.FileManagerUtils;
import com.jz.common.utils.FileUtils;
import com.jz.workspace.ui.labor.bean.WageStandardBean;
import com.jz.workspace.ui.labor.bean.WageStandardListBeanKt;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.CellFormat;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Stateless apart from the static cell formats below, which every export reads and some exports
 * mutate or clear, so two exports running at the same time on different threads share the same
 * format objects.
 */
public class ExcelUtil {
    /**
     * Encoding string assigned to the WorkbookSettings object created in each method that reopens
     * an existing workbook.
     */
    private static final String UTF8_ENCODING = "UTF-8";
    /**
     * Shared formats are null until format() runs and become null again after recycle(); any
     * helper that writes a cell passes whichever of these is current straight into a jxl Label.
     */
    private static WritableCellFormat arialTitleformat;//标题样式(15号字)
    private static WritableCellFormat arialColumnTitleformat, arialColumnWrapformat;//列标题样式(14号字)、自动换行样式
    /**
     * The highlight variant differs from the value format only by its yellow background;
     * exportSign switches a day cell to it when the result bean asks for highlighting.
     */
    private static WritableCellFormat arialColumnValueformat, arialColumnValueformatHighlight;//表内单元格样式(10号字)、高亮样式
    /**
     * The rest and half-or-one-day formats differ from the value format only by font colour (green
     * and red); they are read by the six-argument initSheet overload.
     */
    private static WritableCellFormat arialRestformat;//正常字体样式(10,休息)
    private static WritableCellFormat arialHalfOrOneWorkformat;//正常字体样式(10,半或一)

    // 设置文件样式
    private static void format() {
        // Each call builds fresh jxl font and format objects and reassigns every field. An export
        // that changed a shared format, such as exportSign turning off wrapping on the column
        // title format, therefore has no effect on later exports once this runs again. All seven
        // formats use Arial without bold, thin borders on every side and centred text both ways;
        // they differ only in size, colour, background and wrapping.
        try {
            // 单元格的格式设置
            // 1.设置字体
            // 标题
            WritableFont arial15format = new WritableFont(WritableFont.ARIAL, 15, WritableFont.NO_BOLD);
            // 颜色
            arial15format.setColour(Colour.BLACK);

            // Title format: 15-point black text on white, used for the merged first row of the
            // init methods.
            arialTitleformat = new WritableCellFormat(arial15format);
            // 单元格边框格式
            arialTitleformat.setBorder(Border.ALL, BorderLineStyle.THIN);
            arialTitleformat.setBackground(Colour.WHITE);
            arialTitleformat.setAlignment(Alignment.CENTRE);
            arialTitleformat.setVerticalAlignment(VerticalAlignment.CENTRE);
            // 列标题
            WritableFont arial14format = new WritableFont(WritableFont.ARIAL, 14, WritableFont.NO_BOLD);
            arialColumnTitleformat = new WritableCellFormat(arial14format);
            // 单元格边框格式
            arialColumnTitleformat.setBorder(Border.ALL, BorderLineStyle.THIN);
            arialColumnTitleformat.setBackground(Colour.WHITE);
            arialColumnTitleformat.setAlignment(Alignment.CENTRE);
            arialColumnTitleformat.setVerticalAlignment(VerticalAlignment.CENTRE);
            // 表内单元格
            WritableFont arial10format = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD);
            arialColumnValueformat = new WritableCellFormat(arial10format);
            // 单元格边框格式
            arialColumnValueformat.setBorder(Border.ALL, BorderLineStyle.THIN);
            arialColumnValueformat.setBackground(Colour.WHITE);
            arialColumnValueformat.setAlignment(Alignment.CENTRE);
            arialColumnValueformat.setVerticalAlignment(VerticalAlignment.CENTRE);
            // Wrapping lets values that contain "\n", such as the "N人\n..." attendance cells, show
            // one part per line instead of one long line.
            arialColumnValueformat.setWrap(true);


            WritableFont arialColumnValueHighlightformat = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD);
            arialColumnValueformatHighlight = new WritableCellFormat(arialColumnValueHighlightformat);
            // 单元格边框格式
            arialColumnValueformatHighlight.setBorder(Border.ALL, BorderLineStyle.THIN);
            // Same 10-point font as the value format; the yellow background is the only visual
            // difference.
            arialColumnValueformatHighlight.setBackground(Colour.YELLOW);
            arialColumnValueformatHighlight.setAlignment(Alignment.CENTRE);
            arialColumnValueformatHighlight.setVerticalAlignment(VerticalAlignment.CENTRE);
            arialColumnValueformatHighlight.setWrap(true);

            WritableFont arial10WRaPformat = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD);
            arialColumnWrapformat = new WritableCellFormat(arial10WRaPformat);
            // A wrapped 10-point value format; unlike the others, wrapping is turned on before the
            // border and alignment settings.
            arialColumnWrapformat.setWrap(true);
            // 单元格边框格式
            arialColumnWrapformat.setBorder(Border.ALL, BorderLineStyle.THIN);
            arialColumnWrapformat.setBackground(Colour.WHITE);
            arialColumnWrapformat.setAlignment(Alignment.CENTRE);
            arialColumnWrapformat.setVerticalAlignment(VerticalAlignment.CENTRE);

            //休息
            WritableFont arial_rest_format = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD);
            // Green font marks rest days when the six-argument initSheet is called with isRest
            // set.
            arial_rest_format.setColour(Colour.GREEN);
            arialRestformat = new WritableCellFormat(arial_rest_format);
            // 单元格边框格式
            arialRestformat.setBorder(Border.ALL, BorderLineStyle.THIN);
            arialRestformat.setBackground(Colour.WHITE);
            arialRestformat.setAlignment(Alignment.CENTRE);
            arialRestformat.setVerticalAlignment(VerticalAlignment.CENTRE);

            //半工或一工
            WritableFont arial_half_or_one_work_format = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD);
            // Red font is chosen when isRest is false and the half-or-one-day flag is true.
            arial_half_or_one_work_format.setColour(Colour.RED);
            arialHalfOrOneWorkformat = new WritableCellFormat(arial_half_or_one_work_format);
            // 单元格边框格式
            arialHalfOrOneWorkformat.setBorder(Border.ALL, BorderLineStyle.THIN);
            arialHalfOrOneWorkformat.setBackground(Colour.WHITE);
            arialHalfOrOneWorkformat.setAlignment(Alignment.CENTRE);
            arialHalfOrOneWorkformat.setVerticalAlignment(VerticalAlignment.CENTRE);
        } catch (WriteException we) {
            // A failure here is printed and swallowed, so the fields keep the formats already
            // assigned in this call, and those not yet reached keep their earlier value or null.
            we.printStackTrace();
        }
    }

    /**
     * Drops all seven shared formats. The three report exports call it in their finally blocks;
     * any method that writes cells afterwards needs format() called again first, because the
     * helpers read these fields directly.
     */
    private static void recycle() {
        arialTitleformat = null;
        arialColumnTitleformat = null;
        arialColumnValueformat = null;
        arialColumnValueformatHighlight = null;
        arialColumnWrapformat = null;
        arialRestformat = null;
        arialHalfOrOneWorkformat = null;
    }

    /**
     * Makes sure the Excel folder from FileUtils exists; getFileFolder returns the same path, so
     * files named through it land in this folder.
     */
    private static void initExcelSavePath() {
        FileManagerUtils.mkdirs(FileUtils.INSTANCE.getFILE_EXCEL());
    }

    /**
     * 创建含两个工作表的Excel表头
     */
    public static void initAttendanceExcel(String groupName, String title, String fileName, String[] colName, String[] colName2) {
        // Formats are built first because the Labels below read the static format fields at
        // construction time.
        format(); // 创建单元格样式实例
        initExcelSavePath();

        WritableWorkbook workbook = null;
        try {
            // 创建Excel工作蒲
            File excelFile = new File(fileName);
            // Creating an empty file is only a precondition; Workbook.createWorkbook replaces its
            // content with a new workbook when write() runs.
            if (!excelFile.exists()) {
                excelFile.createNewFile();
            }
            workbook = Workbook.createWorkbook(excelFile);
            // Two sheets, at indexes 0 and 1, each with its own title row and header row; later
            // writers pick a sheet by index.
            WritableSheet sheet0 = workbook.createSheet("下载表1", 0);
            WritableSheet sheet1 = workbook.createSheet("下载表2", 1);
            // 标题
            sheet0.addCell(new Label(0, 0, groupName, arialTitleformat));
            // The title spans as many columns as there are headers, so colName needs at least one
            // entry for the merge range to be valid.
            sheet0.mergeCells(0, 0, colName.length - 1, 0);
            // jxl row heights are in twentieths of a point, so 600 gives a 30-point title row.
            sheet0.setRowView(0, 600);
            // 列名
            sheet0.addCell(new Label(0, 1, fileName, arialColumnTitleformat));

            for (int col = 0; col < colName.length; col++) {
                // Sheet 0 headers go through initSheet, so a header reading like zero ("0", "0.0"
                // and so on) is blanked and each header sets its column width; sheet 1 headers
                // below use a plain Label and leave widths at their defaults.
                initSheet(sheet0, col, 1, colName[col]);
            }
            sheet0.setRowView(1, 450);
            // 第二个工作表
            sheet1.addCell(new Label(0, 0, title, arialTitleformat));
            sheet1.mergeCells(0, 0, colName2.length - 1, 0);
            // The second sheet's title row is 500 (25 points), slightly lower than the first
            // sheet's 600.
            sheet1.setRowView(0, 500);
            // 列名
            sheet1.addCell(new Label(0, 1, fileName, arialColumnTitleformat));
            for (int col = 0; col < colName2.length; col++) {
                Label lable = new Label(col, 1, colName2[col], arialColumnValueformat);
                sheet1.addCell(lable);
            }
            sheet1.setRowView(1, 450);

            // 写入数据
            workbook.write();
        } catch (Exception e) {
            // Errors are printed and not rethrown, so a caller cannot tell from this void method
            // whether the header file was written.
            e.printStackTrace();
        } finally {
            // Closing is attempted even after an exception, releasing the output file; a failure
            // to close is only printed.
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 创建带表头的Excel
     */
    public static void initExcel(String title, String fileName, String sheetName, String[] colName, int index) {
        // Same flow as initAttendanceExcel but with one sheet whose name and position come from
        // the caller; a later writer must ask for the same index.
        format(); // 创建单元格样式实例
        initExcelSavePath();

        WritableWorkbook workbook = null;
        try {
            // 创建Excel工作蒲
            File excelFile = new File(fileName);
            if (!excelFile.exists()) {
                excelFile.createNewFile();
            }
            workbook = Workbook.createWorkbook(excelFile);
            // 根据传入的工作表名称创建工作表
            WritableSheet sheet = workbook.createSheet(sheetName, index);
            // 标题
            sheet.addCell(new Label(0, 0, title, arialTitleformat));
            // The title is merged across colName.length columns in row 0, so an empty colName
            // gives an invalid merge end of -1.
            sheet.mergeCells(0, 0, colName.length - 1, 0);
            sheet.setRowView(0, 600);
            // 列名
            sheet.addCell(new Label(0, 1, fileName, arialColumnTitleformat));

            for (int i = 0; i < colName.length; i++) {
                // Headers are written with a plain Label in the value format: no zero blanking and
                // no column sizing, unlike initAttendanceExcel's first sheet.
                Label lable = new Label(i, 1, colName[i], arialColumnValueformat);
                sheet.addCell(lable);
            }
            sheet.setRowView(1, 600);
            // 写入数据
            workbook.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Blanks whole column groups of one statistics row when no sub-record of that account type was
     * written. A true flag means the group was already filled and is left alone. Groups cover
     * columns 1-4, 5-8, 9-11, 12-13 and 14-15, all shifted by mCol; with hasWage the second and
     * third groups move one further right and the last two move two further right, leaving room
     * for the wage text columns at mCol+5 and mCol+13.
     */
    private static void initEmpty(WritableSheet sheet, int stayStart, boolean isEmptyCol1, boolean isEmptyCol2,
                                  boolean isEmptyCol3, boolean isEmptyCol4, boolean isEmptyCol5,
                                  int mCol, boolean hasWage) {
        // Example: mCol 1 and no type-1 data blanks columns 2, 3, 4 and 5 of row stayStart.
        if (!isEmptyCol1) {
            initSheet(sheet, 1 + mCol, stayStart, null);
            initSheet(sheet, 2 + mCol, stayStart, null);
            initSheet(sheet, 3 + mCol, stayStart, null);
            initSheet(sheet, 4 + mCol, stayStart, null);
        }
        if (!isEmptyCol2) {
            // With hasWage and mCol 0 this group becomes columns 6-9, because column 5 holds the
            // first wage text.
            initSheet(sheet, 5 + mCol + (hasWage ? 1 : 0), stayStart, null);
            initSheet(sheet, 6 + mCol + (hasWage ? 1 : 0), stayStart, null);
            initSheet(sheet, 7 + mCol + (hasWage ? 1 : 0), stayStart, null);
            initSheet(sheet, 8 + mCol + (hasWage ? 1 : 0), stayStart, null);
        }
        if (!isEmptyCol3) {
            initSheet(sheet, 9 + mCol + (hasWage ? 1 : 0), stayStart, null);
            initSheet(sheet, 10 + mCol + (hasWage ? 1 : 0), stayStart, null);
            initSheet(sheet, 11 + mCol + (hasWage ? 1 : 0), stayStart, null);
        }
        if (!isEmptyCol4) {
            // With hasWage and mCol 0 the last two groups land on 14-15 and 16-17, past the second
            // wage text at column 13.
            initSheet(sheet, 12 + mCol + (hasWage ? 2 : 0), stayStart, null);
            initSheet(sheet, 13 + mCol + (hasWage ? 2 : 0), stayStart, null);
        }
        if (!isEmptyCol5) {
            initSheet(sheet, 14 + mCol + (hasWage ? 2 : 0), stayStart, null);
            initSheet(sheet, 15 + mCol + (hasWage ? 2 : 0), stayStart, null);
        }
    }

    /**
     * 向已存在的Excel的指定工作表写入统计数据。
     */
    public static <T> boolean writeStatisticsObjListToExcel(List<T> objList, String fileName, Context c, int index,
                                                            int type, boolean manage, boolean hasWage) {
        // A null or empty list returns true without opening the file, so callers treat it like a
        // successful write.
        if (objList != null && !objList.isEmpty()) {
            WorkbookSettings ws = new WorkbookSettings();
            ws.setEncoding(UTF8_ENCODING);
            WritableWorkbook workbook = null;
            Workbook rw = null;
            InputStream is = null;
            try {
                is = new FileInputStream(fileName);
                // 获取现有的工作薄
                rw = Workbook.getWorkbook(is);
                // 创建Excel工作蒲
                workbook = Workbook.createWorkbook(new File(fileName), rw);
                // 获取已有的工作表
                WritableSheet sheet = workbook.getSheet(index);
                // The file must already exist with a sheet at index, normally created by initExcel
                // or initAttendanceExcel; the writable copy targets the same file, so write()
                // overwrites it in place.
                int size = objList.size();
                // The default account unit picks what fills the first two columns of types 1 and
                // 5: 1 gives working and overtime hours, 2 gives manhour and overtime, 3 gives
                // manhour and overtime hours. Any other value leaves those two cells unwritten.
                int unitType = AccountUtil.getDefaultAccountUnit(c);
                for (int i = 0; i < size; i++) {
                    // Each element is cast to StatisticsWorkDayRecordInfo; any other element type
                    // throws ClassCastException, which the catch turns into a false result.
                    StatisticsWorkDayRecordInfo info = (StatisticsWorkDayRecordInfo) objList.get(i);
                    // Data begins at row 2, under the title row and header row written by the init
                    // methods; record i lands on row i + 2.
                    int stayStart = i + 2;
                    // mCol is the shift applied to every later column: 0 normally, and 1 for type
                    // 1 with manage set, where the group name takes column 1.
                    int mCol = 0;
                    // Type picks what goes into column 0: 0 the group name, 1 the worker's real
                    // name, 2 the formatted date; missing info objects or another type leave it
                    // unwritten.
                    switch (type) {
                        case 0:
                            if (info.getGroup_info() != null) {
                                initSheet(sheet, 0, stayStart, info.getGroup_info().getGroup_name());
                            }
                            break;
                        case 1:
                            if (info.getUser_info() != null) {
                                initSheet(sheet, 0, stayStart, info.getUser_info().getReal_name());
                            }
                            if (manage) {
                                mCol++;
                                initSheet(sheet, mCol, stayStart, info.getGroup_name());
                            }
                            break;
                        case 2:
                            if (!TextUtils.isEmpty(info.getDates())) {
                                initSheet(sheet, 0, stayStart, DateUtil.timeFormat(info.getDates()));
                            }
                            break;
                    }

                    // With hasWage, each wage template adds its group name followed by the first
                    // or second value of its getWages pair in full-width parentheses, for example
                    // "A（x）、B（y）" for two templates. The first text goes to mCol+5, the second to
                    // mCol+13; with no templates both strings are empty and the cells get no text.
                    if (hasWage) {
                        StringBuilder empty = new StringBuilder();
                        StringBuilder contractor = new StringBuilder();
                        if (info.getWage_tpl() != null && !info.getWage_tpl().isEmpty()) {
                            for (int j = 0; j < info.getWage_tpl().size(); j++) {
                                WageStandardBean bean = info.getWage_tpl().get(j);
                                empty.append(bean.getGroup_name())
                                        .append("（")
                                        .append(WageStandardListBeanKt.getWages(bean.getTpl_list()).getFirst())
                                        .append("）");
                                // The separator is added only between entries, so the last one has
                                // no trailing mark.
                                if (j < info.getWage_tpl().size() - 1) {
                                    empty.append("、");
                                }
                                contractor.append(bean.getGroup_name())
                                        .append("（")
                                        .append(WageStandardListBeanKt.getWages(bean.getTpl_list()).getSecond())
                                        .append("）");
                                if (j < info.getWage_tpl().size() - 1) {
                                    contractor.append("、");
                                }
                            }
                        }
                        initSheet(sheet, mCol + 5, stayStart, empty.toString());
                        initSheet(sheet, mCol + 13, stayStart, contractor.toString());
                    }
                    // Each sub-record's accounts_type chooses a column group; if two sub-records
                    // share a type, the later one overwrites the same cells.
                    if (info.getList() != null && info.getList().size() > 0) {

                        boolean isEmptyCol1 = false;
                        boolean isEmptyCol2 = false;
                        boolean isEmptyCol3 = false;
                        boolean isEmptyCol4 = false;
                        boolean isEmptyCol5 = false;
                        for (StatisticsWorkDayRecordInfo bookInfo : info.getList()) {
                            switch (bookInfo.getAccounts_type()) {
                                case 1:
                                    switch (unitType) {
                                        case 1:
                                            initSheet(sheet, 1 + mCol, stayStart, bookInfo.getWorking_hours());
                                            initSheet(sheet, 2 + mCol, stayStart, bookInfo.getOvertime_hours());
                                            break;
                                        case 2:
                                            initSheet(sheet, 1 + mCol, stayStart, bookInfo.getManhour());
                                            initSheet(sheet, 2 + mCol, stayStart, bookInfo.getOvertime());
                                            break;
                                        case 3:
                                            initSheet(sheet, 1 + mCol, stayStart, bookInfo.getManhour());
                                            initSheet(sheet, 2 + mCol, stayStart, bookInfo.getOvertime_hours());
                                            break;
                                    }
                                    // Total and amount are written for type 1 whatever the unit
                                    // setting, so only columns mCol+1 and mCol+2 depend on
                                    // unitType.
                                    initSheet(sheet, 3 + mCol, stayStart, bookInfo.getManhour_total());
                                    initSheet(sheet, 4 + mCol, stayStart, bookInfo.getAmounts());
                                    // Marks the type-1 group as written so initEmpty leaves these
                                    // four columns alone.
                                    isEmptyCol1 = true;
                                    break;
                                case 5:
                                    switch (unitType) {
                                        case 1:
                                            // The type-5 group moves one column right when hasWage
                                            // is set, because the first wage text sits at mCol+5.
                                            initSheet(sheet, 5 + mCol + (hasWage ? 1 : 0), stayStart, bookInfo.getWorking_hours());
                                            initSheet(sheet, 6 + mCol + (hasWage ? 1 : 0), stayStart, bookInfo.getOvertime_hours());
                                            break;
                                        case 2:
                                            initSheet(sheet, 5 + mCol + (hasWage ? 1 : 0), stayStart, bookInfo.getManhour());
                                            initSheet(sheet, 6 + mCol + (hasWage ? 1 : 0), stayStart, bookInfo.getOvertime());
                                            break;
                                        case 3:
                                            initSheet(sheet, 5 + mCol + (hasWage ? 1 : 0), stayStart, bookInfo.getManhour());
                                            initSheet(sheet, 6 + mCol + (hasWage ? 1 : 0), stayStart, bookInfo.getOvertime_hours());
                                            break;
                                    }
                                    initSheet(sheet, 7 + mCol + (hasWage ? 1 : 0), stayStart, bookInfo.getManhour_total());
                                    initSheet(sheet, 8 + mCol + (hasWage ? 1 : 0), stayStart, bookInfo.getAmounts());
                                    isEmptyCol2 = true;
                                    break;
                                case 8:
                                    // A zero total becomes null so the cell is left blank;
                                    // otherwise the number is turned into text by concatenating it
                                    // with "".
                                    initSheet(sheet, 9 + mCol + (hasWage ? 1 : 0), stayStart, bookInfo.getTotal() == 0 ? null :
                                            bookInfo.getTotal() + "");
                                    initSheet(sheet, 10 + mCol + (hasWage ? 1 : 0), stayStart, bookInfo.getQuantities_total());
                                    initSheet(sheet, 11 + mCol + (hasWage ? 1 : 0), stayStart, bookInfo.getAmounts());
                                    isEmptyCol3 = true;
                                    break;
                                case 3:
                                    // Types 3 and 4 sit after the second wage column at mCol+13,
                                    // hence the offset of 2 when hasWage is set.
                                    initSheet(sheet, 12 + mCol + (hasWage ? 2 : 0), stayStart, bookInfo.getTotal() == 0 ? null :
                                            bookInfo.getTotal() + "");
                                    initSheet(sheet, 13 + mCol + (hasWage ? 2 : 0), stayStart, bookInfo.getAmounts());
                                    isEmptyCol4 = true;
                                    break;
                                case 4:
                                    initSheet(sheet, 14 + mCol + (hasWage ? 2 : 0), stayStart, bookInfo.getTotal() == 0 ? null :
                                            bookInfo.getTotal() + "");
                                    initSheet(sheet, 15 + mCol + (hasWage ? 2 : 0), stayStart, bookInfo.getAmounts());
                                    isEmptyCol5 = true;
                                    break;
                            }
                        }
                        // Once all sub-records are written, groups whose flag is still false get
                        // empty cells, so every row carries the same column layout.
                        initEmpty(sheet, stayStart, isEmptyCol1, isEmptyCol2, isEmptyCol3, isEmptyCol4, isEmptyCol5, mCol, hasWage);
                    } else {
                        // A record with no sub-records gets every group blanked.
                        initEmpty(sheet, stayStart, false, false, false, false, false, mCol, hasWage);
                    }
                }
                // 写入数据
                workbook.write();
                // 关闭文件
                rw.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while reading, writing or casting makes the method return false; the
                // finally block still closes the workbook and the input stream.
                return false;
            } finally {
                // The writable workbook is closed before the input stream that fed the source
                // workbook.
                if (workbook != null) {
                    try {
                        workbook.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reaching here means write() and the source close both finished without an exception.
            return true;
        } else {
            return true;
        }
    }

    // 记账流水写入已有的Excel
    public static Observable<Integer> writeFlowObjListToExcel(
            List<FlowAccountInfo.AccountList> objList, String fileName, int StartRowIndex) {
        // Nothing runs until subscription. A null or empty list emits 0 and returns without
        // opening any file. Otherwise it appends one row per record to sheet 0 of the named file
        // in the Excel folder, emits the number of rows written and completes. Errors go to
        // onError; subscription happens on Schedulers.io() and results are observed on the main
        // thread with errors delayed behind items already emitted.
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                if (objList == null || objList.isEmpty()) {
                    emitter.onNext(0);
                    return;
                }
                // The path is the Excel folder plus a separator plus the name; an empty name
                // yields just the folder path with a trailing separator.
                String filePath = getFileFolder() + File.separator + (TextUtils.isEmpty(fileName) ? "" : fileName);
                WorkbookSettings ws = new WorkbookSettings();
                ws.setEncoding(UTF8_ENCODING);
                WritableWorkbook workbook = null;
                Workbook rw = null;
                InputStream is = null;
                boolean isError = false;
                try {
                    is = new FileInputStream(new File(filePath));
                    // 获取现有的工作薄
                    rw = Workbook.getWorkbook(is);
                    // 创建Excel工作蒲
                    workbook = Workbook.createWorkbook(new File(filePath), rw);
                    // 获取已有的工作表
                    WritableSheet sheet = workbook.getSheet(0);
                    int size = objList.size();
                    // The unit setting comes from the application instance, since this method
                    // takes no Context.
                    int unitType = AccountUtil.getDefaultAccountUnit(UclientApplication.getInstance());
                    // Rows start at the caller's index and move down one per record, so the caller
                    // must pass the first row below its own header.
                    int stayStart = StartRowIndex;
                    for (int i = 0; i < size; i++) {
                        FlowAccountInfo.AccountList info = objList.get(i);
                        // Columns 0-2 are date, worker name and group name; labor_info and
                        // group_info are used without null checks, so a missing one throws and
                        // ends in onError.
                        initSheet(sheet, 0, stayStart, info.getWork_date() + "");
                        initSheet(sheet, 1, stayStart, info.getLabor_info().getReal_name());
                        initSheet(sheet, 2, stayStart, info.getGroup_info().getGroup_name());
                        // Column 3 holds the person count: blank for type 4, the count when it is
                        // positive, otherwise "1".
                        if (info.getAccounts_type() == 4) {
                            initSheet(sheet, 3, stayStart, "");
                        } else if (info.getPerson_num() > 0) {
                            initSheet(sheet, 3, stayStart, String.valueOf(info.getPerson_num()));
                        } else {
                            initSheet(sheet, 3, stayStart, "1");
                        }
                        // These flags record whether columns 4-7 and 8-10 were written for this
                        // record; when false they are blanked after the switch.
                        boolean isEmtry4_7 = false;
                        boolean isEmtry8_10 = false;
                        switch (info.getAccounts_type()) {
                            case 1:
                                isEmtry4_7 = true;
                                // With bill_method 1 the stored strings are copied. Otherwise unit
                                // 1 adds morning and afternoon hours (for example "4" and "3.5"
                                // give 7.5, formatted by Utils.m1NoZero) and unit 3 adds morning
                                // and afternoon work days; Double.parseDouble throws on a null or
                                // non-numeric value, which ends in onError.
                                if (info.getBill_method() == 1) {
                                    switch (unitType) {
                                        case 1:
                                            initSheet(sheet, 4, stayStart, !TextUtils.isEmpty(info.getWorking_hours()) ? info.getWorking_hours() : null);
                                            initSheet(sheet, 5, stayStart, !TextUtils.isEmpty(info.getOvertime_hours()) ? info.getOvertime_hours() : null);
                                            break;
                                        case 2:
                                            initSheet(sheet, 4, stayStart, !TextUtils.isEmpty(info.getManhour()) ? info.getManhour() : null);
                                            initSheet(sheet, 5, stayStart, !TextUtils.isEmpty(info.getOvertime()) ? info.getOvertime() : null);
                                            break;
                                        case 3:
                                            initSheet(sheet, 4, stayStart, !TextUtils.isEmpty(info.getManhour()) ? info.getManhour() : null);
                                            initSheet(sheet, 5, stayStart, !TextUtils.isEmpty(info.getOvertime_hours()) ? info.getOvertime_hours() : null);
                                            break;
                                    }
                                } else {
                                    // For type 1, unit 2 takes manhour and overtime in both bill
                                    // methods; only units 1 and 3 compute sums.
                                    switch (unitType) {
                                        case 1:
                                            initSheet(sheet, 4, stayStart, Utils.m1NoZero(
                                                    Double.parseDouble(info.getAm_work_hours()) + Double.parseDouble(info.getPm_work_hours())
                                            ));
                                            initSheet(sheet, 5, stayStart, !TextUtils.isEmpty(info.getOvertime_hours()) ? info.getOvertime_hours() : null);
                                            break;
                                        case 2:
                                            initSheet(sheet, 4, stayStart, !TextUtils.isEmpty(info.getManhour()) ? info.getManhour() : null);
                                            initSheet(sheet, 5, stayStart, !TextUtils.isEmpty(info.getOvertime()) ? info.getOvertime() : null);
                                            break;
                                        case 3:
                                            initSheet(sheet, 4, stayStart, Utils.m2NoZero(
                                                    Double.parseDouble(info.getAm_work_day()) + Double.parseDouble(info.getPm_work_day())
                                            ));
                                            initSheet(sheet, 5, stayStart, !TextUtils.isEmpty(info.getOvertime_hours()) ? info.getOvertime_hours() : null);
                                            break;
                                    }

                                }
                                // The total passes through String.valueOf, so a zero total becomes
                                // text such as "0.0", which initSheet then blanks.
                                initSheet(sheet, 6, stayStart, String.valueOf(info.getManhour_total()));
                                // Type 1 puts its amount in column 7, while type 5 puts its amount
                                // in column 11 further down.
                                initSheet(sheet, 7, stayStart, !TextUtils.isEmpty(info.getAmounts()) ? info.getAmounts() : null);
                                break;
                            case 5:
                                isEmtry8_10 = true;
                                // Type 5 uses columns 8-10; unlike type 1, unit 2 with a
                                // bill_method other than 1 adds the morning and afternoon work
                                // days instead of copying manhour.
                                if (info.getBill_method() == 1) {
                                    switch (unitType) {
                                        case 1:
                                            initSheet(sheet, 8, stayStart, !TextUtils.isEmpty(info.getWorking_hours()) ? info.getWorking_hours() : null);
                                            initSheet(sheet, 9, stayStart, !TextUtils.isEmpty(info.getOvertime_hours()) ? info.getOvertime_hours() : null);
                                            break;
                                        case 2:
                                            initSheet(sheet, 8, stayStart, !TextUtils.isEmpty(info.getManhour()) ? info.getManhour() : null);
                                            initSheet(sheet, 9, stayStart, !TextUtils.isEmpty(info.getOvertime()) ? info.getOvertime() : null);
                                            break;
                                        case 3:
                                            initSheet(sheet, 8, stayStart, !TextUtils.isEmpty(info.getManhour()) ? info.getManhour() : null);
                                            initSheet(sheet, 9, stayStart, !TextUtils.isEmpty(info.getOvertime_hours()) ? info.getOvertime_hours() : null);
                                            break;
                                    }

                                } else {
                                    switch (unitType) {
                                        case 1:
                                            initSheet(sheet, 8, stayStart, Utils.m1NoZero(
                                                    Double.parseDouble(info.getAm_work_hours()) + Double.parseDouble(info.getPm_work_hours())
                                            ));
                                            initSheet(sheet, 9, stayStart, !TextUtils.isEmpty(info.getOvertime_hours()) ? info.getOvertime_hours() : null);
                                            break;
                                        case 2:
                                            initSheet(sheet, 8, stayStart, Utils.m2NoZero(
                                                    Double.parseDouble(info.getAm_work_day()) + Double.parseDouble(info.getPm_work_day())
                                            ));
                                            initSheet(sheet, 9, stayStart, !TextUtils.isEmpty(info.getOvertime()) ? info.getOvertime() : null);
                                            break;
                                        case 3:
                                            initSheet(sheet, 8, stayStart, Utils.m2NoZero(
                                                    Double.parseDouble(info.getAm_work_day()) + Double.parseDouble(info.getPm_work_day())
                                            ));
                                            initSheet(sheet, 9, stayStart, !TextUtils.isEmpty(info.getOvertime_hours()) ? info.getOvertime_hours() : null);
                                            break;
                                    }

                                }
                                // Column 10 holds the type-5 total; the switch writes no columns
                                // for other account types, so the flags below blank them.
                                initSheet(sheet, 10, stayStart, String.valueOf(info.getManhour_total()));
                                break;
                        }
                        // Blanking is needed because the sheet layout expects every row to have a
                        // cell in each column even when the account type skips it.
                        if (!isEmtry4_7) {
                            initSheet(sheet, 4, stayStart, null);
                            initSheet(sheet, 5, stayStart, null);
                            initSheet(sheet, 6, stayStart, null);
                            initSheet(sheet, 7, stayStart, null);
                        }
                        if (!isEmtry8_10) {
                            initSheet(sheet, 8, stayStart, null);
                            initSheet(sheet, 9, stayStart, null);
                            initSheet(sheet, 10, stayStart, null);
                        }
                        // Columns 11-16 are each filled only for their own type: 11 type-5 amount,
                        // 12-14 type-8 quantity, unit price and amount, 15 type-3 amount, 16
                        // type-4 amount; all others get null.
                        initSheet(sheet, 11, stayStart, info.getAccounts_type() == 5 ? ((!TextUtils.isEmpty(info.getAmounts())) ?
                                info.getAmounts() : null) : null);
                        initSheet(sheet, 12, stayStart, info.getAccounts_type() == 8 ? ((!TextUtils.isEmpty(info.getQuantities())) ?
                                info.getQuantities() : null) : null);
                        initSheet(sheet, 13, stayStart, info.getAccounts_type() == 8 ? ((!TextUtils.isEmpty(info.getUnitprice())) ?
                                info.getUnitprice() : null) : null);
                        initSheet(sheet, 14, stayStart, info.getAccounts_type() == 8 ? ((!TextUtils.isEmpty(info.getAmounts())) ?
                                info.getAmounts() : null) : null);
                        initSheet(sheet, 15, stayStart, info.getAccounts_type() == 3 ? ((!TextUtils.isEmpty(info.getAmounts())) ?
                                info.getAmounts() : null) : null);
                        initSheet(sheet, 16, stayStart, info.getAccounts_type() == 4 ?
                                ((!TextUtils.isEmpty(info.getAmounts())) ?
                                        info.getAmounts() : null) : null);
                        // Column 17 holds the note: its text followed by the "[有图片]" marker when
                        // it has both images and text, the marker alone for images only, the text
                        // alone, or null when there is neither.
                        if (info.getComment_info() != null && info.getComment_info().getImgs() != null
                                && info.getComment_info().getImgs().size() > 0
                                && !TextUtils.isEmpty(info.getComment_info().getText()))
                            initSheet(sheet, 17, stayStart, info.getComment_info().getText() + "[有图片]");
                        else if (info.getComment_info() != null && info.getComment_info().getImgs() != null
                                && info.getComment_info().getImgs().size() > 0) {
                            initSheet(sheet, 17, stayStart, "[有图片]");
                        } else if (info.getComment_info() != null && !TextUtils.isEmpty(info.getComment_info().getText())) {
                            initSheet(sheet, 17, stayStart, info.getComment_info().getText());
                        } else {
                            initSheet(sheet, 17, stayStart, null);
                        }
                        // Column 18 names the recording user; user_info is used without a null
                        // check.
                        initSheet(sheet, 18, stayStart, info.getUser_info().getReal_name());
                        // Each data row is set to 400, that is 20 points, after its cells are
                        // written.
                        sheet.setRowView(stayStart, 400);
                        stayStart++;
                    }
                    // 写入数据
                    workbook.write();
                    // 关闭文件
                    rw.close();
                    // Emits the number of records written; onComplete follows in the finally
                    // block.
                    emitter.onNext(objList.size());
                } catch (Exception e) {
                    // The flag keeps the finally block from calling onComplete after onError,
                    // since an Rx emitter accepts only one terminal event.
                    isError = true;
                    emitter.onError(e);
                    e.printStackTrace();
                } finally {
                    if (workbook != null) {
                        try {
                            workbook.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Completion is signalled only on the success path, after the workbook and
                    // stream are closed.
                    if (!isError) emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true);

    }

    /**
     * Chooses the rest format first, then the half-or-one-day format, then the plain value format.
     * Empty content adds no cell and only narrows the column to width 5. Otherwise the width is
     * the text length plus 8 up to 4 characters, else length plus 5; for example a 2-character
     * label gives width 10.
     */
    private static void initSheet(WritableSheet sheet, int col, int row, String content, boolean isRest,
                                  boolean isLeaveHalfOrOneDat) {
        try {
            if (TextUtils.isEmpty(content)) {
                sheet.setColumnView(col, 5);
            } else {
                if (isRest) {
                    sheet.addCell(new Label(col, row, content, arialRestformat));
                } else if (isLeaveHalfOrOneDat) {
                    sheet.addCell(new Label(col, row, content, arialHalfOrOneWorkformat));
                } else {
                    sheet.addCell(new Label(col, row, content, arialColumnValueformat));
                }
                int length = content.length();
                if (length <= 4) {
                    sheet.setColumnView(col, length + 8);
                } else {
                    sheet.setColumnView(col, length + 5);
                }
            }
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Default entry for cell writes: value format plus zero blanking through the five-argument
     * overload.
     */
    private static void initSheet(WritableSheet sheet, int col, int row, String content) {
        initSheet(sheet, col, row, content, arialColumnValueformat);
    }

    // 值为 0 时单元格留空
    private static void initSheet(WritableSheet sheet, int col, int row, String content, CellFormat cellFormat) {
        // The exact strings "0", "0.0", "0.00" and "0.000" become null, so zero amounts show as
        // blank cells. Other zero spellings such as "0.0000" or "00" are written as they are.
        if (!TextUtils.isEmpty(content)) {
            switch (content) {
                case "0":
                case "0.0":
                case "0.00":
                case "0.000":
                    content = null;
                    break;
            }
        }
        initSheetValue(sheet, col, row, content, cellFormat);
    }

    /**
     * Substitutes defaultContent only when content is null or empty, and does no zero blanking, so
     * "0" is kept. An empty default still counts as empty and gives the column width 15.
     */
    private static void initSheetValueDefault(WritableSheet sheet, int col, int row, String content, String defaultContent) {
        if (TextUtils.isEmpty(content)) {
            content = defaultContent;
        }
        initSheetValue(sheet, col, row, content, arialColumnValueformat);
    }

    private static void initSheetValue(WritableSheet sheet, int col, int row, String content) {
        initSheetValue(sheet, col, row, content, arialColumnValueformat);
    }

    /**
     * Adds the Label even for empty content, so the cell still takes the format. Empty content
     * sets width 15. Non-empty content sets the width to length plus 8 up to 4 characters, else
     * length plus 6 (a 10-character phone number gives 16), and sets the row to 1000, that is 50
     * points, not collapsed.
     */
    private static void initSheetValue(WritableSheet sheet, int col, int row, String content, CellFormat cellFormat) {
        try {
            sheet.addCell(new Label(col, row, content, cellFormat));
            // Widths are set per cell, so a column ends up with the width chosen by the last cell
            // written into it unless a caller sets a fixed width afterwards.
            if (TextUtils.isEmpty(content)) {
                sheet.setColumnView(col, 15);
            } else {
                int length = content.length();
                if (length <= 4) {
                    sheet.setColumnView(col, length + 8);
                    sheet.setRowView(row, 1000, false);
                } else {
                    sheet.setColumnView(col, length + 6);
                    sheet.setRowView(row, 1000, false);
                }
            }
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    // 写入单元格并按内容调整列宽和行高
    private static void initSheet2(WritableSheet sheet, int col, int row, String content) {
        // Same sizing as initSheetValue with the value format, but without zero blanking, so
        // material rows keep literal "0" values.
        try {
            sheet.addCell(new Label(col, row, content, arialColumnValueformat));
            if (TextUtils.isEmpty(content)) {
                sheet.setColumnView(col, 15);
            } else {
                int length = content.length();
                if (length <= 4) {
                    sheet.setColumnView(col, length + 8);
                } else {
                    sheet.setColumnView(col, length + 6);
                }
                // The 1000 row height is applied only when the cell has text; rows made only of
                // empty cells keep their height.
                sheet.setRowView(row, 1000, false);
            }
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the name from the given prefix plus the current time down to seconds and ".xls"; two
     * calls within the same second with the same prefix give the same name. The result has no
     * folder, so callers join it with getFileFolder.
     */
    public static String getExcelFileName(String childRecordFile) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        String time = format.format(new Date());
        String fileName;
        if (TextUtils.isEmpty(childRecordFile)) {
            fileName = time + ".xls";
        } else {
            // Prefixes longer than 50 characters keep their first and last 25 characters; for a
            // 60-character prefix that is characters 0-24 followed by 35-59.
            if (childRecordFile != null && childRecordFile.length() > 50) {
                String start = childRecordFile.substring(0, 25);
                String end = childRecordFile.substring(childRecordFile.length() - 25);
                childRecordFile = start + end;
            }
            fileName = childRecordFile + time + ".xls";
        }
        return fileName;
    }

    /**
     * The same folder initExcelSavePath creates; the Observable writers build their paths from it.
     */
    public static String getFileFolder() {
        return FileUtils.INSTANCE.getFILE_EXCEL();
    }

    /**
     * Returns true only for a non-null list with at least one element.
     */
    private static <T> boolean notEmpty(List<T> list) {
        return list != null && !list.isEmpty();
    }

    // 按内容行数调整行高
    private static void initSheet(WritableSheet sheet, int col, int row, String content, int rows) {
        // Zero-like strings become "" here rather than null. For non-empty text the row height is
        // rows / 2 * 500 + 800 with integer division and a floor of 1000: 1 row gives 800 raised
        // to 1000, 3 rows give 1300, 4 rows give 1800. Widths follow the six-argument overload
        // (length plus 8 or plus 5).
        try {
            if (!TextUtils.isEmpty(content)) {
                switch (content) {
                    case "0":
                    case "0.0":
                    case "0.00":
                    case "0.000":
                        content = "";
                        break;
                }
            }
            sheet.addCell(new Label(col, row, content, arialColumnValueformat));
            if (TextUtils.isEmpty(content)) {
                sheet.setColumnView(col, 15);
            } else {
                // Here rows is the number of unit lines in a quantity cell, so cells listing more
                // units get taller rows.
                int size = rows / 2 * 500 + 800;
                if (size < 1000) size = 1000;
                int length = content.length();
                if (length <= 4) {
                    sheet.setColumnView(col, length + 8);
                    sheet.setRowView(row, size, false);
                } else {
                    sheet.setColumnView(col, length + 5);
                    sheet.setRowView(row, size, false);
                }
            }
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Header names for the material export types "in", "out" and "flow"; any other type returns
     * null, and a null type throws from the string switch.
     */
    public static String[] MaterialColumnName(String type) {
        String[] column_name = null;
        switch (type) {
            case "in":
                column_name = new String[]{"材料名称", "规格", "型号", "入库数量", "单位", "单价", "材料分类", "入库时间", "库管人员", "采购人员", "验收人员", "备注"};
                break;
            case "out":
                column_name = new String[]{"材料名称", "规格", "型号", "出库数量", "单位", "材料分类", "所用部位", "出库时间", "库管人员", "领料人员", "备注"};
                break;
            case "flow":
                column_name = new String[]{"材料名称", "规格", "型号", "库存数量", "入库数量", "出库数量", "单位", "材料分类"};
                break;
        }
        return column_name;
    }

    // 材料数据写入已有的Excel
    public static Observable<Integer> MaterialExcel(List<List<String>> list, String fileName, int index, int startRow) {
        // Each inner list becomes one row starting at startRow, its values placed by position from
        // column 0, in the sheet at the given index. A null or empty outer list emits 0 and
        // returns without touching the file; success emits the number of rows and completes.
        return Observable.<Integer>create(emitter -> {
            int row = startRow;
            if (list == null || list.isEmpty()) {
                emitter.onNext(0);
                return;
            }
            // Same path rule as the flow export: the Excel folder, a separator, then the name.
            String filePath = getFileFolder() + File.separator + (TextUtils.isEmpty(fileName) ? "" : fileName);
            WorkbookSettings ws = new WorkbookSettings();
            ws.setEncoding(UTF8_ENCODING);
            WritableWorkbook workbook = null;
            Workbook rw = null;
            InputStream is = null;
            boolean isError = false;
            try {
                is = new FileInputStream(new File(filePath));
                // 获取现有的工作薄
                rw = Workbook.getWorkbook(is);
                // 创建Excel工作蒲
                workbook = Workbook.createWorkbook(new File(filePath), rw);
                // 获取已有的工作表
                WritableSheet sheet = workbook.getSheet(index);

                for (int j = 0; j < list.size(); j++) {
                    List<String> strings = list.get(j);
                    for (int l = 0; l < strings.size(); l++) {
                        // initSheet2 is used here, so zero values stay visible, and each value
                        // adjusts its column's width and its row's height.
                        initSheet2(sheet, l, row, strings.get(l));
                    }
                    row++;
                }

                // 写入数据
                workbook.write();
                // 关闭文件
                rw.close();
                // The emitted count is the number of inner lists, not the number of cells.
                emitter.onNext(list.size());
            } catch (Exception e) {
                isError = true;
                emitter.onError(e);
                e.printStackTrace();
            } finally {
                if (workbook != null) {
                    try {
                        workbook.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (!isError) emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true);
    }

    //天气
    public static Observable<Boolean> WeatherExcel(List<WeatherAttribute> objList, String fileName, String group_name) {
        // Appends weather rows to sheet 0 of the file at fileName, which is used as a full path
        // here. A null or empty list emits false and returns without touching the file; success
        // emits true and completes; failures go to onError.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                if (objList == null || objList.isEmpty()) {
                    emitter.onNext(false);
                    return;
                }
                WorkbookSettings ws = new WorkbookSettings();
                ws.setEncoding(UTF8_ENCODING);
                WritableWorkbook workbook = null;
                Workbook rw = null;
                InputStream is = null;
                boolean isError = false;
                try {
                    is = new FileInputStream(new File(fileName));
                    // 获取现有的工作薄
                    rw = Workbook.getWorkbook(is);
                    // 创建Excel工作蒲
                    workbook = Workbook.createWorkbook(new File(fileName), rw);
                    // 获取已有的工作表
                    WritableSheet sheet = workbook.getSheet(0);
                    int size = objList.size();
                    for (int i = 0; i < size; i++) {
                        // Rows start at 2, below the title and header rows the init methods write.
                        int stayStart = i + 2;
                        WeatherAttribute info = objList.get(i);
                        // Column 0 is a 1-based serial number, so the first record shows "1";
                        // columns 1-7 hold day, weather, morning and afternoon temperature,
                        // detail, recorder name and the group name repeated on every row.
                        initSheet(sheet, 0, stayStart, String.valueOf(i + 1));
                        initSheet(sheet, 1, stayStart, info.getDay());
                        initSheet(sheet, 2, stayStart, info.getWeat());
                        // Temperatures go through zero blanking, so a temperature of "0" is shown
                        // as an empty cell.
                        initSheet(sheet, 3, stayStart, info.getTemp_am());
                        initSheet(sheet, 4, stayStart, info.getTemp_pm());
                        initSheet(sheet, 5, stayStart, info.getDetail());
                        // A missing record_info gives null, which leaves the recorder column
                        // blank.
                        initSheet(sheet, 6, stayStart, info.getRecord_info() != null ? info.getRecord_info().getReal_name() : null);
                        initSheet(sheet, 7, stayStart, group_name);
                    }


                    // 写入数据
                    workbook.write();
                    // 关闭文件
                    rw.close();
                    emitter.onNext(true);
                } catch (Exception e) {
                    isError = true;
                    emitter.onError(e);
                    e.printStackTrace();
                } finally {
                    if (workbook != null) {
                        try {
                            workbook.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!isError) emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true);
    }

    //考勤表
    public static <T> boolean writeAttenObjListToExcel(List<T> objList, String fileName, Context c, int columnCount, String groupName) {
        // Fills sheet 0 of an existing file with a monthly grid. Rows 2 onward first hold a
        // summary block with one row per account type present anywhere, then a block for each item
        // with one row per type that item has. Column 0 holds the merged item or group name,
        // column 1 the type label, column 2 the totals, and day d of the month goes in column d +
        // 2. Null or empty lists return true untouched; failures return false.
        if (objList != null && objList.size() > 0) {
            int size = objList.size();
            WorkbookSettings ws = new WorkbookSettings();
            ws.setEncoding(UTF8_ENCODING);
            WritableWorkbook workbook = null;
            Workbook rw = null;
            InputStream is = null;
            try {
                is = new FileInputStream(new File(fileName));
                // 获取现有的工作薄
                rw = Workbook.getWorkbook(is);
                // 创建Excel工作蒲
                workbook = Workbook.createWorkbook(new File(fileName), rw);
                // 获取已有的工作表
                WritableSheet sheet = workbook.getSheet(0);
                // Keyed by work date followed by account type, this map adds together every item's
                // records for the same day and type; the summary block reads it after the last
                // item.
                Map<String, SheetTotalBean> map = new HashMap<>();
                // The first pass only learns which of types 1, 5, 8 and 3 appear anywhere, which
                // decides how many summary rows sit above the items.
                boolean isPoint = false, isTimeContact = false, isQuality = false, isBorrow = false;
                for (int i = 0; i < size; i++) {
                    // Elements are cast to MergeRecord.RecordList; other types throw, and the
                    // catch returns false.
                    MergeRecord.RecordList recordList = (MergeRecord.RecordList) objList.get(i);
                    if (recordList.getDay_list() != null && recordList.getDay_list().size() > 0) {

                        for (int j = 0; j < recordList.getDay_list().size(); j++) {
                            MergeRecord.RecordList.RealRecord realRecord = recordList.getDay_list().get(j);
                            int account_type = realRecord.getAccounts_type();
                            switch (account_type) {
                                case 1:
                                    isPoint = true;
                                    break;
                                case 5:
                                    isTimeContact = true;
                                    break;
                                case 3:
                                    isBorrow = true;
                                    break;
                                case 8:
                                    isQuality = true;
                                    break;
                            }
                        }
                    }
                }

                // accountNum is between 0 and 4 and pushes every item block down by that many rows
                // to leave room for the summary.
                int accountNum = 0;//账户类型的数量,即顶部合计区域的行数
                if (isPoint) accountNum++;
                if (isTimeContact) accountNum++;
                if (isQuality) accountNum++;
                if (isBorrow) accountNum++;

                // Grand totals for the summary column 2, summed over every item, including items
                // whose item_id is 0.
                double totalHourOvertimeWorkDay = 0, totalContractOvertimeWorkDay = 0, totalBorrow = 0;
                float totalHourWorkDay = 0, totalHourOverTimeHours = 0, totalHourAllDayWorkHours = 0;
                float totalContractWorkDay = 0, totalContractOverTimeHours = 0, totalContractAllDayWorkHours = 0;
                // cellHeight starts at 2 and grows by each item's extra rows, so rowStart =
                // cellHeight + i places each item below the previous one. Example: accountNum 2
                // and a first item with types 1 and 5 give rowStart 2, rows 4-5 and cellHeight 3;
                // the next item gets rowStart 4 and starts on row 6.
                int cellHeight = 2;
                for (int i = 0; i < size; i++) {
                    int rowStart = cellHeight + i;
                    MergeRecord.RecordList recordList = (MergeRecord.RecordList) objList.get(i);
                    // These per-item flags are 0 or 1 so they can be added straight into row
                    // offsets in the order type 1, 5, 8, then 3.
                    int point = 0, contact = 0, borrow = 0, quality = 0;
                    if (recordList.getDay_list() != null && recordList.getDay_list().size() > 0) {
                        for (int j = 0; j < recordList.getDay_list().size(); j++) {
                            MergeRecord.RecordList.RealRecord realRecord = recordList.getDay_list().get(j);
                            int account_type = realRecord.getAccounts_type();
                            switch (account_type) {
                                case 1:
                                    point = 1;
                                    break;
                                case 5:
                                    contact = 1;
                                    break;
                                case 3:
                                    borrow = 1;
                                    break;
                                case 8:
                                    quality = 1;
                                    break;
                            }
                        }
                    }

                    // Items whose item_id is 0 get no labels or cells, but their records still
                    // feed the day map and the grand totals, and they still take one row because
                    // rowStart grows with i.
                    if (recordList.getItem_id() != 0 && point == 1) {
                        initSheet(sheet, 1, rowStart + accountNum, "点工");
                    }
                    // 该项目在首行之后额外占用的行数
                    int index = 0;
                    if (recordList.getItem_id() != 0 && contact == 1) {
                        if (point == 1) {
                            index = 1;
                            initSheet(sheet, 1, rowStart + accountNum + 1, "包工\n（按天记）");
                        } else {
                            initSheet(sheet, 1, rowStart + accountNum, "包工\n（按天记）");
                        }
                    }
                    // The type-8 label sits after any type-1 and type-5 rows, for example on the
                    // second row of the block when only type 5 comes before it; the nested
                    // branches work out that offset.
                    if (recordList.getItem_id() != 0 && quality == 1) {
                        if (point == 1) {
                            if (contact == 1) {
                                initSheet(sheet, 1, rowStart + accountNum + 2, "包工\n（按量记）");
                                index = 2;
                            } else {
                                index = 1;
                                initSheet(sheet, 1, rowStart + accountNum + 1, "包工\n（按量记）");
                            }
                        } else {
                            index = 1;
                            if (contact == 1) {
                                initSheet(sheet, 1, rowStart + accountNum + 1, "包工\n（按量记）");
                            } else {
                                initSheet(sheet, 1, rowStart + accountNum, "包工\n（按量记）");
                                index = 0;
                            }
                        }
                    }
                    // The borrow row comes after every other row the item uses, so index becomes
                    // the sum of the other three flags.
                    if (recordList.getItem_id() != 0 && borrow == 1) {
                        index = point + contact + quality;
                        initSheet(sheet, 1, rowStart + index + accountNum, "借支");
                    }

                    if (recordList.getItem_id() != 0) {
                        // The item name goes in column 0 of the block's first row; the merge below
                        // stretches it over the block.
                        initSheet(sheet, 0, rowStart + accountNum, recordList.getItem_name());
                    }
                    // Adding only the extra rows is enough, because the loop counter i already
                    // supplies one row per item.
                    cellHeight += index;
                    // Logging of the row arithmetic; it does not affect the sheet.
                    LUtils.e("cellHeight---" + cellHeight);
                    LUtils.e("rowIndex----" + rowStart + "---- index---" + index + "----- index2----0----index3----" + accountNum);
                    int rowIndex = rowStart + accountNum;
                    // Column 0 is merged from the first to the last row of the block, for example
                    // three rows when index is 2; with index 0 the range is a single cell.
                    sheet.mergeCells(0, rowIndex, 0, rowStart + index + accountNum);

                    if (recordList.getDay_list() != null && recordList.getDay_list().size() > 0) {
                        // Day columns from 3 up to columnCount - 1 are first filled with empty
                        // cells on every used row, so days without records still get a formatted
                        // cell; later writes for real days replace them.
                        for (int j = 3; j < columnCount; j++) {
                            if (recordList.getItem_id() != 0 && point == 1) {
                                initSheet(sheet, j, rowIndex, null);
                            }
                            if (recordList.getItem_id() != 0 && contact == 1) {
                                initSheet(sheet, j, point == 1 ? rowIndex + 1 : rowIndex, null);
                            }
                            if (recordList.getItem_id() != 0 && quality == 1) {
                                initSheet(sheet, j, rowIndex + point + contact, null);
                            }
                            if (recordList.getItem_id() != 0 && borrow == 1) {
                                initSheet(sheet, j, rowIndex + point + contact + quality, null);
                            }
                        }
                        // Per-item maps: qualityMap adds type-8 bill counts per date, amountMap
                        // adds type-8 person counts per date, and the linked map adds quantities
                        // per unit in first-seen order for the item's total cell.
                        Map<Long, Integer> qualityMap = new HashMap<>();
                        Map<Long, Integer> amountMap = new HashMap<>();
                        Map<String, Double> objectObjectHashMap = new LinkedHashMap<>();
                        // Per-item sums used for the column 2 totals once the item's last record
                        // is reached.
                        double pointOvertimeWorkDay = 0, contractOvertimeWorkDay = 0, borrowAmount = 0;
                        float pointWorkDay = 0, pointOverTimeHours = 0, pointAllDayWorkHours = 0;
                        float contractWorkDay = 0, contractOverTimeHours = 0, contractAllDayWorkHours = 0;
                        for (int n = 0; n < recordList.getDay_list().size(); n++) {
                            MergeRecord.RecordList.RealRecord realRecord = recordList.getDay_list().get(n);
                            // The work date is expected to have 8 digits, and its last two digits
                            // give the day; a value ending in 15 goes to column 17. Any other
                            // length falls back to column 2.
                            int column = 2;
                            String work_date = realRecord.getWork_date() + "";
                            if (!TextUtils.isEmpty(work_date) && work_date.length() == 8) {
                                column = Integer.parseInt(work_date.substring(6)) + 2;//确定列的位置
                            }

                            // A type-1 day cell has two lines: the work part on the first and the
                            // overtime part on the second.
                            if (realRecord.getAccounts_type() == 1) {
                                int realPerson = realRecord.getPerson_num();
                                float workDay = realRecord.getWork_day();
                                float overTimeHours = realRecord.getOvertime_hours();
                                float amWorkDay = realRecord.getAm_work_day();
                                float pmWorkDay = realRecord.getPm_work_day();
                                float allDayWorkHours = realRecord.getAll_day_work_hours();
                                double overtimeWorkDay = realRecord.getOvertime_day();
                                int select_rest_type = realRecord.getSelect_rest_type();
                                List<String> bill_type_arr = realRecord.getBill_type_arr();
                                AccountUtil.WorkTimeShowMethodNum(allDayWorkHours, workDay);
                                AccountUtil.OverTimeShowMethodNum(overTimeHours, overtimeWorkDay);
                                String pointContent;
                                // A day holding more than one bill shows the combined text from
                                // multiShowMethod instead of the single-bill rules below.
                                if (realRecord.getBill_num() > 1) {
                                    pointContent = AccountUtil.multiShowMethod(true, AccountUtil.WorkTimeShowMethod(allDayWorkHours, workDay),
                                            AccountUtil.OverTimeShowMethod(overTimeHours, overtimeWorkDay));
                                } else {
                                    String workContent;
                                    // The work day is formatted and parsed back so that tiny
                                    // values formatted as zero count as zero; then the cell shows
                                    // "休息" if a rest type is set, or nothing if none is.
                                    if (Float.parseFloat(Utils.m2NoZero(workDay)) == 0) {
                                        if (realRecord.getSelect_rest_type() != 0) {
                                            workContent = "休息";
                                        } else {
                                            workContent = "";
                                        }
                                    } else if (select_rest_type == 1 || select_rest_type == 2) {
                                        workContent = AccountUtil.WorkTimeShowMethod(allDayWorkHours, workDay);
                                    } else {
                                        // Exact half-day values (morning 0.5 with afternoon 0, or
                                        // the reverse) get the morning or afternoon label; 0.5 is
                                        // exactly representable, so the float comparison holds.
                                        if (amWorkDay == 0.5 && pmWorkDay == 0) {
                                            workContent = "一上午";
                                        } else if (amWorkDay == 0 && pmWorkDay == 0.5) {
                                            workContent = "一下午";
                                        } else {
                                            workContent = AccountUtil.WorkTimeShowMethod(allDayWorkHours, workDay);
                                        }
                                    }
                                    String overContent;
                                    // When overtime was selected but its hours are 0, the cell
                                    // says "无加班"; unselected overtime shows only if there are
                                    // overtime hours.
                                    if (realRecord.getIs_select_overtime() == 1) {
                                        if (realRecord.getOvertime_hours() == 0) {
                                            overContent = "无加班";
                                        } else {
                                            overContent = AccountUtil.OverTimeShowMethod(overTimeHours, overtimeWorkDay);
                                        }
                                    } else if (realRecord.getIs_select_overtime() == 0 && overTimeHours != 0) {
                                        overContent = AccountUtil.OverTimeShowMethod(overTimeHours, overtimeWorkDay);
                                    } else {
                                        overContent = "";
                                    }

                                    // A single space fills an empty line, so the work part stays
                                    // on line one and overtime on line two whichever is missing.
                                    if (workContent.equals("")) {
                                        pointContent = " " + "\n" + overContent;
                                    } else if (overContent.equals("")) {
                                        pointContent = workContent + "\n" + " ";
                                    } else {
                                        pointContent = workContent + "\n" + overContent;
                                    }
                                }

                                // Item totals add the raw record values, not the text shown in the
                                // day cell.
                                pointWorkDay += workDay;
                                pointOverTimeHours += overTimeHours;
                                pointAllDayWorkHours += allDayWorkHours;
                                pointOvertimeWorkDay += overtimeWorkDay;
                                // One bean per record, holding its type-1 figures, either stored
                                // as the day's summary or added into the bean already stored for
                                // that day and type.
                                SheetTotalBean sheetTotalBean = new SheetTotalBean();
                                sheetTotalBean.setTotalHourWorkDay(workDay);
                                sheetTotalBean.setTotalHourOverTimeHours(overTimeHours);
                                sheetTotalBean.setTotalHourAllDayWorkHours(allDayWorkHours);
                                sheetTotalBean.setTotalHourOvertimeWorkDay(overtimeWorkDay);
                                sheetTotalBean.setTotalHourWorkPerson(realPerson);
                                sheetTotalBean.setBill_type_arr(bill_type_arr);
                                // The key joins the date digits with the type digit, so the same
                                // day's type-1 and type-5 figures stay in separate entries.
                                String uniqueKey1 = realRecord.getWork_date() + String.valueOf(realRecord.getAccounts_type());
                                if (!map.containsKey(uniqueKey1)) {
                                    map.put(uniqueKey1, sheetTotalBean);
                                } else {
                                    // For a repeated day and type, each figure is added into the
                                    // stored bean, and the person counts are added as well.
                                    SheetTotalBean sheetTotalBean1 = map.get(uniqueKey1);
                                    sheetTotalBean1.setTotalHourWorkDay(sheetTotalBean.getTotalHourWorkDay() + sheetTotalBean1.getTotalHourWorkDay());
                                    sheetTotalBean1.setTotalHourOverTimeHours(sheetTotalBean.getTotalHourOverTimeHours() + sheetTotalBean1.getTotalHourOverTimeHours());
                                    sheetTotalBean1.setTotalHourAllDayWorkHours(sheetTotalBean.getTotalHourAllDayWorkHours() + sheetTotalBean1.getTotalHourAllDayWorkHours());
                                    sheetTotalBean1.setTotalHourOvertimeWorkDay(sheetTotalBean.getTotalHourOvertimeWorkDay() + sheetTotalBean1.getTotalHourOvertimeWorkDay());
                                    sheetTotalBean1.setTotalHourWorkPerson(sheetTotalBean.getTotalHourWorkPerson() + sheetTotalBean1.getTotalHourWorkPerson());
                                    // If the stored bill-type list contains "2" and the current
                                    // record's list lacks it, "2" is appended to the current
                                    // record's list, which then replaces the stored list; this
                                    // changes the record's own list object.
                                    List<String> strings = sheetTotalBean1.getBill_type_arr();
                                    if (strings != null && strings.size() > 0) {
                                        for (int k = 0; k < strings.size(); k++) {
                                            if (strings.get(k).equals("2")) {
                                                if (bill_type_arr == null) continue;
                                                if (bill_type_arr.contains("2")) continue;
                                                bill_type_arr.add("2");
                                                break;

                                            }
                                        }
                                    }
                                    sheetTotalBean1.setBill_type_arr(bill_type_arr);
                                }

                                // Grand totals for the summary row use the same raw values as the
                                // item totals.
                                totalHourWorkDay += workDay;
                                totalHourOverTimeHours += overTimeHours;
                                totalHourAllDayWorkHours += allDayWorkHours;
                                totalHourOvertimeWorkDay += overtimeWorkDay;

                                if (recordList.getItem_id() != 0) {
                                    // In all-groups mode the cell gets a person-count line "N人" in
                                    // front. If the bill-type list exists but lacks "2", only the
                                    // count is written; otherwise the count is added only when it
                                    // is non-zero.
                                    if (groupName.equals("全部班组")) {
                                        if (bill_type_arr != null && bill_type_arr.size() > 0) {
                                            if (bill_type_arr.contains("2")) {
                                                if (realPerson != 0) {
                                                    pointContent = realPerson + "人" + "\n" + pointContent;
                                                }
                                                initSheet(sheet, column, rowIndex, pointContent);
                                            } else {
                                                initSheet(sheet, column, rowIndex, realPerson + "人" + "\n");
                                            }
                                        } else {
                                            if (realPerson != 0) {
                                                pointContent = realPerson + "人" + "\n" + pointContent;
                                            }
                                            initSheet(sheet, column, rowIndex, pointContent);
                                        }
                                    } else {
                                        initSheet(sheet, column, rowIndex, pointContent);
                                    }
                                }
                            }
                            // Type 5 follows the same text rules as type 1 but writes to the row
                            // after type 1 when both exist, and adds into the separate contract
                            // sums.
                            int accountType = realRecord.getAccounts_type();
                            if (accountType == 5) {
                                int realPerson = realRecord.getPerson_num();
                                float workDay = realRecord.getWork_day();
                                float overTimeHours = realRecord.getOvertime_hours();
                                float amWorkDay = realRecord.getAm_work_day();
                                float pmWorkDay = realRecord.getPm_work_day();
                                float allDayWorkHours = realRecord.getAll_day_work_hours();
                                double overtimeWorkDay = realRecord.getOvertime_day();
                                int select_rest_type = realRecord.getSelect_rest_type();
                                List<String> bill_type_arr = realRecord.getBill_type_arr();
                                AccountUtil.WorkTimeShowMethodNum(allDayWorkHours, workDay);
                                AccountUtil.OverTimeShowMethodNum(overTimeHours, overtimeWorkDay);
                                String contactContent;
                                if (realRecord.getBill_num() > 1) {
                                    contactContent = AccountUtil.multiShowMethod(true, AccountUtil.WorkTimeShowMethod(allDayWorkHours, workDay),
                                            AccountUtil.OverTimeShowMethod(overTimeHours, overtimeWorkDay));
                                } else {
                                    String workContent;
                                    if (Float.parseFloat(Utils.m2NoZero(workDay)) == 0) {
                                        if (realRecord.getSelect_rest_type() != 0) {
                                            workContent = "休息";
                                        } else {
                                            workContent = "";
                                        }
                                    } else if (select_rest_type == 1 || select_rest_type == 2) {
                                        workContent = AccountUtil.WorkTimeShowMethod(allDayWorkHours, workDay);
                                    } else {
                                        if (amWorkDay == 0.5 && pmWorkDay == 0) {
                                            workContent = "一上午";
                                        } else if (amWorkDay == 0 && pmWorkDay == 0.5) {
                                            workContent = "一下午";
                                        } else {
                                            workContent = AccountUtil.WorkTimeShowMethod(allDayWorkHours, workDay);
                                        }
                                    }
                                    String overContent;
                                    if (realRecord.getIs_select_overtime() == 1) {
                                        if (realRecord.getOvertime_hours() == 0) {
                                            overContent = "无加班";
                                        } else {
                                            overContent = AccountUtil.OverTimeShowMethod(overTimeHours, overtimeWorkDay);
                                        }
                                    } else if (realRecord.getIs_select_overtime() == 0 && overTimeHours != 0) {
                                        overContent = AccountUtil.OverTimeShowMethod(overTimeHours, overtimeWorkDay);
                                    } else {
                                        overContent = "";
                                    }

                                    if (workContent.equals("")) {
                                        contactContent = " " + "\n" + overContent;
                                    } else if (overContent.equals("")) {
                                        contactContent = workContent + "\n" + " ";
                                    } else {
                                        contactContent = workContent + "\n" + overContent;
                                    }
                                }

                                contractWorkDay += workDay;
                                contractOverTimeHours += overTimeHours;
                                contractAllDayWorkHours += allDayWorkHours;
                                contractOvertimeWorkDay += overtimeWorkDay;
                                if (recordList.getItem_id() != 0 && contact == 1) {
                                    int contactRow = point == 1 ? rowIndex + 1 : rowIndex;
                                    if (groupName.equals("全部班组")) {
                                        if (bill_type_arr != null && bill_type_arr.size() > 0) {
                                            if (bill_type_arr.contains("2")) {
                                                if (realPerson != 0) {
                                                    contactContent = realPerson + "人" + "\n" + contactContent;
                                                }
                                                initSheet(sheet, column, contactRow, contactContent);
                                            } else {
                                                initSheet(sheet, column, contactRow, realPerson + "人" + "\n");
                                            }
                                        } else {
                                            if (realPerson != 0) {
                                                contactContent = realPerson + "人" + "\n" + contactContent;
                                            }
                                            initSheet(sheet, column, contactRow, contactContent);
                                        }
                                    } else {
                                        initSheet(sheet, column, contactRow, contactContent);
                                    }
                                }
                                // The day summary for type 5 uses the contract fields of the bean,
                                // so a type-1 bean and a type-5 bean for the same day never mix.
                                SheetTotalBean sheetTotalBean = new SheetTotalBean();
                                sheetTotalBean.setTotalContractWorkDay(workDay);
                                sheetTotalBean.setTotalContractOverTimeHours(overTimeHours);
                                sheetTotalBean.setTotalContractAllDayWorkHours(allDayWorkHours);
                                sheetTotalBean.setTotalContractOvertimeWorkDay(overtimeWorkDay);
                                sheetTotalBean.setTotalContractWorkPerson(realPerson);
                                sheetTotalBean.setBill_type_arr(bill_type_arr);
                                String uniqueKey1 = realRecord.getWork_date() + String.valueOf(realRecord.getAccounts_type());
                                if (!map.containsKey(uniqueKey1)) {
                                    map.put(uniqueKey1, sheetTotalBean);
                                } else {
                                    SheetTotalBean sheetTotalBean1 = map.get(uniqueKey1);
                                    sheetTotalBean1.setTotalContractWorkDay(sheetTotalBean.getTotalContractWorkDay() + sheetTotalBean1.getTotalContractWorkDay());
                                    sheetTotalBean1.setTotalContractOverTimeHours(sheetTotalBean.getTotalContractOverTimeHours() + sheetTotalBean1.getTotalContractOverTimeHours());
                                    sheetTotalBean1.setTotalContractAllDayWorkHours(sheetTotalBean.getTotalContractAllDayWorkHours() + sheetTotalBean1.getTotalContractAllDayWorkHours());
                                    sheetTotalBean1.setTotalContractOvertimeWorkDay(sheetTotalBean.getTotalContractOvertimeWorkDay() + sheetTotalBean1.getTotalContractOvertimeWorkDay());
                                    sheetTotalBean1.setTotalContractWorkPerson(sheetTotalBean.getTotalContractWorkPerson() + sheetTotalBean1.getTotalContractWorkPerson());
                                    List<String> strings = sheetTotalBean1.getBill_type_arr();
                                    if (strings != null && strings.size() > 0) {
                                        for (int k = 0; k < strings.size(); k++) {
                                            if (strings.get(k).equals("2")) {
                                                if (bill_type_arr == null) continue;
                                                if (bill_type_arr.contains("2")) continue;
                                                bill_type_arr.add("2");
                                                break;

                                            }
                                        }
                                    }
                                    sheetTotalBean1.setBill_type_arr(bill_type_arr);
                                }
                                totalContractWorkDay += workDay;
                                totalContractOverTimeHours += overTimeHours;
                                totalContractAllDayWorkHours += allDayWorkHours;
                                totalContractOvertimeWorkDay += overtimeWorkDay;
                            } else if (accountType == 8) {
                                // Type-8 records show quantities rather than work time.
                                double quantities = realRecord.getQuantities();
                                int realNum = realRecord.getPerson_num();
                                String units = realRecord.getUnits();
                                int bill_num = realRecord.getBill_num();
                                long work_date1 = realRecord.getWork_date();
                                // Bill counts for the date add up across the item's records, so a
                                // second record on the same day rewrites the same cell with "2笔"
                                // instead of a quantity.
                                if (qualityMap.containsKey(work_date1)) {
                                    Integer orDefault1 = qualityMap.get(work_date1);
                                    qualityMap.put(work_date1, bill_num + orDefault1);
                                } else {
                                    qualityMap.put(work_date1, bill_num);
                                }
                                if (amountMap.containsKey(work_date1)) {
                                    Integer orDefault2 = amountMap.get(work_date1);
                                    amountMap.put(work_date1, orDefault2 + realNum);
                                } else {
                                    amountMap.put(work_date1, realNum);
                                }
                                String realTotalContent;
                                // A date with more than one bill shows the bill count; a single
                                // bill shows its quantity and unit; a zero quantity gives empty
                                // text.
                                if (qualityMap.get(work_date1) > 1) {
                                    realTotalContent = qualityMap.get(work_date1) + "笔";
                                } else if (quantities != 0) {
                                    realTotalContent = Utils.quantities(quantities) + units + "\n";
                                } else {
                                    realTotalContent = "";
                                }
                                // In all-groups mode the running person count for the date is
                                // placed in front when it is non-zero.
                                if (groupName.equals("全部班组") && amountMap.get(work_date1) != 0) {
                                    realTotalContent = amountMap.get(work_date1) + "人" + "\n" +
                                            realTotalContent;
                                }
                                if (recordList.getItem_id() != 0 && quality == 1) {
                                    initSheet(sheet, column, rowIndex + point + contact, realTotalContent);
                                }
                                // The day summary keeps a per-unit map, so quantities in different
                                // units are added separately; a unit seen first on a later record
                                // is added to the stored map.
                                SheetTotalBean sheetTotalBean = new SheetTotalBean();
                                sheetTotalBean.setTotalQuantityPerson(realNum);
                                SheetTotalBean.ContractorQuantityBean contractorQuantityBean = new SheetTotalBean.ContractorQuantityBean();
                                LinkedHashMap<String, SheetTotalBean.ContractorQuantityBean> hashMap = new LinkedHashMap<>();
                                String uniqueKey1 = realRecord.getWork_date() + String.valueOf(realRecord.getAccounts_type());
                                String pkUnits = realRecord.getUnits();
                                if (!map.containsKey(uniqueKey1)) {
                                    contractorQuantityBean.setUnits(realRecord.getUnits());
                                    contractorQuantityBean.setQuantities(realRecord.getQuantities());
                                    hashMap.put(realRecord.getUnits(), contractorQuantityBean);
                                    sheetTotalBean.setLinkedHashMap(hashMap);
                                    sheetTotalBean.setTotalQuantityPerson(realNum);
                                    map.put(uniqueKey1, sheetTotalBean);
                                } else {
                                    SheetTotalBean sheetTotalBean1 = map.get(uniqueKey1);
                                    LinkedHashMap<String, SheetTotalBean.ContractorQuantityBean> linkedHashMap = sheetTotalBean1.getLinkedHashMap();
                                    sheetTotalBean1.setTotalQuantityPerson(sheetTotalBean.getTotalQuantityPerson() + sheetTotalBean1.getTotalQuantityPerson());
                                    // For a known unit, the record's quantity is placed in a
                                    // temporary bean and then added into the stored one.
                                    if (linkedHashMap.containsKey(realRecord.getUnits())) {
                                        SheetTotalBean.ContractorQuantityBean contractorQuantityBean1 = linkedHashMap.get(realRecord.getUnits());
                                        contractorQuantityBean.setUnits(realRecord.getUnits());
                                        contractorQuantityBean.setQuantities(realRecord.getQuantities());
                                        contractorQuantityBean1.setQuantities(contractorQuantityBean1.getQuantities() +
                                                contractorQuantityBean.getQuantities());
                                    } else {
                                        contractorQuantityBean.setUnits(realRecord.getUnits());
                                        contractorQuantityBean.setQuantities(realRecord.getQuantities());
                                        linkedHashMap.put(realRecord.getUnits(), contractorQuantityBean);
                                    }
                                }

                                // The item-level unit sums that feed this item's column 2 total
                                // cell.
                                if (!objectObjectHashMap.containsKey(pkUnits)) {
                                    objectObjectHashMap.put(pkUnits, realRecord.getQuantities());
                                } else {
                                    objectObjectHashMap.put(pkUnits, objectObjectHashMap.get(pkUnits) + realRecord.getQuantities());
                                }
                            }
                            // Borrow amounts are formatted with Utils.m2, and that text is parsed
                            // back for the day summary and the grand total, so those totals add
                            // the formatted values rather than the raw amounts.
                            if (realRecord.getAccounts_type() == 3) {
                                double real_amount = realRecord.getAmounts();
                                int realNum = realRecord.getPerson_num();
                                borrowAmount += real_amount;
                                String amounts = Utils.m2(real_amount);
                                if (recordList.getItem_id() != 0) {
                                    if (groupName.equals("全部班组")) {
                                        String borrowContent;
                                        if (realNum == 0) {
                                            borrowContent = amounts;
                                        } else {
                                            borrowContent = realNum + "人" + "\n" + amounts;
                                        }
                                        // The borrow row offset is index, which at this point
                                        // equals point + contact + quality for this item.
                                        initSheet(sheet, column, rowIndex + index, borrowContent);
                                    } else {
                                        initSheet(sheet, column, rowIndex + index, amounts);
                                    }
                                }
                                SheetTotalBean borrowBean = new SheetTotalBean();

                                String uniqueKey2 = realRecord.getWork_date() + String.valueOf(realRecord.getAccounts_type());
                                borrowBean.setTotalBorrow(Double.parseDouble(amounts));
                                borrowBean.setTotalBorrowPerson(realNum);
                                if (!map.containsKey(uniqueKey2)) {
                                    borrowBean.setTotalBorrow(Double.parseDouble(amounts));
                                    map.put(uniqueKey2, borrowBean);
                                } else {
                                    SheetTotalBean sheetTotalBean1 = map.get(uniqueKey2);
                                    sheetTotalBean1.setTotalBorrow(borrowBean.getTotalBorrow() + sheetTotalBean1.getTotalBorrow());
                                    sheetTotalBean1.setTotalBorrowPerson(borrowBean.getTotalBorrowPerson() + sheetTotalBean1.getTotalBorrowPerson());
                                }

                                totalBorrow = totalBorrow + Double.parseDouble(Utils.m2(real_amount));
                            }
                            // After the item's last record the per-item sums are turned into the
                            // column 2 totals for each of its rows.
                            if (n == recordList.getDay_list().size() - 1) {//合计
                                if (point == 1) {
                                    float workNum = AccountUtil.WorkTimeShowMethodNum(pointAllDayWorkHours, pointWorkDay);
                                    float overTimeNum = AccountUtil.OverTimeShowMethodNum(pointOverTimeHours, pointOvertimeWorkDay);
                                    String hourContent;
                                    // Work totals show hours when the unit setting is 1 and work
                                    // units otherwise; overtime shows work units only when the
                                    // setting is 2.
                                    if (AccountUtil.getDefaultAccountUnit(UclientApplication.getInstance()) == 1) {
                                        if (workNum == 0) {
                                            hourContent = "0小时";
                                        } else {
                                            hourContent = Utils.m2NoZero(workNum) + "小时";
                                        }
                                    } else {
                                        if (workNum == 0) {
                                            hourContent = "0个工";
                                        } else {
                                            hourContent = Utils.m2NoZero(workNum) + "个工";
                                        }
                                    }

                                    String OTContent;
                                    if (AccountUtil.getDefaultAccountUnit(UclientApplication.getInstance()) == 2) {
                                        if (overTimeNum == 0) {
                                            OTContent = "0个工";
                                        } else {
                                            OTContent = Utils.m2NoZero(overTimeNum) + "个工";
                                        }
                                    } else {
                                        if (overTimeNum == 0) {
                                            OTContent = "0小时";
                                        } else {
                                            OTContent = Utils.m2NoZero(overTimeNum) + "小时";
                                        }
                                    }
                                    // Two lines, work total then overtime total, matching the
                                    // layout of the day cells.
                                    String pointTotalContent = hourContent + "\n" + OTContent;
                                    if (recordList.getItem_id() != 0) {
                                        initSheet(sheet, 2, rowIndex, pointTotalContent);
                                    }
                                }
                                // The type-5 total goes to the row after type 1 when the item has
                                // both.
                                if (contact == 1) {
                                    float workNum = AccountUtil.WorkTimeShowMethodNum(contractAllDayWorkHours, contractWorkDay);
                                    float overTimeNum = AccountUtil.OverTimeShowMethodNum(contractOverTimeHours, contractOvertimeWorkDay);
                                    String hourContent1;
                                    if (AccountUtil.getDefaultAccountUnit(UclientApplication.getInstance()) == 1) {
                                        hourContent1 = workNum == 0 ? "0小时" : Utils.m2NoZero(workNum) + "小时";
                                    } else {
                                        hourContent1 = workNum == 0 ? "0个工" : Utils.m2NoZero(workNum) + "个工";
                                    }
                                    String OTContent1;
                                    if (AccountUtil.getDefaultAccountUnit(UclientApplication.getInstance()) == 2) {
                                        if (overTimeNum == 0) {
                                            OTContent1 = "0个工";
                                        } else {
                                            OTContent1 = Utils.m2NoZero(overTimeNum) + "个工";
                                        }
                                    } else if (overTimeNum == 0) {
                                        OTContent1 = "0小时";
                                    } else {
                                        OTContent1 = Utils.m2NoZero(overTimeNum) + "小时";
                                    }
                                    String contactTotalContent = hourContent1 + "\n" + OTContent1;
                                    if (point == 1) {
                                        if (recordList.getItem_id() != 0) {
                                            initSheet(sheet, 2, rowIndex + 1, contactTotalContent);
                                        }
                                    } else if (recordList.getItem_id() != 0) {
                                        initSheet(sheet, 2, rowIndex, contactTotalContent);
                                    }
                                }

                                // Units whose summed quantity is zero are left out; the number of
                                // units listed sets the height of the total cell.
                                StringBuffer sbPerson = new StringBuffer();
                                Iterator<Map.Entry<String, Double>> iterator = objectObjectHashMap.entrySet().iterator();
                                List<String> strings1 = new ArrayList<>();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, Double> entry = iterator.next();
                                    String units = entry.getKey();
                                    double value = entry.getValue();
                                    if (value != 0) {
                                        strings1.add(units);
                                        sbPerson.append(Utils.quantities(value) + units + "\n");
                                    }
                                }
                                LUtils.e("sbPerson----" + sbPerson);

                                // The row height for the item's quantity total grows with the
                                // number of unit lines through the rows-aware initSheet.
                                if (recordList.getItem_id() != 0 && quality == 1) {
                                    initSheet(sheet, 2, rowIndex + point + contact, sbPerson.toString(), strings1.size());
                                }

                                // The item's borrow total is the sum of its raw amounts, formatted
                                // with Utils.m2.
                                if (recordList.getItem_id() != 0 && borrow == 1) {
                                    initSheet(sheet, 2, rowIndex + index, Utils.m2(borrowAmount));
                                }
                            }
                        }

                    }
                    // After the last item the summary block at the top is filled: the group name
                    // in column 0 of row 2 and type labels from row 2 down in the same order as
                    // the item blocks.
                    if (i == size - 1) {
                        initSheet(sheet, 0, 2, groupName);
                        if (isPoint) {
                            initSheet(sheet, 1, 2, "点工");
                            // index is worked out again from the sheet-wide flags so the summary
                            // uses its own row count, independent of the last item.
                            index = 0;
                        }
                        if (isTimeContact) {
                            if (isPoint) {
                                index = 1;
                                initSheet(sheet, 1, 3, "包工\n（按天记）");
                            } else {
                                initSheet(sheet, 1, 2, "包工\n（按天记）");
                                index = 0;
                            }
                        }
                        if (isQuality) {
                            if (isPoint) {
                                if (isTimeContact) {
                                    initSheet(sheet, 1, 4, "包工\n（按量记）");
                                    index = 2;
                                } else {
                                    index = 1;
                                    initSheet(sheet, 1, 3, "包工\n（按量记）");
                                }
                            } else {
                                index = 1;
                                if (isTimeContact) {
                                    initSheet(sheet, 1, 3, "包工\n（按量记）");
                                } else {
                                    initSheet(sheet, 1, 2, "包工\n（按量记）");
                                    index = 0;
                                }
                            }
                        }
                        if (isBorrow) {
                            index = (isPoint ? 1 : 0) + (isTimeContact ? 1 : 0) + (isQuality ? 1 : 0);
                            initSheet(sheet, 1, 2 + index, "借支");
                        }
                        // borrowRow is the last summary row: the borrow row if there is one,
                        // otherwise the last type row, for example row 3 when only types 1 and 5
                        // appear.
                        int borrowRow = 2 + index;
                        // Column 0 is merged from row 2 to borrowRow so the group name spans the
                        // whole summary block.
                        sheet.mergeCells(0, 2, 0, borrowRow);
                        LUtils.e("rowIndex---2" + "-----index---" + index + "----cellHeight---2");
                        // Summary day cells are blanked first, using the same rows as the labels,
                        // before the aggregated values are written over them.
                        for (int n = 3; n < columnCount; n++) {
                            if (isPoint) {
                                initSheet(sheet, n, 2, null);
                            }
                            if (isTimeContact) {
                                if (isPoint) {
                                    initSheet(sheet, n, 3, null);
                                } else {
                                    initSheet(sheet, n, 2, null);
                                }
                            }
                            if (isQuality) {
                                if (isPoint) {
                                    if (isTimeContact) {
                                        initSheet(sheet, n, 4, null);
                                    } else {
                                        initSheet(sheet, n, 3, null);
                                    }
                                } else {
                                    if (isTimeContact) {
                                        initSheet(sheet, n, 3, null);
                                    } else {
                                        initSheet(sheet, n, 2, null);
                                    }
                                }
                            }

                            if (isBorrow) {
                                if (isPoint) {
                                    if (isTimeContact) {
                                        if (isQuality) {
                                            initSheet(sheet, n, 5, null);
                                        } else {
                                            initSheet(sheet, n, 4, null);
                                        }
                                    } else {
                                        initSheet(sheet, n, borrowRow, null);
                                    }
                                } else {
                                    if (isTimeContact) {
                                        if (isQuality) {
                                            initSheet(sheet, n, 4, null);
                                        } else {
                                            initSheet(sheet, n, 3, null);
                                        }
                                    } else {
                                        initSheet(sheet, n, borrowRow, null);
                                    }
                                }
                            }
                        }

                        // prefAccounting 1 means work totals in hours; prefOT 1 means overtime in
                        // work units. The setting is read once here rather than per cell.
                        int prefAccounting;
                        if (AccountUtil.getDefaultAccountUnit(UclientApplication.getInstance()) == 1) {
                            prefAccounting = 1;
                        } else {
                            prefAccounting = 2;
                        }
                        int prefOT;
                        if (AccountUtil.getDefaultAccountUnit(UclientApplication.getInstance()) == 2) {
                            prefOT = 1;
                        } else {
                            prefOT = 2;
                        }
                        // The second pass walks every record again and looks up its day and type
                        // in the map; a key seen on several records is written to the same cell
                        // with the same value.
                        for (int k = 0; k < size; k++) {
                            MergeRecord.RecordList totalList = (MergeRecord.RecordList) objList.get(k);
                            if (totalList.getDay_list() != null && totalList.getDay_list().size() > 0) {
                                for (int n = 0; n < totalList.getDay_list().size(); n++) {
                                    MergeRecord.RecordList.RealRecord realRecord = totalList.getDay_list().get(n);
                                    int column = 2;
                                    String work_date = realRecord.getWork_date() + "";
                                    if (!TextUtils.isEmpty(work_date) && work_date.length() == 8) {
                                        column = Integer.parseInt(work_date.substring(6)) + 2;//确定列的位置
                                    }
                                    // The lookup key is built the same way as when the map was
                                    // filled: date digits followed by type.
                                    String uniqueKey = realRecord.getWork_date() + String.valueOf(realRecord.getAccounts_type());

                                    boolean containsKey = map.containsKey(uniqueKey);//总工数
                                    if (containsKey) {
                                        SheetTotalBean orDefault = map.get(uniqueKey);
                                        switch (realRecord.getAccounts_type()) {
                                            // The type-1 summary row is row 2, because type 1
                                            // comes first whenever it exists.
                                            case 1: {
                                                List<String> tempList = orDefault.getBill_type_arr();
                                                int totalHourWorkPerson = orDefault.getTotalHourWorkPerson();
                                                float m = AccountUtil.WorkTimeShowMethodNum(orDefault.getTotalHourAllDayWorkHours(),
                                                        orDefault.getTotalHourWorkDay());
                                                float o = AccountUtil.OverTimeShowMethodNum(orDefault.getTotalHourOverTimeHours(), orDefault.getTotalHourOvertimeWorkDay());
                                                String allDay;
                                                if (prefAccounting == 1) {
                                                    allDay = Utils.m2NoZero(m) + "小时\n";
                                                } else {
                                                    allDay = Utils.m2NoZero(m) + "个工\n";
                                                }
                                                String overTime;
                                                if (prefOT == 1) {
                                                    overTime = Utils.m2NoZero(o) + "个工";
                                                } else {
                                                    overTime = Utils.m2NoZero(o) + "小时";
                                                }
                                                String pointTotalContent;
                                                // The same person-count and bill-type rules as the
                                                // item cells, using the counts added up across
                                                // items.
                                                if (tempList != null && tempList.size() > 0) {
                                                    if (tempList.contains("2")) {
                                                        if (totalHourWorkPerson == 0) {
                                                            pointTotalContent = allDay + overTime;
                                                        } else {
                                                            pointTotalContent = totalHourWorkPerson + "人" + "\n" + allDay + overTime;
                                                        }
                                                        initSheet(sheet, column, 2, pointTotalContent);
                                                    } else {
                                                        initSheet(sheet, column, 2, totalHourWorkPerson + "人" + "\n");
                                                    }
                                                } else {
                                                    if (totalHourWorkPerson == 0) {
                                                        pointTotalContent = allDay + overTime;
                                                    } else {
                                                        pointTotalContent = totalHourWorkPerson + "人" + "\n" + allDay + overTime;
                                                    }
                                                    initSheet(sheet, column, 2, pointTotalContent);
                                                }
                                                break;
                                            }
                                            case 5: {
                                                List<String> conTactList = orDefault.getBill_type_arr();
                                                int totalContractWorkPerson = orDefault.getTotalContractWorkPerson();
                                                float n1 = AccountUtil.WorkTimeShowMethodNum(orDefault.getTotalContractAllDayWorkHours(),
                                                        orDefault.getTotalContractWorkDay());
                                                float o1 = AccountUtil.OverTimeShowMethodNum(orDefault.getTotalContractOverTimeHours(),
                                                        orDefault.getTotalContractOvertimeWorkDay());
                                                String allDay1;
                                                if (prefAccounting == 1) {
                                                    allDay1 = Utils.m2NoZero(n1) + "小时\n";
                                                } else {
                                                    allDay1 = Utils.m2NoZero(n1) + "个工\n";
                                                }
                                                String overTime1;
                                                if (prefOT == 1) {
                                                    overTime1 = Utils.m2NoZero(o1) + "个工";
                                                } else {
                                                    overTime1 = Utils.m2NoZero(o1) + "小时";
                                                }
                                                // The type-5 summary row is row 3 when type 1
                                                // exists, otherwise row 2.
                                                if (isTimeContact) {
                                                    int contactRow = isPoint ? 3 : 2;
                                                    String contactTotalContent;
                                                    if (conTactList != null && conTactList.size() > 0) {
                                                        if (conTactList.contains("2")) {
                                                            if (totalContractWorkPerson == 0) {
                                                                contactTotalContent = allDay1 + overTime1;
                                                            } else {
                                                                contactTotalContent = totalContractWorkPerson + "人" + "\n" +
                                                                        allDay1 + overTime1;
                                                            }
                                                            initSheet(sheet, column, contactRow, contactTotalContent);
                                                        } else {
                                                            initSheet(sheet, column, contactRow, totalContractWorkPerson + "人" + "\n");
                                                        }
                                                    } else {
                                                        if (totalContractWorkPerson == 0) {
                                                            contactTotalContent = allDay1 + overTime1;
                                                        } else {
                                                            contactTotalContent = totalContractWorkPerson + "人" + "\n" + allDay1 + overTime1;
                                                        }
                                                        initSheet(sheet, column, contactRow, contactTotalContent);
                                                    }
                                                }
                                                break;
                                            }
                                            case 3: {
                                                int totalBorrowPerson = orDefault.getTotalBorrowPerson();
                                                String borrowTotalContent;
                                                if (totalBorrowPerson == 0) {
                                                    borrowTotalContent = Utils.m2(orDefault.getTotalBorrow());
                                                } else {
                                                    borrowTotalContent = totalBorrowPerson + "人" + "\n" + Utils.m2(orDefault.getTotalBorrow());
                                                }
                                                // Borrow summaries go to borrowRow, the last row of
                                                // the block.
                                                initSheet(sheet, column, borrowRow, borrowTotalContent);
                                                break;
                                            }
                                            case 8: {
                                                // Unit lines with zero quantity are skipped, and the
                                                // number of lines left sets the row height.
                                                LinkedHashMap<String, SheetTotalBean.ContractorQuantityBean> linkedHashMap = orDefault.getLinkedHashMap();
                                                int totalQuantityPerson = orDefault.getTotalQuantityPerson();
                                                StringBuffer quantityContent = new StringBuffer();
                                                List<String> unitList = new ArrayList<>();
                                                for (Map.Entry<String, SheetTotalBean.ContractorQuantityBean> entry : linkedHashMap.entrySet()) {
                                                    SheetTotalBean.ContractorQuantityBean value = entry.getValue();
                                                    if (value.getQuantities() != 0) {
                                                        unitList.add(value.getUnits());
                                                        quantityContent.append(Utils.quantities(value.getQuantities()) + value.getUnits() + "\n");
                                                    }
                                                }
                                                String qualityTotalContent;
                                                if (totalQuantityPerson == 0) {
                                                    qualityTotalContent = quantityContent.toString();
                                                } else {
                                                    qualityTotalContent = totalQuantityPerson + "人" + "\n" + quantityContent.toString();
                                                }
                                                if (isQuality) {
                                                    initSheet(sheet, column, 2 + (isPoint ? 1 : 0) + (isTimeContact ? 1 : 0),
                                                            qualityTotalContent, unitList.size());
                                                }
                                                break;
                                            }
                                        }
                                    }

                                    // On the last record of the last item, the grand totals are
                                    // written into column 2 of the summary rows.
                                    if (k == size - 1 && n == totalList.getDay_list().size() - 1) {
                                        if (isPoint) {
                                            float workNum = AccountUtil.WorkTimeShowMethodNum(totalHourAllDayWorkHours, totalHourWorkDay);
                                            float overTimeNum = AccountUtil.OverTimeShowMethodNum(totalHourOverTimeHours, totalHourOvertimeWorkDay);
                                            String hourContent;
                                            String OTContnet;
                                            if (prefAccounting == 1) {
                                                if (workNum == 0) {
                                                    hourContent = "0小时";
                                                } else {
                                                    hourContent = Utils.m2NoZero(workNum) + "小时";
                                                }
                                            } else {
                                                if (workNum == 0) {
                                                    hourContent = "0个工";
                                                } else {
                                                    hourContent = Utils.m2NoZero(workNum) + "个工";
                                                }
                                            }
                                            if (prefOT == 1) {
                                                if (overTimeNum == 0) {
                                                    OTContnet = "0个工";
                                                } else {
                                                    OTContnet = Utils.m2NoZero(overTimeNum) + "个工";
                                                }
                                            } else {
                                                if (overTimeNum == 0) {
                                                    OTContnet = "0小时";
                                                } else {
                                                    OTContnet = Utils.m2NoZero(overTimeNum) + "小时";
                                                }
                                            }
                                            String pointTotalContent = hourContent + "\n" + OTContnet;
                                            initSheet(sheet, 2, 2, pointTotalContent);
                                        }
                                        if (isTimeContact) {
                                            float workNum = AccountUtil.WorkTimeShowMethodNum(totalContractAllDayWorkHours, totalContractWorkDay);
                                            float overTimeNum = AccountUtil.OverTimeShowMethodNum(totalContractOverTimeHours, totalContractOvertimeWorkDay);
                                            String hourContent1;
                                            if (prefAccounting == 1) {
                                                // Unlike the type-1 total, zero is not special-cased
                                                // here; the text comes from Utils.m2NoZero.
                                                hourContent1 = Utils.m2NoZero(workNum) + "小时";
                                            } else {
                                                hourContent1 = Utils.m2NoZero(workNum) + "个工";
                                            }
                                            String contactTotalContent = hourContent1 + "\n" + (prefOT == 1
                                                    ? Utils.m2NoZero(overTimeNum) + "个工"
                                                    : Utils.m2NoZero(overTimeNum) + "小时");
                                            if (isPoint) {
                                                initSheet(sheet, 2, 3, contactTotalContent);
                                            } else {
                                                initSheet(sheet, 2, 2, contactTotalContent);
                                            }
                                        }

                                        // Grand quantities add up the per-unit maps of every day
                                        // summary; unitsMap is a HashMap, so the order of units in
                                        // the cell is not fixed.
                                        StringBuffer sb = new StringBuffer();
                                        Iterator<Map.Entry<String, SheetTotalBean>> its = map.entrySet().iterator();
                                        Map<String, Double> unitsMap = new HashMap<>();
                                        while (its.hasNext()) {
                                            Map.Entry<String, SheetTotalBean> entrys = its.next();
                                            SheetTotalBean value1 = entrys.getValue();
                                            if (value1.getLinkedHashMap() != null) {
                                                for (Map.Entry<String, SheetTotalBean.ContractorQuantityBean> entry2 : value1.getLinkedHashMap().entrySet()) {
                                                    SheetTotalBean.ContractorQuantityBean value2 = entry2.getValue();
                                                    if (value2.getQuantities() != 0) {
                                                        if (unitsMap.containsKey(value2.getUnits())) {
                                                            unitsMap.put(value2.getUnits(), value2.getQuantities() + unitsMap.get(value2.getUnits()));
                                                        } else {
                                                            unitsMap.put(value2.getUnits(), value2.getQuantities());
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        Iterator<Map.Entry<String, Double>> it = unitsMap.entrySet().iterator();
                                        List<String> strings = new ArrayList<>();
                                        while (it.hasNext()) {
                                            Map.Entry<String, Double> entrys = it.next();
                                            String units = entrys.getKey();
                                            double value = entrys.getValue();
                                            if (value != 0) {
                                                strings.add(units);
                                                sb.append(Utils.quantities(value) + units + "\n");
                                            }
                                        }

                                        LUtils.e("sb----" + sb);
                                        // The quantity total row is row 2 plus one for each of
                                        // types 1 and 5 present.
                                        if (isQuality) {
                                            if (isPoint) {
                                                if (isTimeContact) {
                                                    initSheet(sheet, 2, 4, sb.toString(), strings.size());
                                                } else {
                                                    initSheet(sheet, 2, 3, sb.toString(), strings.size());
                                                }
                                            } else if (isTimeContact) {
                                                initSheet(sheet, 2, 3, sb.toString(), strings.size());
                                            } else {
                                                initSheet(sheet, 2, 2, sb.toString(), strings.size());
                                            }
                                        }

                                        // The borrow grand total adds up the parsed formatted
                                        // amounts collected per record.
                                        if (isBorrow) {
                                            initSheet(sheet, 2, borrowRow, Utils.m2(totalBorrow));
                                        }
                                    }
                                }
                            }
                        }

                        // Resets the row tracker after the summary is written; this is the last
                        // iteration of the loop.
                        cellHeight = 2;
                    }

                }

                // 写入数据
                workbook.write();
                // 关闭文件
                rw.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including a bad cast or a date that cannot be parsed, returns
                // false after printing.
                return false;
            } finally {
                if (workbook != null) {
                    try {
                        workbook.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return true;
        } else {
            return true;
        }
    }

    // 标题单元格样式
    public static WritableCellFormat createTitleCellFormat(int fontSize) throws WriteException {
        // Returns a new format on each call, owned by the caller: teal text, no border, white
        // background, left and top aligned, wrapped. It throws WriteException instead of
        // swallowing it.
        WritableFont font = new WritableFont(WritableFont.ARIAL, fontSize, WritableFont.NO_BOLD);
        font.setColour(Colour.TEAL);
        WritableCellFormat format = new WritableCellFormat(font);
        format.setBorder(Border.NONE, BorderLineStyle.NONE);
        format.setBackground(Colour.WHITE);
        format.setAlignment(Alignment.LEFT);
        format.setWrap(true);
        format.setVerticalAlignment(VerticalAlignment.TOP);

        return format;
    }

    // 出勤表导出
    public static boolean exportSign(List<SignReportBean> exportDatas, String fileName, String path, int year, int month) throws Exception {
        // A null list is treated as empty, so the file still gets its title, time and header rows.
        // Exceptions propagate to the caller, while finally still clears the formats and closes
        // the workbook.
        if (exportDatas == null) {
            exportDatas = new ArrayList<>();
        }
        // The year and month string also serves as the start and end of the period shown in the
        // title.
        String yearMonth = year + "-" + DateUtil.getStringDay(month);

        List<String> dataCol = new ArrayList<>();
        dataCol.add("签到人");
        dataCol.add("考勤组");
        dataCol.add("班组");
        dataCol.add("项目");
        dataCol.add("企业");
        dataCol.add("手机号");
        dataCol.add("出勤天数");
        dataCol.add("工作时长");
        dataCol.add("加班时长");
        dataCol.add("迟到次数");
        dataCol.add("早退次数");
        dataCol.add("上班缺卡次数");
        dataCol.add("下班缺卡次数");
        dataCol.add("旷工天数");
        dataCol.add("外勤天数");

        // 15 fixed columns come first, so day columns start at index 15; a 30-day month gives 45
        // columns, the last at index 44.
        int firstAttendanceDay = dataCol.size();
        int monthDays = DateUtil.getMonthDays(year, month);
        for (int i = 1; i <= monthDays; i++) {
            // A week-day result of 0 adds the Sunday tag to the header and 6 adds the Saturday
            // tag; other days show the number alone.
            int dayWeek = DateUtil.getDayWeek(year, month, i);
            switch (dayWeek) {
                case 0:
                    dataCol.add(i + "(周日)");
                    break;
                case 6:
                    dataCol.add(i + "(周六)");
                    break;
                default:
                    dataCol.add(String.valueOf(i));
            }
        }
        String initialTitle = "月度汇总 " + "统计日期：" + yearMonth + "-01" + " 至 " + yearMonth + "-" + monthDays;

        WritableWorkbook workbook = null;
        // format() must come before the changes below, which modify the freshly built shared
        // column title format for this export only.
        format();
        initExcelSavePath();
        try {
            // Column titles are not wrapped and use an ivory background here; recycle in finally
            // drops this changed format.
            arialColumnTitleformat.setWrap(false);
            arialColumnTitleformat.setBackground(Colour.IVORY);
            // 创建Excel工作蒲
            File excelFile = new File(path);
            if (!excelFile.exists()) {
                excelFile.createNewFile();
            }
            workbook = Workbook.createWorkbook(excelFile);
            WritableSheet sheet = workbook.createSheet(fileName, 0);
            // 标题
            sheet.addCell(new Label(0, 0, initialTitle, createTitleCellFormat(20)));
            // The title and the generation time each span every column, fixed and daily.
            sheet.mergeCells(0, 0, dataCol.size() - 1, 0);
            sheet.setRowView(0, 600);

            // 报表生成时间
            String generateTimeTit = "报表生成时间：" + TimesUtils.getNowTimeM();
            sheet.addCell(new Label(0, 1, generateTimeTit, createTitleCellFormat(16)));
            sheet.mergeCells(0, 1, dataCol.size() - 1, 1);
            sheet.setRowView(1, 600);

            // 列名
            for (int i = 0; i < dataCol.size(); i++) {
                // Fixed column titles span rows 2 and 3; day titles sit in row 3 under a single
                // header merged across all day columns in row 2.
                if (i < firstAttendanceDay) {
                    sheet.addCell(new Label(i, 2, dataCol.get(i), arialColumnTitleformat));
                    sheet.mergeCells(i, 2, i, 3);
                } else {
                    sheet.addCell(new Label(i, 3, dataCol.get(i), arialColumnTitleformat));
                }
            }
            // The group header goes in the first day column of row 2, which the loop above left
            // empty.
            sheet.addCell(new Label(firstAttendanceDay, 2, "考勤结果", arialColumnTitleformat));
            sheet.mergeCells(firstAttendanceDay, 2, dataCol.size() - 1, 2);
            sheet.setRowView(2, 600);
            sheet.setRowView(3, 600);


            int stayStart = 4;
            for (int i = 0; i < exportDatas.size(); i++) {
                SignReportBean bean = exportDatas.get(i);

                initSheetValue(sheet, 0, stayStart, bean.getSign_name());
                // The attendance group name and its time type share the cell, the type on a second
                // line in full-width parentheses.
                initSheetValue(sheet, 1, stayStart, bean.getAttendance_group_name() + "\n（" + bean.getSign_time_type_content() + "）");
                initSheetValue(sheet, 2, stayStart, bean.getLabor_group_name());
                initSheetValue(sheet, 3, stayStart, bean.getTeam_group_name());
                initSheetValue(sheet, 4, stayStart, bean.getCompany_name());
                initSheetValue(sheet, 5, stayStart, bean.getTelephone());
                initSheetValue(sheet, 6, stayStart, bean.getAttendance_days());

                // An empty converted duration is shown as "0小时0分钟" so the column is never blank.
                String work_time_content = TimesUtils.minuteTransform(bean.getWork_time());
                if (TextUtils.isEmpty(work_time_content)) {
                    work_time_content = "0小时0分钟";
                }
                initSheetValue(sheet, 7, stayStart, work_time_content);

                String work_over_time_content = TimesUtils.minuteTransform(bean.getWork_over_time());
                if (TextUtils.isEmpty(work_over_time_content)) {
                    work_over_time_content = "0小时0分钟";
                }
                initSheetValue(sheet, 8, stayStart, work_over_time_content);
                initSheetValue(sheet, 9, stayStart, bean.getSign_late_cnt());
                initSheetValue(sheet, 10, stayStart, bean.getLeave_early_cnt());
                initSheetValue(sheet, 11, stayStart, bean.getGo_to_work_sign_miss_cnt());
                initSheetValue(sheet, 12, stayStart, bean.getGo_off_work_sign_miss_cnt());
                initSheetValue(sheet, 13, stayStart, bean.getAbsenteeism_cnt());
                initSheetValue(sheet, 14, stayStart, bean.getOutwork_cnt());
                // Each day starts as a "-" label in the value format, kept in a list so that
                // results can change its text and format before the label is added to the sheet
                // once.
                List<Label> detailList = new ArrayList<>();
                Label label;
                for (int x = 0; x < monthDays; x++) {
                    label = new Label(firstAttendanceDay + x, stayStart, "-", arialColumnValueformat);
                    sheet.setColumnView(firstAttendanceDay + x, 10);
                    detailList.add(label);
                }

                List<SignReportBean.SignResultBean> date_result = bean.getSign_result_date();
                // 需要高亮的结果使用高亮样式

                if (date_result != null && !date_result.isEmpty()) {
                    for (SignReportBean.SignResultBean resultBean : date_result) {
                        int day = resultBean.getDayFormTime();
                        // Results whose day falls outside 1 to monthDays are ignored, so a bad day
                        // value cannot index past the list.
                        if (day > 0 && day <= monthDays) {
                            label = detailList.get(day - 1);
                            label.setString(resultBean.getContent());
                            // Highlighted results take the yellow format; others go back to the
                            // plain value format.
                            label.setCellFormat(resultBean.isHighlight() ? arialColumnValueformatHighlight : arialColumnValueformat);
                        }
                    }
                }

                for (Label l : detailList) {
                    sheet.addCell(l);
                }
                // Sets the row to 600 after initSheetValue set it to 1000, so data rows end up 30
                // points high.
                sheet.setRowView(stayStart, 600, false);
                stayStart++;
            }
            // Fixed widths for the count columns are set after all rows, replacing the widths
            // chosen from cell text; columns 0-5 keep the width of the last row written.
            sheet.setColumnView(6, 14);
            sheet.setColumnView(7, 14);
            sheet.setColumnView(8, 14);
            sheet.setColumnView(9, 14);
            sheet.setColumnView(10, 14);
            sheet.setColumnView(11, 18);
            sheet.setColumnView(12, 18);
            sheet.setColumnView(13, 14);
            sheet.setColumnView(14, 14);
            // 写入数据
            workbook.write();
        } finally {
            // Formats are cleared even when an exception is propagating, so the next export has to
            // rebuild them.
            recycle();
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    // 原始记录表导出
    public static boolean exportSignOriginal(List<SignReportBean> exportDatas, String fileName, String path, int year, int month) throws Exception {
        // Same framing as exportSign but with one row per sign-in record and 15 fixed columns
        // starting on row 3, with no per-day columns.
        if (exportDatas == null) {
            exportDatas = new ArrayList<>();
        }
        String yearMonth = year + "-" + DateUtil.getStringDay(month);
        // The period in the title runs from day 01 to the last day of the month.
        String initialTitle = "原始记录表 " + "统计日期：" + yearMonth + "-01" + " 至 " + yearMonth + "-" + DateUtil.getMonthDays(year, month);

        List<String> dataCol = new ArrayList<>();
        dataCol.add("签到人");
        dataCol.add("考勤组");
        dataCol.add("班组");
        dataCol.add("项目");
        dataCol.add("企业");
        dataCol.add("手机号");
        dataCol.add("签到日期");
        dataCol.add("考勤时间");
        dataCol.add("签到时间");
        dataCol.add("签到方式");
        dataCol.add("签到类型");
        dataCol.add("签到地址");
        dataCol.add("签到备注");
        dataCol.add("签到图片");
        dataCol.add("代签人");

        WritableWorkbook workbook = null;
        format();
        initExcelSavePath();
        try {
            arialColumnTitleformat.setWrap(false);
            arialColumnTitleformat.setBackground(Colour.IVORY);
            // 创建Excel工作蒲
            File excelFile = new File(path);
            if (!excelFile.exists()) {
                excelFile.createNewFile();
            }
            workbook = Workbook.createWorkbook(excelFile);
            WritableSheet sheet = workbook.createSheet(fileName, 0);
            // 标题
            sheet.addCell(new Label(0, 0, initialTitle, createTitleCellFormat(20)));
            sheet.mergeCells(0, 0, dataCol.size() - 1, 0);
            sheet.setRowView(0, 600);

            // 报表生成时间
            String generateTimeTit = "报表生成时间：" + TimesUtils.getNowTimeM();
            sheet.addCell(new Label(0, 1, generateTimeTit, createTitleCellFormat(16)));
            sheet.mergeCells(0, 1, dataCol.size() - 1, 1);
            sheet.setRowView(1, 600);

            // 列名
            for (int i = 0; i < dataCol.size(); i++) {
                sheet.addCell(new Label(i, 2, dataCol.get(i), arialColumnTitleformat));
            }
            sheet.setRowView(2, 600);

            // Data rows start at 3 because this report has a single header row.
            int stayStart = 3;
            for (int i = 0; i < exportDatas.size(); i++) {
                SignReportBean bean = exportDatas.get(i);

                initSheetValue(sheet, 0, stayStart, bean.getSign_name());
                initSheetValue(sheet, 1, stayStart, bean.getAttendance_group_name() + "\n（" + bean.getSign_time_type_content() + "）");
                initSheetValue(sheet, 2, stayStart, bean.getLabor_group_name());
                initSheetValue(sheet, 3, stayStart, bean.getTeam_group_name());
                initSheetValue(sheet, 4, stayStart, bean.getCompany_name());
                initSheetValue(sheet, 5, stayStart, bean.getTelephone());
                initSheetValue(sheet, 6, stayStart, bean.getSign_date());
                initSheetValue(sheet, 7, stayStart, bean.getCommuting_time());
                initSheetValue(sheet, 8, stayStart, bean.getSign_time());
                String signWay = bean.getSign_way();
                // Sign method codes "0", "1" and "2" are turned into labels; any other value is
                // written unchanged.
                if ("0".equals(bean.getSign_way())) {
                    signWay = "人脸打卡+水印相机";
                } else if ("1".equals(bean.getSign_way())) {
                    signWay = "人脸打卡";
                } else if ("2".equals(bean.getSign_way())) {
                    signWay = "水印签到";
                }
                initSheetValue(sheet, 9, stayStart, signWay);
                initSheetValue(sheet, 10, stayStart, bean.getSign_type());
                initSheetValue(sheet, 11, stayStart, bean.getSign_addr_detail());
                initSheetValue(sheet, 12, stayStart, bean.getRemark());
                initSheetValue(sheet, 13, stayStart, bean.getWater_mark_pic());
                // A missing proxy signer is shown as "-".
                initSheetValue(sheet, 14, stayStart, TextUtils.isEmpty(bean.getAgent_user()) ? "-" : bean.getAgent_user());

                sheet.setRowView(stayStart, 600, false);
                stayStart++;
            }
            // 写入数据
            workbook.write();
        } finally {
            // Same cleanup as exportSign: formats cleared, workbook closed, and any exception
            // passed on.
            recycle();
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * 导出录入excel
     */
    public static boolean exportLaboursRealNameList(List<RealNameRegistrationBean> exportDatas, String fileName, String path) throws Exception {
        // Writes a sheet with a header row at row 0 and one row per worker from row 1, with no
        // title row. A null list gives just the header row. Exceptions propagate to the caller
        // after the formats are cleared and the workbook is closed.
        if (exportDatas == null) {
            exportDatas = new ArrayList<>();
        }

        List<String> dataCol = new ArrayList<>();
        dataCol.add("姓名");
        dataCol.add("电话号码");
        dataCol.add("性别");
        dataCol.add("民族");
        dataCol.add("生日");
        dataCol.add("住址");
        dataCol.add("身份证号");
        dataCol.add("签发机关");
        dataCol.add("有效期限");
        dataCol.add("银行卡号");
        dataCol.add("银行名");
        dataCol.add("开户行");
        dataCol.add("身份");
        dataCol.add("工种/职位");
        dataCol.add("所属班组");
        dataCol.add("所属劳务公司");
        dataCol.add("紧急联系人");
        dataCol.add("紧急联系电话");

        WritableWorkbook workbook = null;
        format();
        initExcelSavePath();
        try {
            // 创建Excel工作蒲
            File excelFile = new File(path);
            if (!excelFile.exists()) {
                excelFile.createNewFile();
            }
            workbook = Workbook.createWorkbook(excelFile);
            // Redefines the palette entries GRAY_50 and GRAY_25 within this workbook only, so
            // formats that use those colours show the given RGB values.
            workbook.setColourRGB(Colour.GRAY_50, 0xbf, 0xbf, 0xbf);// 深色
            workbook.setColourRGB(Colour.GRAY_25, 0xd9, 0xd9, 0xd9);// 浅色
            // The sheet is named with fileName and placed at index 0.
            WritableSheet sheet = workbook.createSheet(fileName, 0);

            WritableFont titleFont = new WritableFont(WritableFont.ARIAL, 16, WritableFont.NO_BOLD);
            titleFont.setColour(Colour.BLACK);
            WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
            titleFormat.setBorder(Border.NONE, BorderLineStyle.NONE);
            titleFormat.setBackground(Colour.GRAY_50);
            titleFormat.setAlignment(Alignment.CENTRE);
            titleFormat.setWrap(true);
            titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableFont columnFont = new WritableFont(WritableFont.ARIAL, 14, WritableFont.NO_BOLD);
            columnFont.setColour(Colour.BLACK);
            WritableCellFormat columnFormat = new WritableCellFormat(columnFont);
            columnFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            columnFormat.setBackground(Colour.GRAY_25);
            columnFormat.setAlignment(Alignment.CENTRE);
            columnFormat.setVerticalAlignment(VerticalAlignment.CENTRE);

            // 第一行 列名
            for (int i = 0; i < dataCol.size(); i++) {
                // Header cells use the local grey format, not the shared column title format.
                sheet.addCell(new Label(i, 0, dataCol.get(i), columnFormat));
            }
            sheet.setRowView(0, 600);

            int stayStart = 1;
            for (int i = 0; i < exportDatas.size(); i++) {
                RealNameRegistrationBean bean = exportDatas.get(i);
                // Missing user, bank and identity parts are replaced with default beans on the
                // caller's objects, so the beans passed in are changed by the export.
                if (bean.getUser_info() == null) {
                    bean.setUser_info(IdCardDetailBean.IdCardUserInfo.createDefault());
                }
                initSheetValueDefault(sheet, 0, stayStart, bean.getUser_info().getReal_name(), "");
                initSheetValueDefault(sheet, 1, stayStart, bean.getUser_info().getTelephone(), "");
                initSheetValueDefault(sheet, 2, stayStart, bean.getUser_info().getSexStr(), "");
                initSheetValueDefault(sheet, 3, stayStart, bean.getUser_info().getNationality(), "");
                // Birth dates are converted from yyyyMMdd to a year-month-day pattern; empty
                // results get the "" default.
                initSheetValueDefault(sheet, 4, stayStart, DateUtil.geDateToString(bean.getUser_info().getBirth(), "yyyyMMdd", "yyyy年MM月dd日"), "");
                initSheetValueDefault(sheet, 5, stayStart, bean.getUser_info().getAddress(), "");
                initSheetValueDefault(sheet, 6, stayStart, bean.getUser_info().getIdcard(), "");
                initSheetValueDefault(sheet, 7, stayStart, bean.getUser_info().getSign_organization(), "");
                // The validity cell joins two converted dates with " - ", so it is never empty and
                // the default is not applied.
                initSheetValueDefault(sheet, 8, stayStart, DateUtil.geDateToString(bean.getUser_info().getSign_date(), "yyyyMMdd", "yyyy.MM.dd") + " - " + DateUtil.geDateToString(bean.getUser_info().getInvalid_date(), "yyyyMMdd", "yyyy.MM.dd"), "");
                if (bean.getBank_info() == null) {
                    bean.setBank_info(IdCardDetailBean.IdCardBankInfo.createDefault());
                }
                // Bank and identity columns show "无" when empty, unlike the personal columns,
                // which stay blank.
                String emptyContent = "无";
                initSheetValueDefault(sheet, 9, stayStart, bean.getBank_info().getCard_num(), emptyContent);
                initSheetValueDefault(sheet, 10, stayStart, bean.getBank_info().getAccount_name(), emptyContent);
                initSheetValueDefault(sheet, 11, stayStart, bean.getBank_info().getOpen_account_bank(), emptyContent);

                if (bean.getIdentity_info() == null) {
                    bean.setIdentity_info(IdCardDetailBean.IdentityInfo.createDefault());
                }
                IdCardDetailBean.IdentityInfo identityInfo = bean.getIdentity_info();
                String identityName = identityInfo.getIdentity();
                String typeName = emptyContent;
                String workType = emptyContent;
                // Identity "1" shows the project department with its position name, "2" the worker
                // type with its work type; other values leave both as "无". Position and work type
                // info are used without null checks.
                if ("1".equals(identityName)) {
                    typeName = "项目部";
                    workType = identityInfo.getPosition_info().getPosition_name();
                } else if ("2".equals(identityName)) {
                    typeName = "工人";
                    workType = identityInfo.getWork_type_info().getWork_type_name();
                }
                initSheetValueDefault(sheet, 12, stayStart, typeName, emptyContent);
                initSheetValueDefault(sheet, 13, stayStart, workType, emptyContent);

                // Group names are joined with "丶", which is added only before the second and later
                // names.
                StringBuilder groupName = new StringBuilder();
                List<IdentityInfo.LaborGroupInfo> laborGroupInfoList = identityInfo.getLabor_group_list();
                if (laborGroupInfoList != null && !laborGroupInfoList.isEmpty()) {
                    for (IdentityInfo.LaborGroupInfo laborGroupInfo : laborGroupInfoList) {
                        if (groupName.length() > 0) {
                            groupName.append("丶");
                        }
                        groupName.append(laborGroupInfo.getGroupName());
                    }
                }
                initSheetValueDefault(sheet, 14, stayStart, groupName.toString(), emptyContent);
                // unit_info is used without a null check, so a missing one throws and goes to the
                // caller.
                initSheetValueDefault(sheet, 15, stayStart, identityInfo.getUnit_info().getUnit_name(), emptyContent);
                initSheetValueDefault(sheet, 16, stayStart, identityInfo.getContact_name(), emptyContent);
                initSheetValueDefault(sheet, 17, stayStart, identityInfo.getContact_telephone(), emptyContent);

                // Row height 600 replaces the 1000 set by initSheetValue.
                sheet.setRowView(stayStart, 600, false);
                stayStart++;
            }

            // Fixed widths are set after all rows, so these columns ignore the text-based widths.
            sheet.setColumnView(4, 16);
            sheet.setColumnView(5, 20);
            sheet.setColumnView(6, 20);
            sheet.setColumnView(7, 20);
            sheet.setColumnView(8, 20);
            sheet.setColumnView(9, 20);
            sheet.setColumnView(10, 18);
            sheet.setColumnView(11, 18);
            sheet.setColumnView(13, 18);
            sheet.setColumnView(14, 20);
            sheet.setColumnView(15, 20);
            sheet.setColumnView(16, 14);
            sheet.setColumnView(17, 17);
            // 写入数据
            workbook.write();
        } finally {
            // Formats are cleared here as well, so the next export must call format() before
            // writing cells.
            recycle();
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }
}
