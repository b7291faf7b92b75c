/*
 * Stores tag names as ORMLite rows. insertTag adds one, getAllHistoryTagStr reads them all and
 * drops repeated names, and deleteAllHistoryTag removes every row in one batch. SQLException from
 * writes is printed and swallowed.
 */
package com.renrenex.ctyapp.db;

import com.google.common.collect.Lists;
import com.renrenex.core.db.BaseDBObject;
import com.renrenex.core.db.Repository;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

@DatabaseTable
public class DbHistoryTag extends BaseDBObject {

	@DatabaseField
	private String tagName;

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public static List<String> getAllHistoryTagStr() {
		List<String> tags = Lists.newArrayList();
		for (DbHistoryTag dbHistoryTag : getAllHistoryTags()) {
			// A Collections.frequency below 1 means the name is not yet in the list, so the first
			// occurrence wins and order follows queryForAll; for example, rows a, b, a give [a,
			// b].
			if (Collections.frequency(tags, dbHistoryTag.getTagName()) < 1) {
				tags.add(dbHistoryTag.getTagName());
			}
		}
		return tags;
	}

	public static void insertTag(String tagName) {
		DbHistoryTag dbTag = new DbHistoryTag();
		dbTag.setTagName(tagName);
		try {
			Repository.access(DbHistoryTag.class).newOrUpdate(dbTag);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public static List<DbHistoryTag> getAllHistoryTags() {
		return Repository.access(DbHistoryTag.class).queryForAll();
	}

	public static void deleteAllHistoryTag() {
		try {
			Repository.access(DbHistoryTag.class).getDao().delete(getAllHistoryTags());
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
