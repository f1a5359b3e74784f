/*
 * Passes on every request whose URL lacks v3/checkout untouched; for checkout calls it turns a
 * ProtocolException or a 204 reply into a 204 response with an empty text/plain body.
 */
package com.ixtedex.shudder.common.amc.data.repository.api;

import java.io.IOException;
import java.net.ProtocolException;

import timber.log.Timber;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CheckoutResponseInterceptor implements Interceptor {
   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      Request request = chain.request();
      // Matches the text anywhere in the full URL, query included.
      if(request.url().toString().contains("v3/checkout")) {
         Timber.d("+++ Checkout Interceptor - chain.request() - %s", request);

         Response response;
         try {
            response = chain.proceed(request);
         } catch (ProtocolException e) {
            // A reply that can't be parsed is treated as an empty 204.
            response = (new Response.Builder()).request(chain.request()).code(204).protocol(Protocol.HTTP_1_1).message("").build();
         }

         // Both a real 204 and the one built after a ProtocolException get a zero-length body, so
         // code reading the response finds a body; other codes pass through unchanged.
         if(response.code() == 204) {
            Timber.d("Rewriting response to contain an empty body.");
            return response.newBuilder().body(ResponseBody.create(MediaType.get("text/plain"), "")).build();
         }

         return response;
      }

      return chain.proceed(request);
   }
}
