package com.renrenex.ctyapp.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
	/**
	 * 由map转换成json
	 * @param container 容器对象
	 * @return String json串
	 */
	public static String parseMapToJson(Map<?, ?> container) {
		// Any serialization failure is swallowed and reported as null.
		try {
			Gson gson = new Gson();
			return gson.toJson(container);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 由bean转换成json
	 * @param container 容器对象
	 * @return String json串
	 */
	public static String parseBeanToJson(Object container) {
		try {
			Gson gson = new Gson();
			return gson.toJson(container);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 由json转换成bean对象
	 * 
	 * @param jsonString
	 * @param clazz
	 *            指定的bean对象
	 * @return
	 */
	public static <T> T parseJsonToBean(String jsonString, Class<T> clazz) {
		// Malformed JSON, a type mismatch or null input all yield null instead of an exception.
		T result = null;
		Gson gson = new Gson();
		try {
			result = gson.fromJson(jsonString, clazz);
		} catch (Exception e) {
		}

		return result;
	}

	/**
	 * 由json转换成Map对象
	 * 
	 * @param jsonString
	 * @return HashMap
	 */
	public static HashMap<String, Object> parseJsonToMap(String jsonString) {

		Gson gson = new Gson();

		// With Object values Gson reads JSON numbers as Double, so {"a":1} gives a = 1.0.
		Type type = new TypeToken<HashMap<String, Object>>() {
		}.getType();

		HashMap<String, Object> json = null;
		try {
			json = gson.fromJson(jsonString, type);
		} catch (Exception e) {
		}
		return json;
	}

	/**
	 * 由json转换成List对象
	 * 
	 * @param jsonString
	 * @param type
	 *            TypeToken
	 * @return ArrayList
	 */
	public static ArrayList<?> parseJsonToList(String jsonString, Type type) {
		// No try/catch here, so malformed JSON throws to the caller.
		Gson gson = new Gson();
		return gson.fromJson(jsonString, type);
	}

	/**
	 * 获取字段值
	 * 
	 * @param jsonString
	 * @param field
	 *            字段名
	 * @return String 字段值
	 */
	public static String getFieldValue(String jsonString, String field) {
		if (TextUtils.isEmpty(jsonString)) {
			return "";
		}
		// Substring pre-check: a field name absent from the text returns "" without parsing; a
		// match inside a value still goes on to parse.
		if (!jsonString.contains(field)) {
			return "";
		}
		String string = "";
		// Non-object JSON or a missing key makes getString throw, leaving "" as the result.
		try {
			JSONObject object = new JSONObject(jsonString);
			string = object.getString(field);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return string;
	}

}
