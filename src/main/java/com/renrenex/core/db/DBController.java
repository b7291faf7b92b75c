/*
 * Lazily opens one process-wide DatabaseHelper whose file path comes from the logged-in user's ID
 * and whose version comes from the global TableConfig. Every public operation reaches it through
 * getDB, which refuses to run before a user ID exists. An open helper is reused whatever the
 * current user ID, so closeDB must run before another user's database can be opened.
 */
package com.renrenex.core.db;

import com.renrenex.core.GlobalContext;
import com.renrenex.core.base.BaseApplication;
import com.renrenex.core.db.exception.DBNotInitializeException;
import com.renrenex.core.utils.FileUtil;

/**
 * DB操作和管理
 *
 */
public class DBController {
    private static final int DEFAULT_DB_VERSION = 1;
    private static DatabaseHelper mDatabase;

    /**
     * 初始化数据库（仅在尚未创建时）
     *
     * @param uniqueUserId 用户唯一ID，用于确定数据库文件路径
     */
    private static synchronized void initialDB(String uniqueUserId) {
        // Only builds when no helper is open; the userId is ignored otherwise.
        if (mDatabase == null) {
            mDatabase = new DatabaseHelper(BaseApplication.getApplication(),
                    FileUtil.getDBFilePath(uniqueUserId), null, getDBVersion());
        }
    }

    /**
     *
     * 获取数据库版本
     *
     * @return 数据库版本
     */
    private static int getDBVersion() {
        TableConfig tableConfig = GlobalContext.getTableConfig();
        if (tableConfig != null) {
            return tableConfig.getDatabaseVersion();
        }
        // No TableConfig is registered yet, so the schema version falls back to 1.
        return DEFAULT_DB_VERSION;
    }

    public static DatabaseHelper getDB() throws DBNotInitializeException {
        String userId = GlobalContext.getUniqueUserId();
        // A null or empty ID means nobody is logged in, so no per-user file path can be formed.
        if (userId == null || userId.isEmpty()) {
            throw new DBNotInitializeException(
                    "User not logined in yet, you should not use database before login. "
                            + "please try to save it to disk or shared preference instead.");
        }
        initialDB(userId);

        if (mDatabase == null) {
            throw new DBNotInitializeException("DB not created.");
        }
        return mDatabase;
    }

    /**
     * 关闭数据库
     */
    public static synchronized void closeDB() {
        if (mDatabase != null) {
            mDatabase.close();
            // Cleared so that the next getDB reopens, possibly for a different user.
            mDatabase = null;
        }
    }

    /**
     * 清空表数据
     *
     * @param clazzs Class
     */
    public static synchronized void clearTable(
            Class<? extends BaseDBObject>... clazzs) throws DBNotInitializeException {
        for (Class<? extends BaseDBObject> clazz : clazzs) {
            getDB().clearTable(clazz);
        }
    }

    /**
     * 清空所有表数据
     */
    public static synchronized void recreateAllTables() throws DBNotInitializeException {
        getDB().clearAllData();
    }
}
