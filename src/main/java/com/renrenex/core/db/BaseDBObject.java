/*
 * Base for ORMLite tables: each new instance gets a random UUID string as its primary key, which
 * setId can replace, and two empty hooks for subclasses to override.
 */
package com.renrenex.core.db;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.UUID;

/**
 * Base of the stored tables: a generated string id and the hooks Repository runs before saving.
 */
public class BaseDBObject implements Serializable {
    @DatabaseField(id = true)
    private String id = UUID.randomUUID().toString();

    public void setId(String id) {
        this.id = id;
    }

    public void prepareSynchronisationRelations() {
    }

    public void buildTableRelations() {
    }
}
