package app.booster.core;

/** Column types of the trash database. */
public enum ColumnType {
    IntData, LongData, StringData
}
