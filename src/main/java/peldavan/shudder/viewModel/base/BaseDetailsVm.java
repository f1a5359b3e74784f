/*
 * Base for detail-screen view models: each instance owns a subscription container and a remote
 * data source of the given type, and clears the subscriptions when the view model is cleared.
 */
package peldavan.shudder.viewModel.base;

import peldavan.shudder.data.repo.api.models.RemoteDataSource;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseDetailsVm<SourceType>
        extends BaseRepositoryVm {

    protected CompositeDisposable compositeDisposable;
    public RemoteDataSource<SourceType> dataSource;

    public BaseDetailsVm() {
        compositeDisposable = new CompositeDisposable();
        dataSource = new RemoteDataSource<>();
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
