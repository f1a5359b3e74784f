/*
 * A tag search result that adds no fields beyond those of BaseRecord.
 */
package com.common.android.lib.robospice.model.swiftype;

public class TagRecord extends BaseRecord {

}
