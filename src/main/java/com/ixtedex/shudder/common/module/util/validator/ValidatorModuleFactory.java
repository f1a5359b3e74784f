/*
 * Static helper that obtains a Validator from ValidatorModule and throws if the module returns
 * null.
 */
package com.ixtedex.shudder.common.module.util.validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ValidatorModuleFactory implements Factory<Validator> {
  public static Validator provideValidator(ValidatorModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideValidator());
  }
}
