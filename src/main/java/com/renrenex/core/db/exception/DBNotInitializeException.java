/*
 * Checked exception with only a message; callers must declare or catch it.
 */
package com.renrenex.core.db.exception;

/**
 * Thrown when the database is used before a user has logged in.
 */
public class DBNotInitializeException extends Exception {

    public DBNotInitializeException(String message) {
        super(message);
    }
}
