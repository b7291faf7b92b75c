/*
 * Supplies the database path, schema version and table classes, plus a migration hook given the
 * SQLiteDatabase and the old and new versions.
 */
package com.renrenex.core.db;

import android.database.sqlite.SQLiteDatabase;

import java.io.Serializable;
import java.util.List;

public interface TableConfig {

    public String getDbPath();

    public int getDatabaseVersion();
    public List<Class<? extends Serializable>> getDatabaseTables();

    public boolean doDatabaseMigration(SQLiteDatabase sdb, int oldVersion,
                                   int newVersion);
}
