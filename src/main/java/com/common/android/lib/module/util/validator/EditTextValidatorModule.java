package com.common.android.lib.module.util.validator;

import dagger.Module;
import dagger.Provides;

/**
 * Unscoped: each injection gets its own validator, so the fields of one screen are not mixed with
 * another's.
 */
@Module(library = true)
public class EditTextValidatorModule {

    @Provides
    EditTextValidator provideEditTextValidator() {
        return new EditTextValidator();
    }
}
