/*
 * ORMLite open helper whose table list comes from GlobalContext.getTableConfig(), read again on
 * each call. Creation makes any missing table; an upgrade first lets the config migrate and then
 * creates whatever is still missing; clearing removes rows but keeps tables.
 */
package com.renrenex.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.renrenex.core.GlobalContext;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * ORMLite helper that creates the configured tables and runs the configured migration.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    public DatabaseHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<? extends Serializable> table : getTables()) {
                // createTableIfNotExists lets onUpgrade reuse this method without failing on
                // tables that already exist.
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            // A failed create is rethrown unchecked, so opening the database fails instead of
            // going on without the table.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        TableConfig tableConfig = GlobalContext.getTableConfig();
        if (tableConfig != null) {
            tableConfig.doDatabaseMigration(database, oldVersion, newVersion);
        }
        // Runs after the migration so tables added in the new version get created.
        onCreate(database, connectionSource);
    }

    public void clearTable(Class<? extends BaseDBObject> clazz) {
        try {
            TableUtils.clearTable(getConnectionSource(), clazz);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void clearAllData() {
        try {
            // Stops at the first table that fails; tables after it keep their rows.
            for (Class<? extends Serializable> table : getTables()) {
                TableUtils.clearTable(getConnectionSource(), table);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private List<Class<? extends Serializable>> getTables() {
        TableConfig tableConfig = GlobalContext.getTableConfig();
        // With no config there are no tables, so onCreate and clearAllData do nothing.
        return tableConfig != null ? tableConfig.getDatabaseTables() : new ArrayList<Class<? extends Serializable>>();
    }
}
