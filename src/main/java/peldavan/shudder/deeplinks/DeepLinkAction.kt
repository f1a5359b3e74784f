package peldavan.shudder.deeplinks

import peldavan.shudder.App
import peldavan.shudder.R

enum class DeepLinkAction(val nameId: Int) {

    /**
     * Each action except NULL has its own name, so fromName gives back the action that a name was
     * written for.
     */
    ACTION_PLAY(R.string.deeplink_action_play),
    ACTION_OPEN(R.string.deeplink_action_open),
    SERIES(R.string.deeplink_action_series),
    MOVIE(R.string.deeplink_action_movie),
    CATEGORY(R.string.deeplink_action_category),
    NULL(0);

    override fun toString(): String {
        return getName()
    }

    fun getName(): String {
        // Needs App.getInstance() to be available. The name is resolved for the current locale.
        return if (nameId == 0) "" else App.getInstance().getString(nameId)
    }

    companion object {
        fun fromName(name: String?): DeepLinkAction {
            for (action: DeepLinkAction in values()) {
                // NULL is skipped; a blank or unmatched name still falls through to NULL.
                if (action != NULL && action.getName()
                        .equals(name, ignoreCase = true)
                ) {
                    return action
                }
            }
            return NULL
        }
    }
}
