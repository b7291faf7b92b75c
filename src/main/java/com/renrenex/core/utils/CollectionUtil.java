/*
 * isValidate is false for null or empty; the join gives "1,2,3" for [1, 2, 3] with ",", and an
 * empty string for a null or empty list.
 */
package com.renrenex.core.utils;

import java.util.Collection;
import java.util.List;

/**
 * Collection checks and joins.
 */
public class CollectionUtil {

	public static boolean isValidate(Collection<?> collection) {
		return collection != null && !collection.isEmpty();
	}

	public static String listToStringSplitByChar(List<?> list, String split) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; list != null && i < list.size(); i++) {
			builder.append(i > 0 ? split : "").append(list.get(i));
		}
		return builder.toString();
	}
}
