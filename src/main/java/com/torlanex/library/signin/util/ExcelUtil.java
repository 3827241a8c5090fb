/*
 * Writes attendance statistics to an .xls file with the jxl library in two steps. initExcel
 * rebuilds the shared static cell formats, makes sure the export folder exists, and creates a new
 * workbook with the merged title in row 0 and the column heads in row 1. downSignStatistics then
 * reopens that file, copies it into a writable workbook, and fills one row per TableRowInfo from
 * row 2 down, reading day values by reflection. Only format() sets the formats, and only initExcel
 * calls it, so initExcel must run before the writers in the same process. The path given to
 * initExcel must match the one downSignStatistics builds from the folder and titleTime, and errors
 * are printed, not thrown.
 */
package com.torlanex.library.signin.util;

import android.text.TextUtils;

import com.torlanex.library.base.constance.FilePathConstance;
import com.torlanex.library.signin.form.TableRowInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * excel导出类
 */
public class ExcelUtil {

	private final static String UTF8_ENCODING = "UTF-8";
	/**
	 * These shared formats stay null until format() runs and are rebuilt on every initExcel call,
	 * so all workbooks written in the process use the same objects.
	 */
	private static WritableCellFormat arialTitleformat;                    /** 定义格式 字体 下划线 斜体 粗体 颜色*/
	private static WritableCellFormat arialColumnTitleformat;                    /** 定义格式 字体 下划线 斜体 粗体 颜色*/
	private static WritableCellFormat arialColumnValueformat;        /** 定义格式 字体 下划线 斜体 粗体 颜色*/
	private static WritableCellFormat arialColumnWrapformat;        /** 定义格式 字体 下划线 斜体 粗体 颜色*/
	/**
	 * Green text, chosen by the amount overload of initSheet when displayFlag is true.
	 */
	private static WritableCellFormat arialRestformat;       /** 定义格式 字体 下划线 斜体 粗体 颜色*/
	/**
	 * Red text, chosen by that overload when displayFlag is false and rc is true.
	 */
	private static WritableCellFormat arialHalfOrOneWorkformat;       /** 定义格式 字体 下划线 斜体 粗体 颜色*/

	/**
	 * 表格表头
	 */
	private static void format() {
		// A WriteException here is only printed, so formats assigned after the failing step keep
		// their previous values, or null on the first call.
		try {
			// 单元格的格式设置 字体 下划线 斜体 粗体 颜色
			WritableFont arialTitleFont = new WritableFont(WritableFont.ARIAL, 15, WritableFont.NO_BOLD);

			arialTitleFont.setColour(Colour.BLACK); // 字体颜色

			// 格式化表头
			arialTitleformat = new WritableCellFormat(arialTitleFont);
			arialTitleformat.setBorder(Border.ALL, BorderLineStyle.THIN); // 边框
			arialTitleformat.setBackground(Colour.WHITE); // 背景
			arialTitleformat.setAlignment(Alignment.CENTRE); // 文字水平对齐
			arialTitleformat.setVerticalAlignment(VerticalAlignment.CENTRE); // 文字垂直对齐

			// 格式化列标题  表格标题
			WritableFont arialColumnTitleFont = new WritableFont(WritableFont.ARIAL, 14, WritableFont.NO_BOLD);

			arialColumnTitleformat = new WritableCellFormat(arialColumnTitleFont);
			arialColumnTitleformat.setBorder(Border.ALL, BorderLineStyle.THIN); // 边框
			arialColumnTitleformat.setBackground(Colour.WHITE); // 背景
			arialColumnTitleformat.setAlignment(Alignment.CENTRE); // 文字水平对齐
			arialColumnTitleformat.setVerticalAlignment(VerticalAlignment.CENTRE); // 文字垂直对齐

			// 格式化列 表格顶部
			WritableFont arialColumnValueFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD);

			arialColumnValueformat = new WritableCellFormat(arialColumnValueFont);
			arialColumnValueformat.setBorder(Border.ALL, BorderLineStyle.THIN); // 边框
			arialColumnValueformat.setBackground(Colour.WHITE); // 背景
			arialColumnValueformat.setAlignment(Alignment.CENTRE); // 文字水平对齐
			arialColumnValueformat.setVerticalAlignment(VerticalAlignment.CENTRE); // 文字垂直对齐
			arialColumnValueformat.setWrap(true);

			// 格式化列 表格顶部
			arialColumnWrapformat = new WritableCellFormat(new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD));
			arialColumnWrapformat.setWrap(true);
			arialColumnWrapformat.setBorder(Border.ALL, BorderLineStyle.THIN); // 边框
			arialColumnWrapformat.setBackground(Colour.WHITE); // 背景
			arialColumnWrapformat.setAlignment(Alignment.CENTRE); // 文字水平对齐
			arialColumnWrapformat.setVerticalAlignment(VerticalAlignment.CENTRE); // 文字垂直对齐

			/**假的*/
			WritableFont arialRestFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD);

			arialRestFont.setColour(Colour.GREEN); // 字体颜色

			// 格式化表格内容
			arialRestformat = new WritableCellFormat(arialRestFont);
			arialRestformat.setBorder(Border.ALL, BorderLineStyle.THIN); // 边框
			arialRestformat.setBackground(Colour.WHITE); // 背景
			arialRestformat.setAlignment(Alignment.CENTRE); // 文字水平对齐
			arialRestformat.setVerticalAlignment(VerticalAlignment.CENTRE); // 文字垂直对齐

			/**半个工*/
			WritableFont arialHalfOrOneWorkFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD);

			arialHalfOrOneWorkFont.setColour(Colour.RED); // 字体颜色

			// 格式化表格内容
			arialHalfOrOneWorkformat = new WritableCellFormat(arialHalfOrOneWorkFont);
			arialHalfOrOneWorkformat.setBorder(Border.ALL, BorderLineStyle.THIN); // 边框
			arialHalfOrOneWorkformat.setBackground(Colour.WHITE); // 背景
			arialHalfOrOneWorkformat.setAlignment(Alignment.CENTRE); // 文字水平对齐
			arialHalfOrOneWorkformat.setVerticalAlignment(VerticalAlignment.CENTRE); // 文字垂直对齐

		} catch (WriteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取专门存放导出文件的文件夹，不存在，直接创建
	 */
	private static void initExcelSavePath() {
		// This is the same folder that getFileFolder returns; mkdirs also creates missing parent
		// folders, and its result is not checked.
		File file = new File(FilePathConstance.FILE_FOLDER);
		if(!file.exists()){
			file.mkdirs();
		}
	}

	/**
	 * 写Excel
	 * @param fileTitle 表头
	 * @param filePath 完整路径(包括文件名)
	 * @param sheetTitle sheet页的标题
	 * @param arrHead 列头
	 * @param index sheet页标签
	 */
	public static void initExcel(String fileTitle,String filePath, String sheetTitle, String[] arrHead, int index) {
		format();
		initExcelSavePath();
		WritableWorkbook workbook = null;
		try {
			File myFilePath = new File(filePath);
			if (!myFilePath.exists()) {
				myFilePath.createNewFile();
			}
			// createWorkbook starts a fresh workbook for this file, so earlier content at filePath
			// is replaced when write() runs.
			workbook = Workbook.createWorkbook(myFilePath);
			// 创建一个工作表
			WritableSheet sheet = workbook.createSheet(sheetTitle, index);
			// 设置表格标题
			sheet.addCell(new Label(0, 0, fileTitle, arialTitleformat));
			// The title is merged across as many columns as there are heads, e.g. five heads merge
			// columns 0 to 4 of row 0.
			sheet.mergeCells(0, 0, arrHead.length - 1, 0);
			// Rows 0 and 1 get a height of 600 in jxl row height units.
			sheet.setRowView(0, 600);
			sheet.addCell(new Label(0, 1, filePath, arialColumnTitleformat));
			for (int n = 0; n < arrHead.length; n++) {
				sheet.addCell(new Label(n, 1, arrHead[n], arialColumnValueformat));
			}
			sheet.setRowView(1, 600);
			// Nothing reaches the file until write(); close() in finally runs whether or not
			// writing succeeded.
			workbook.write();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(workbook != null){
				try {
					workbook.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 以金额显示的
	 * @param sheet
	 * @param num
	 * @param rows 和相对前面一列的数值 所占的行数 一致
	 * @param str  金额数值
	 * @param displayFlag 是否占一个cell.true 不占,false 占一个cell
	 * @param rc 没有考勤占一个cell,有考勤占两个cell
     */
	private static void initSheet(WritableSheet sheet, int num, int rows, String str, boolean displayFlag, boolean rc) {
		try {
			// An empty amount writes no cell and only narrows the column to width 5.
			if (TextUtils.isEmpty(str)) {
				sheet.setColumnView(num, 5);
			} else {
				// Format choice: displayFlag true gives green, otherwise rc true gives red,
				// otherwise the plain value format.
				if (displayFlag) {
					sheet.addCell(new Label(num, rows, str, arialRestformat));
				} else {

					if (rc) {
						sheet.addCell(new Label(num, rows, str, arialHalfOrOneWorkformat));
					} else {
						sheet.addCell(new Label(num, rows, str, arialColumnValueformat));
					}
				}
				// Width follows text length: "12.5" (4 chars) gives 4 + 8 = 12, "123.45" (6 chars)
				// gives 6 + 5 = 11.
				if (str.length() <= 4) {
					sheet.setColumnView(num, str.length() + 8);
				} else {
					sheet.setColumnView(num, str.length() + 5);
				}
			}
		} catch (WriteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 一般的cell
	 * @param sheet
	 * @param num
	 * @param rows
	 * @param str
     */
	private static void initSheet(WritableSheet sheet, int num, int rows, String str) {
		try {
			// The isEmpty guard is needed because switching on a null String throws
			// NullPointerException.
			if (!TextUtils.isEmpty(str)) {
				switch (str) {
					case "0.0":
					case "0.00":
					case "0.000":
					case "0":
						// Zero values in any of these spellings are written as an empty cell
						// instead, and that column then takes width 15.
						str = null;
						break;
				}
			}
			sheet.addCell(new Label(num, rows, str, arialColumnValueformat));
			if (TextUtils.isEmpty(str)) {
				sheet.setColumnView(num, 15);
			} else {
				// Width is length + 8 up to 4 chars and length + 6 beyond, e.g. "123.45" gives 12;
				// rows with text get height 1000.
				if (str.length() <= 4) {
					sheet.setColumnView(num, str.length() + 8);
					sheet.setRowView(rows,1000,false);
				} else {
					sheet.setColumnView(num, str.length() + 6);
					sheet.setRowView(rows,1000,false);
				}
			}
		} catch (WriteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 往工作表中添加数据
	 * @param sheet 工作表对象
	 * @param num 列
	 * @param rows 行
	 * @param str 写入的内容
	 */
	private static void initSheet2(WritableSheet sheet, int num, int rows, String str) {
		try {
			// Unlike the four-argument initSheet, zero strings are written as they are; width and
			// row height follow the same rules.
			sheet.addCell(new Label(num, rows, str, arialColumnValueformat));
			if (TextUtils.isEmpty(str)) {
				sheet.setColumnView(num, 15);
			} else {
				if (str.length() <= 4) {
					sheet.setColumnView(num, str.length() + 8);
				} else {
					sheet.setColumnView(num, str.length() + 6);
				}
				sheet.setRowView(rows,1000,false);
			}
		} catch (WriteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取excel的文件名
	 * @param title excel的标题
	 * @return
     */
	public static String getExcelFileName(String title){
		// Appends the suffix and the .xls extension to the title, e.g. title "X" gives "X表.xls".
		String str = title+"表.xls";
		return str;
	}

	/**
	 * 获取专门用来存放导出文件的文件夹
	 * @return
     */
	public static String getFileFolder(){
		return FilePathConstance.FILE_FOLDER;
	}






	/**
	 * Returns false for both null and empty lists.
	 */
	private static <T> boolean notEmpty(List<T> list){
		if(list == null || list.isEmpty()){
			return false;
		}
		return true;
	}

	/**
	 * 一般的cell
	 * @param sheet
	 * @param num
	 * @param rows
	 * @param str
	 * @param rowSize 考勤行数
     */
	private static void initSheet(WritableSheet sheet, int num, int rows, String str, int rowSize) {
		try {
			if (!TextUtils.isEmpty(str)) {
				switch (str) {
					case "0.0":
					case "0.00":
					case "0.000":
					case "0":
						// Zero strings become "" here, so the cell is empty and the column takes
						// width 15.
						str = "";
						break;
				}
			}
			sheet.addCell(new Label(num, rows, str, arialColumnValueformat));
			if (TextUtils.isEmpty(str)) {
				sheet.setColumnView(num, 15);
			} else {
				int size;
				int passeds = 500;
				int height = 800;
				// Row height grows with the attendance row count through integer division, with a
				// floor of 1000: rowSize 1 gives 0*500+800 = 800, which is raised to 1000, and
				// rowSize 5 gives 2*500+800 = 1800.
				if(rowSize/2*passeds+height < 1000){
					size = 1000;
				} else {
					size = rowSize/2*passeds+height;
				}

				if (str.length() <= 4) {
					sheet.setColumnView(num, str.length() + 8);
					sheet.setRowView(rows,size,false);
				} else {
					// Long text uses length + 5 here, one less than initSheet2.
					sheet.setColumnView(num, str.length() + 5);
					sheet.setRowView(rows,size,false);
				}
			}
		} catch (WriteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 下载签到统计
	 * @param mList
	 * @param titleTime
	 * @param sheetIndex
	 * @param count 时间跨度，即有多少天
	 */
	public static void downSignStatistics(List<TableRowInfo> mList, String titleTime, int sheetIndex, int count){
		// A null or empty list returns at once without touching the file.
		if(!notEmpty(mList)){
			return;
		}
		WritableWorkbook wwb = null;
		InputStream is = null;
		// This must name the file made by initExcel; an empty titleTime leaves only the folder
		// path plus a separator, which FileInputStream cannot open, and the exception is printed.
		String pathName = ExcelUtil.getFileFolder()+File.separator+(TextUtils.isEmpty(titleTime) ? "":titleTime);
		try {
			WorkbookSettings ws = new WorkbookSettings();
			ws.setEncoding(UTF8_ENCODING);
			is = new FileInputStream(new File(pathName));
			Workbook wb = Workbook.getWorkbook(is);
			// The opened workbook is copied into a writable one on the same path, so rows 0 and 1
			// from initExcel are kept and new cells are added below them.
			wwb = Workbook.createWorkbook(new File(pathName), wb);
			WritableSheet wsheet = wwb.getSheet(sheetIndex);
			for(int i = 0; i < mList.size(); i ++){

				TableRowInfo info = mList.get(i);

				// Only the text before the first comma is written as the name; a null name throws
				// and aborts the whole export.
				String name = info.getName().split(",")[0];
				String time = info.getTime();
				String total = info.getTotal();

				// Data starts at row 2, below the title and head rows.
				int rowIndex = i+2;

				initSheet2(wsheet, 2, rowIndex, time);
				initSheet2(wsheet, 1, rowIndex, total);
				initSheet2(wsheet, 0, rowIndex, name);

				// Rows are taken in pairs: after each second item, columns 0 and 1 are merged over
				// both rows, e.g. i = 1 gives rowIndex 3 and merges rows 2 to 3. An odd-sized list
				// leaves its last row unmerged.
				if((i+1)%2 == 0){
					int row = rowIndex - 1;
					wsheet.mergeCells(0, row, 0, rowIndex);
					wsheet.mergeCells(1, row, 1, rowIndex);
				}

				// Columns 3 to count + 2 read fields d1 to dcount of the row object; a missing
				// field or a non-String value throws and skips wwb.write().
				for(int num = 3 ; num < 3+count ; num++){
					Field field = info.getClass().getDeclaredField("d"+(num-2));
					field.setAccessible(true);
					String value = (String) field.get(info);
					if(!TextUtils.isEmpty(value)){
						//试图写入数值
						initSheet2(wsheet, num, rowIndex, value);
					} else {
						initSheet2(wsheet, num, rowIndex, "");
					}
				}
			}
			// The read-only source workbook is closed only after the copy has been written.
			wwb.write();
			wb.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing in finally releases the output workbook and the input stream on both success
			// and failure.
			if(wwb != null){
				try {
					wwb.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if(is != null){
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
