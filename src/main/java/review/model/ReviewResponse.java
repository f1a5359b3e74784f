/*
 * Top-level Gson envelope of the review reply, pairing a status object with the payload sketched
 * in the trailing comment; only the payload has a getter.
 */
package review.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewResponse {

    @SerializedName("status")
    @Expose
    private ReviewStatus status;

    @SerializedName("response")
    @Expose
    private ReviewPayload response;


    public ReviewPayload getResponse() {
        return response;
    }




}


/**

 * {

 *

 *     "status": { },

 *

 *     "response": {

 *

 *         "pagination": { },

 *

 *         "bottomline": { },

 *

 *         "reviews": [ ],

 *

 *         "products": {},

 *

 *         "product_tags": {},

 *

 *     }

 *

 * }

 */
