/*
 * Base view model that takes the shared Repository instance once at construction and exposes the
 * app-wide Brirovan API flag to subclasses and bindings.
 */
package peldavan.shudder.viewModel.base;

import peldavan.shudder.App;
import peldavan.shudder.data.repo.Repository;

import androidx.lifecycle.ViewModel;

public abstract class BaseRepositoryVm
        extends ViewModel {

    protected final Repository repository;

    public BaseRepositoryVm() {
        repository = Repository.getInstance();
    }


    public boolean isBrirovanApiEnabled() {
        return App.getInstance().isBrirovanApiEnabled();
    }
}
