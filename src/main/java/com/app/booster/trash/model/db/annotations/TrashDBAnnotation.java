package com.app.booster.trash.model.db.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.booster.core.ColumnType;

/** The column a field of a trash database row is stored in. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TrashDBAnnotation {
    /**
     * RUNTIME retention lets this be read from the fields by reflection while the app runs.
     */
    String name();

    /**
     * The column's storage type.
     */
    ColumnType type();
}
