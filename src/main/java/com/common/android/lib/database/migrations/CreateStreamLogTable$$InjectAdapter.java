/*
 * Dagger 1 binding that builds CreateStreamLogTable with its no-argument constructor. The false
 * flag marks it as not singleton, so each get() call returns a new instance.
 */
package com.common.android.lib.database.migrations;

import dagger.internal.Binding;

public final class CreateStreamLogTable$$InjectAdapter extends Binding<CreateStreamLogTable> {

  public CreateStreamLogTable$$InjectAdapter() {
    super("com.common.android.lib.database.migrations.CreateStreamLogTable", "members/com.common.android.lib.database.migrations.CreateStreamLogTable", false, CreateStreamLogTable.class);
  }

  @Override
  public CreateStreamLogTable get() {
    CreateStreamLogTable result = new CreateStreamLogTable();
    return result;
  }
}
