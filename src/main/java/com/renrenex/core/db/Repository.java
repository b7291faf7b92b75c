/*
 * Binds ORMLite data-access calls to one entity class, taking the shared DatabaseHelper from
 * DBController at construction and asking it for a Dao on each operation. Several methods catch
 * SQLException, print it and return a fallback such as an empty list, null or 0, while the
 * newOrUpdate family, update, queryForField and queryLike pass it to the caller. List saves run in
 * one transaction, and raw-SQL queries map rows back to the entity through the Dao's row mapper.
 */
package com.renrenex.core.db;

import android.content.Context;

import com.renrenex.core.base.BaseApplication;
import com.renrenex.core.db.exception.DBNotInitializeException;
import com.renrenex.core.utils.CollectionUtil;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.core.utils.Trace;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public class Repository<T extends BaseDBObject> implements IRepository<T> {
    private DatabaseHelper mDatabaseHelper;
    private Class<T> mClass;

    public static Repository access(Class<? extends BaseDBObject> objClass) {
        return new Repository(BaseApplication.getApplication(), objClass);
    }

    /**
     * The context argument is not used; if no user is logged in, getDB's exception is only printed
     * and mDatabaseHelper stays null, so construct this after login.
     */
    public Repository(Context context, Class<T> pClass) {
        try {
            mDatabaseHelper = DBController.getDB();
        } catch (DBNotInitializeException e) {
            e.printStackTrace();
        }
        mClass = pClass;
    }

    public Dao<T, String> getDao() throws SQLException {
        return mDatabaseHelper.getDao(mClass);
    }

    @Override
    public final void deleteById(final String id) {
        try {
            getDao().deleteById(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void deleteForField(String field, Object fieldValue) {
        try {
            DeleteBuilder deleteBuilder = getDao().deleteBuilder();
            // Deletes every row whose column equals fieldValue.
            deleteBuilder.where().eq(field, fieldValue);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    @Deprecated
    public final void deleteAll(Class clazz) {
        try {
            getDao().executeRaw("delete from " + clazz.getSimpleName());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void newOrUpdate(T object) throws SQLException {
        newOrUpdate(object, false);
    }

    @Override
    public final void newOrUpdate(T object, boolean isSynchronized) throws SQLException {
        // ORMLite's createOrUpdate inserts when no row has this object's ID and updates that row
        // otherwise.
        object.prepareSynchronisationRelations();
        getDao().createOrUpdate(object);
    }

    public final void update(T object) throws SQLException {
        getDao().update(object);

    }


    @Override
    public final void newOrUpdate(final List<? extends T> list) throws SQLException {
        newOrUpdate(false, list);
    }

    @Override
    public final void newOrUpdate(final boolean isSynchronized, final List<? extends T> list) throws SQLException {
        if (!CollectionUtil.isValidate(list)) {
            return;
        }

        // callInTransaction commits after call returns and rolls back when it throws, so a failure
        // on the third of five objects leaves none of the five saved.
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If anything fails in this loop, the thrown exception
                // stops the whole loop.
                for (int i = 0; i < list.size(); i++) {
                    T obj = list.get(i);
                    if (isSynchronized) {
                        // Relations are built only when isSynchronized is true, unlike the
                        // single-object path, which always prepares them.
                        obj.buildTableRelations();
                    }
                    getDao().createOrUpdate(obj);
                }
                return null;
            }
        };

        // Place the loop under a transaction
        TransactionManager.callInTransaction(
                mDatabaseHelper.getConnectionSource(), callable);
    }

    @Override
    public final List<T> queryForAll() {
        List<T> objects = new ArrayList<>();

        try {
            objects = getDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return objects;
    }

    @Override
    public final T queryById(String id) {
        // Null both when no row has this ID and when the query fails.
        T object = null;
        try {
            object = getDao().queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public final List<T> queryForField(String fieldName, Object fieldValue)
            throws SQLException {
        Dao<T, String> dao = getDao();
        return dao.queryForEq(fieldName, fieldValue);
    }

    @Override
    public final List<T> queryLike(String fieldName, String fieldValue)
            throws SQLException {
        Dao<T, String> dao = getDao();
        QueryBuilder<T,String> queryBuilder = dao.queryBuilder();
        Where<T, String> where = queryBuilder.where();
        // fieldValue "ab" becomes "%ab%", matching any value containing ab; a % or _ inside
        // fieldValue is not escaped and also acts as a wildcard.
        return where.like(fieldName, "%" + fieldValue + "%").query();
    }

    @Override
    public final List<T> queryRawWhereStatement(String where) {
        return queryRawWhereStatement(where, (String[]) null);
    }

    @Override
    public final List<T> queryRawWhereStatement(String where,
                                                      String... columns) {
        // For a class ChatMessage and where "id = 3" this yields SELECT <columns> FROM chatmessage
        // WHERE id = 3, with the column part coming from TextUtil.joinArr given columns and "*".
        String table = mClass.getSimpleName().toLowerCase();
        return queryRawSqlStatement("SELECT " + TextUtil.joinArr(columns, "*") + " FROM " + table
                + " WHERE " + where);
    }

    @Override
    public final List<T> queryRawSqlStatement(String rawSql) {
        T object;
        try {
            Trace.i("Executing rawSQL = " + rawSql);

            List<T> objects = new ArrayList<>();

            Dao<T, String> dao = getDao();
            // The raw row mapper matches result columns to entity fields by column name.
            GenericRawResults<T> results = dao.queryRaw(rawSql,
                    dao.getRawRowMapper());

            Iterator<T> resultsIt = results.iterator();
            while (resultsIt.hasNext()) {
                object = resultsIt.next();
                objects.add(object);
            }

            return objects;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Reached only after a SQLException, so callers cannot tell a failure from an empty
        // result.
        return new ArrayList<>();
    }

    @Override
    public long countOf() {
        try {
            return getDao().countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // A failed count is reported as 0, the same as an empty table.
        return 0;
    }

    @Override
    public Object queryForFieldValue(String field, Object fieldValue) throws SQLException {
        return null;
    }

    @Override
    public final String queryForUpdateTime() {
        return "empty";
    }
}
