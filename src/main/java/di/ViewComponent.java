package di;

import com.ixtedex.shudder.ui.widget.SeriesAdapterItemView;

import dagger.Subcomponent;

/**
 * Injects views that are created outside of an activity's graph.
 */
@Subcomponent
public interface ViewComponent {
    void inject(SeriesAdapterItemView view);

    @Subcomponent.Factory
    interface Factory {
        ViewComponent create();
    }
}
