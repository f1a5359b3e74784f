/*
 * View contract that receives a list of CollectionInfo through the shared default view callbacks.
 */
package com.common.android.lib.amc.ui.collections;

import app.api.model.CollectionInfo;
import com.common.android.lib.amc.ui.base.DefaultVMView;

import java.util.List;

public interface CollectionsMvpView extends DefaultVMView<List<CollectionInfo>> { }
