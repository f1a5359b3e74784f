/*
 * Extends the login repository so that an unauthorized reply clears stored credentials, and a
 * successful login also saves the returned user through the context before the token is handed
 * back.
 */
package com.ixtedex.shudder.common.amc.data.repository;

import app.api.models.User2;
import app.repository.LoginRepository;
import app.tuple.Pair2;

import auth.AuthContext;
import auth.AuthCredentials;

public class AmcDataRequest extends LoginRepository {
   public AmcDataRequest(AuthContext authContext, AuthContext.UserAuthApis userAuthApis) {
      super(authContext, userAuthApis);
   }

   @Override
   protected void onUnauthorized() {
      // Only a token store that is an AuthCredentials can be cleared; any other store is left as
      // it is.
      if(this.context.getTokenStore() instanceof AuthCredentials) {
         ((AuthCredentials)this.context.getTokenStore()).clearCredentials();
      }

   }

   @Override
   protected String toAuthToken(Pair2 result) {
      String token = super.toAuthToken(result);
      ((AccountRepository)this.context).saveUser((User2)result.getSecond(), true);
      return token;
   }
}
