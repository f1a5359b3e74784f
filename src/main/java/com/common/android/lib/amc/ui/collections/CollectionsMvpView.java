package com.common.android.lib.amc.ui.collections;

import com.peldavan.common.metadataapi.model.Collections;
import com.common.android.lib.amc.ui.base.DefaultVMView;

import java.util.List;

/**
 * Receives the single flattened list that CollectionsPresenter builds from all collection groups.
 */
public interface CollectionsMvpView extends DefaultVMView<List<Collections>> { }
