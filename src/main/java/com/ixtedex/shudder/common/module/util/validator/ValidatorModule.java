/*
 * Dagger module that builds a new Validator for each injection.
 */
package com.ixtedex.shudder.common.module.util.validator;

import dagger.Module;
import dagger.Provides;

@Module
public class ValidatorModule {

    @Provides
    Validator provideValidator() {
        return new Validator();
    }

}
