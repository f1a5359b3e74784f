package peldavan.shudder.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;
import peldavan.shudder.App;
import peldavan.shudder.data.repo.api.ApiClient;
import peldavan.shudder.subscription.PurchasingBaseService;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://dagger.dev/unused-modules.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public ApplicationComponent build() {
      return new ApplicationComponentImpl();
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    ApplicationComponentImpl() {


    }

    @Override
    public void inject(PurchasingBaseService purchasingBaseService) {
    }

    @Override
    public void inject(App app) {
    }

    @Override
    public void inject(ApiClient apiClient) {
    }
  }
}
