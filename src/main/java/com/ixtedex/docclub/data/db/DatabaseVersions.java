package com.ixtedex.docclub.data.db;

/**
 * This contains the collection of all database versions so that there is just a global listing of
 * them.
 */
public class DatabaseVersions {
    /**
     * The first schema version.
     */
    public static final int INITIAL = 1;
    /**
     * Schema version 2, the step after INITIAL.
     */
    public static final int v1_00_17 = 2;
}
