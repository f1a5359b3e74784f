/*
 * User property update that carries only parameters, with its type always null.
 */
package peldavan.shudder.analytics.events;

import java.util.HashMap;

public class UserPropertyEvent extends BaseEvent {

    UserPropertyEvent(HashMap<String, Object> params) {
        super(null, params);
    }
}
