/*
 * Tells the database layer which version to open at and which ORMLite classes make up the schema.
 * It also migrates an older DbCartItem table by adding columns with raw ALTER statements.
 */
package com.renrenex.ctyapp.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.renrenex.core.db.TableConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TableConfigImpl implements TableConfig {
	
	/*数据库版本号
	 * @see com.renrenex.core.db.TableConfig#getDatabaseVersion()
	 */
	private static final int DB_VERSION = 7;
	@Override
	public int getDatabaseVersion() {
		return DB_VERSION;
	}

	@Override
	public List<Class<? extends Serializable>> getDatabaseTables() {
		
		List<Class<? extends Serializable>> databaseTables = new ArrayList<Class<? extends Serializable>>();
		
		//add databaseTabes
		databaseTables.add(DbCartItem.class);
		databaseTables.add(DbHistoryTag.class);
		
		return databaseTables;
	}

	@Override
	public String getDbPath() {
		return null;
	}

	@Override
	public boolean doDatabaseMigration(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		
		// Cases fall through: from version 5 both columns are added, branchId then isCrowFund;
		// from 6 only isCrowFund is added; any other old version runs no statement.
		switch (oldVersion) {
			case 5:
				upgrade5To6(db);
			case 6:
				upgrade6To7(db);
				break;
		}
		return false;
	}

	private void upgrade6To7(SQLiteDatabase db) {
		try {
			String sql = "alter table DbCartItem add isCrowFund int";
			db.execSQL(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}

	private void upgrade5To6(SQLiteDatabase db) {
		try {
			String sql = "alter table DbCartItem add branchId int";
			db.execSQL(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
	

}
