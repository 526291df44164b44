package com.bribezo.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;

import com.bribezo.common.http.ApiException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Gathers stateless static helpers used across the app. Some mask account-like strings by keeping
 * their ends and starring the middle. Others format dates, read app version data, turn images and
 * files into bytes or a base64 data URI, and check number formats. One maps request failures to
 * toast messages. Most helpers catch their own exceptions and return a fallback value instead of
 * throwing.
 */
public class Utils {
	/**
	 * Strings of 8 characters or fewer come back unchanged. Otherwise it keeps the first 2 and
	 * last 6 characters and stars the rest, so "abcdefghij" (10) becomes "ab**efghij".
	 */
	public static String aliNumSecret(String text) {
		if (TextUtils.isEmpty(text) || text.length() <= 8)
			return text;
		int len = text.length();
		StringBuilder builder = new StringBuilder();
		builder.append(text.substring(0, 2));
		int count = len - 8;
		for (int i = 0; i < count; i++) {
			builder.append("*");
		}
		builder.append(text.substring(len - 6, len));
		return builder.toString();

	}

	/**
	 * Only strings longer than 10 are masked; the first 4 and last 4 stay, so 16 characters give 4
	 * + 8 stars + 4.
	 */
	public static String bankcardSecret(String text) {
		if (TextUtils.isEmpty(text) || text.length() <= 10) {
			return text;
		}
		int len = text.length();
		StringBuilder builder = new StringBuilder();
		builder.append(text.substring(0, 4));
		int count = len - 8;
		for (int i = 0; i < count; i++) {
			builder.append("*");
		}
		builder.append(text.substring(len - 4, len));
		return builder.toString();
	}

	public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect on the output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
		// Recycling happens only after `compress` has copied the pixels into the stream, so the
		// returned bytes stay valid.
		if (needRecycle) {
			bitmap.recycle();
		}
		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Uses the device's default time zone.
	 */
	public static String currentDate(String pattern) {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
		return sdf.format(date);
	}

	public static String currentDateGMT(String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Fixes the zone to UTC+8 whatever the device setting; the locale stays the device
		// default.
		format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
		return format.format(new Date());
	}

	public static String date2String(Date date, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
		return format.format(date);
	}

	/**
	 * 获取版本名称
	 */
	public static String getApplicationVersion(Context context) {
		// Returned unchanged if the package lookup throws.
		String versionName = "1.0";
		try {
			versionName = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionName;
	}
	/**
	 * 获取版本号
	 */
	public static int getApplicationVersionCode(Context context) {
		// -1 signals that the lookup failed.
		int versionCode = -1;
		try {
			versionCode = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * @return base64字符串, or null when the file cannot be opened
	 */
	public static String getEncoded64ImageStringFromBitmap(File profilePic) {
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(profilePic);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		// Reads the whole file in 8 KB chunks into memory; on a read error, the bytes read so far
		// are still encoded.
		byte[] buffer = new byte[8192];
		int bytesRead;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		try {
			while ((bytesRead = fis.read(buffer)) != -1) {
				output.write(buffer, 0, bytesRead);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// The JPEG prefix is added whatever the file holds. `Base64.DEFAULT` inserts line breaks
		// into the encoded text.
		return "data:image/jpeg;base64,"
				+ Base64.encodeToString(output.toByteArray(), Base64.DEFAULT);
	}

	/**
	 * 获取窗口高度
	 */
	public static int getWindowHeight(Activity activity) {
		// Both window helpers return the display size in pixels.
		return activity.getWindowManager().getDefaultDisplay().getHeight();
	}

	/**
	 * 获取窗口宽度
	 */
	public static int getWindowWidth(Activity activity) {
		return activity.getWindowManager().getDefaultDisplay().getWidth();
	}

	/**
	 * 此方法判断银行卡位数不做银行卡卡号计算公式判断
	 * 
	 * @param cardNum
	 *            银行卡数字字符串
	 * @return true或false
	 */
	public static boolean isBankcardNumberValid(String cardNum) {
		// Checks length only; a null argument throws `NullPointerException`.
		int len = cardNum.length();
		if (len == 15 || len == 16 || len == 17 || len == 19) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * 返回手机号码是否正确
	 */
	public static boolean isMobileNo(String phoneNo) {

		// Matches exactly 11 digits starting with 1, since the bracketed class allows any digit; a
		// null argument throws.
		String regex = "^1[0123456789]\\d{9}$";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(phoneNo);
		boolean isflag = matcher.matches();
		System.out.println(isflag + "---");
		return isflag;

	}

	/**
	 * Strings longer than 10 keep the first 3 and last 4 characters, so "12345678901" becomes
	 * "123****8901".
	 */
	public static String phoneNumSecret(String text) {
		if (TextUtils.isEmpty(text) || text.length() <= 10)
			return text;
		int len = text.length();
		StringBuilder builder = new StringBuilder();
		builder.append(text.substring(0, 3));
		int count = len - 7;
		for (int i = 0; i < count; i++) {
			builder.append("*");
		}
		builder.append(text.substring(len - 4, len));
		return builder.toString();
	}

	/**
	 * Shared logic to parse common api errors.
	 */
	public static void processThrowable(Context context, Throwable throwable) {
		throwable.printStackTrace();
		// An ApiException's own message is shown; the remaining branches pick a fixed message for
		// the error type.
		if (throwable instanceof ApiException) {
			ToastShowUtils.showMsg(((ApiException) throwable).msg);
		} else if (throwable instanceof UnknownHostException) {
			ToastShowUtils.showCommonErrorMsg(context);
		} else if (throwable instanceof SocketTimeoutException) {
			ToastShowUtils.showCommonTimeout(context);
		} else {
			ToastShowUtils.showDataParseErrorMsg(context);
		}
	}

	public static String readFromAssets(Context context, String filename) {
		String result = "";
		BufferedReader reader = null;
		try {
			InputStreamReader inputStreamReader = new InputStreamReader(
					context.getResources().getAssets().open(filename));
			reader = new BufferedReader(inputStreamReader);
			String line;
			// Lines are joined with no separator, so line breaks in the asset are lost.
			while ((line = reader.readLine()) != null) {
				result += line;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// If opening or reading fails, whatever was read so far is returned, which is "" when
		// nothing was read.
		return result;

	}

	public static String strFromView(TextView textView) {
		// A null view gives "".
		return textView != null ? textView.getText().toString().trim() : "";
	}

	public static String unixStamp2String(String unixTime, String pattern) {
		Date date;
		try {
			// The input is in seconds, so it is scaled to milliseconds; "1" becomes 1000 ms after
			// the epoch.
			date = new Date(Long.valueOf(unixTime) * 1000L);
			SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
			return format.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached when the input is null or not a whole number, because `Long.valueOf` then
		// throws.
		return null;
	}

}
