package com.ixtedex.shudder.common.amc.ui.collections;

import app.api.model.CollectionInfo;
import com.ixtedex.shudder.common.amc.ui.base.DefaultVMView;

import java.util.List;

/**
 * Binds DefaultVMView to a list of CollectionInfo, the value CollectionsPresenter passes to
 * showSuccess.
 */
public interface CollectionsMvpView extends DefaultVMView<List<CollectionInfo>> {
}
