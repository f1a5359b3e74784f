package di;

import app.billing.ui.DocClubPlansFragment;

import dagger.Subcomponent;

/**
 * Fragments injected with their activity's bindings.
 */
@Subcomponent
public interface FragmentComponent {
    void inject(DocClubPlansFragment fragment);
}
