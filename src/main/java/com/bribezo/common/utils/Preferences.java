/*
 * Stores session, account, member and app-update values as key–value pairs in one private
 * SharedPreferences file named "LXTX_SP". Each public getter and setter pairs with a key constant
 * and passes through one of the private typed helpers. Those helpers all fetch the file through
 * `getPreferences`, which depends on `AppCache` already holding a context. Writes use `commit`, so
 * each save finishes on the calling thread before it returns. Values never saved read back as
 * false, -1 or null depending on type.
 */
package com.bribezo.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bribezo.common.base.AppCache;

public class Preferences {

	/**
	 * Changing any of these key strings makes values already stored under the old key unreachable
	 * through the getters.
	 */
	private static final String KEY_TOKEN = "token";
	private static final String KEY_UNIQUE_TOKEN = "unique_token";
	private static final String KEY_MEMBER_ID = "member_id";
	private static final String KEY_MEMBER_TYPE = "member_type";
	private static final String KEY_SESSION_ID = "session_id";
	private static final String KEY_USER_ACCOUNT = "account";
	private static final String KEY_REMEMBER_STATUS = "remember_status";
	private static final String KEY_USER_AVATAR = "avatar";
	private static final String KEY_USER_NICKNAME = "nickname";
	private static final String KEY_SKIP_NAVIGATION = "skip_navigation";
	private static final String KEY_IGNORE_VERSION = "ignore_version";
	private static final String KEY_UPDATE_LINK = "update_link";
	private static final String KEY_USER_VOD_TOKEN = "vod_token";

	private static final String KEY_MONTH_POINTS = "month_points";
	private static final String KEY_MY_POINTS = "my_points";
	private static final String KEY_QQ_NUMBER = "qq_num";

	/**
	 * Looked up on every call rather than cached; `AppCache.getContext()` must return a non-null
	 * context by then.
	 */
	static SharedPreferences getPreferences() {
		return AppCache.getContext().getSharedPreferences("LXTX_SP",
				Context.MODE_PRIVATE);
	}

	/**
	 * Missing keys read as false.
	 */
	private static boolean getBoolean(String key) {
		return getPreferences().getBoolean(key, false);
	}

	/**
	 * Returns -1 when no version code has been saved yet.
	 */
	public static int getIgnoreVersionCode() {
		return getInt(KEY_IGNORE_VERSION);
	}

	/**
	 * Missing keys read as -1.
	 */
	private static int getInt(String key) {
		return getPreferences().getInt(key, -1);
	}

	public static String getMemberId() {
		return getString(KEY_MEMBER_ID);
	}

	public static boolean getMemberStatus() {
		return getBoolean(KEY_REMEMBER_STATUS);
	}

	public static String getMemberType() {
		return getString(KEY_MEMBER_TYPE);
	}

	public static String getMonthPoints() {
		return getString(KEY_MONTH_POINTS);
	}

	public static String getMyPoints() {
		return getString(KEY_MY_POINTS);
	}

	public static String getQQnum() {
		return getString(KEY_QQ_NUMBER);
	}

	public static String getSessionId() {
		return getString(KEY_SESSION_ID);
	}

	/**
	 * Missing keys read as null.
	 */
	private static String getString(String key) {
		return getPreferences().getString(key, null);
	}

	public static String getToken() {
		return getString(KEY_TOKEN);
	}

	public static String getUniqueToken() {
		return getString(KEY_UNIQUE_TOKEN);
	}

	public static String getUpdateLink() {
		return getString(KEY_UPDATE_LINK);
	}

	public static String getUserAccount() {
		return getString(KEY_USER_ACCOUNT);
	}

	public static String getUserAvatar() {
		return getString(KEY_USER_AVATAR);
	}

	public static String getUserNickName() {
		return getString(KEY_USER_NICKNAME);
	}

	public static String getVodToken() {
		return getString(KEY_USER_VOD_TOKEN);
	}

	/**
	 * `commit` writes synchronously and blocks until the value is on disk.
	 */
	private static void saveBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = Preferences.getPreferences().edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static void saveIgnoreVersionCode(int versionCode) {
		saveInt(KEY_IGNORE_VERSION, versionCode);
	}

	private static void saveInt(String key, int value) {
		SharedPreferences.Editor editor = Preferences.getPreferences().edit();
		editor.putInt(key, value);
		editor.commit();
	}

	/**
	 * The int is stored in text form, so `getMemberId` returns for example "42" for 42.
	 */
	public static void saveMemberId(int memberId) {
		saveString(KEY_MEMBER_ID, String.valueOf(memberId));
	}

	/**
	 * `String.valueOf` here takes the Object overload, so a null id is stored as the
	 * four-character text "null". After that, `getMemberId` returns that text rather than null.
	 */
	public static void saveMemberId(String memberId) {
		saveString(KEY_MEMBER_ID, String.valueOf(memberId));

	}

	/**
	 * Writes the same key that `getMemberStatus` reads.
	 */
	public static void saveMemberStatus(boolean isMember) {
		saveBoolean(KEY_REMEMBER_STATUS, isMember);
	}

	public static void saveMemberType(String memberType) {
		saveString(KEY_MEMBER_TYPE, memberType);
	}

	public static void saveMonthPoints(String monthPoints) {
		saveString(KEY_MONTH_POINTS, monthPoints);
	}

	public static void saveMyPoints(String myPoints) {
		saveString(KEY_MY_POINTS, myPoints);
	}

	public static void saveQQnum(String qqnum) {
		saveString(KEY_QQ_NUMBER, qqnum);
	}

	public static void saveSessionId(String sessionId) {
		saveString(KEY_SESSION_ID, sessionId);
	}

	/**
	 * A null value is passed straight to `putString`.
	 */
	private static void saveString(String key, String value) {
		SharedPreferences.Editor editor = Preferences.getPreferences().edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static void saveToken(String token) {
		saveString(KEY_TOKEN, token);
	}

	public static void saveUniqueToken(String token) {
		saveString(KEY_UNIQUE_TOKEN, token);

	}

	public static void saveUpdateLink(String link) {
		saveString(KEY_UPDATE_LINK, link);
	}

	public static void saveUserAccount(String account) {
		saveString(KEY_USER_ACCOUNT, account);
	}

	public static void saveUserAvatar(String avatar) {
		saveString(KEY_USER_AVATAR, avatar);
	}

	public static void saveUserNickName(String nickName) {
		saveString(KEY_USER_NICKNAME, nickName);
	}

	public static void saveVodToken(String vodToken) {
		saveString(KEY_USER_VOD_TOKEN, vodToken);
	}

	/**
	 * Unset, `shouldSkipNavigation` returns false.
	 */
	public static void setSkipNavigation(boolean skip) {
		saveBoolean(KEY_SKIP_NAVIGATION, skip);
	}

	public static boolean shouldSkipNavigation() {
		return getBoolean(KEY_SKIP_NAVIGATION);
	}

}
