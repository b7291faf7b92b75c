/*
 * Declares the persistence operations for one BaseDBObject subtype: inserts or updates of single
 * objects and lists, deletes by ID, by field or by whole table, and queries by ID, field equality,
 * substring match, raw WHERE clause or full raw SQL, plus a row count.
 */
package com.renrenex.core.db;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;

public interface IRepository<T extends BaseDBObject> {
    void deleteForField(String fieldName, Object fieldValue);

    void deleteAll(Class clazz);

    void newOrUpdate(T object, boolean isSynchronized) throws SQLException;

    void newOrUpdate(T object) throws SQLException;

    void newOrUpdate(boolean isSynchronized,
                            List<? extends T> objectList) throws SQLException;

    void newOrUpdate(List<? extends T> objectList) throws SQLException;

    List<T> queryForAll();

    /**
     * Declared as Serializable here; Repository narrows the return to its entity type.
     */
    Serializable queryById(String id);

    Object queryForFieldValue(String fieldName,
                                        Object fieldValue) throws SQLException;

    List<T> queryForField(String fieldName, Object fieldValue)
            throws SQLException;

    List<T> queryLike(String fieldName, String fieldValue)
            throws SQLException;

    List<T> queryRawWhereStatement(String where);

    List<T> queryRawWhereStatement(String where,
                                                  String... columns);

    List<T> queryRawSqlStatement(String rawSql);

    long countOf();

    String queryForUpdateTime();

    void deleteById(String id) throws SQLException;
}
