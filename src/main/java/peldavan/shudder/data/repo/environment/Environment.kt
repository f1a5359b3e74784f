/*
 * Lists the selectable environments; each constant carries a URL table, process-wide state filled
 * by EnvironmentManager, and getValueOf maps any unmatched name to NONE.
 */
package peldavan.shudder.data.repo.environment

import java.util.HashMap

enum class Environment (val environment: String) {
    STAGE("Stage"),
    PROD("Prod"),
    NONE("None");

    var urlsMap = HashMap<String, String>()

    fun getUrlByKey(key: String): String {
        // Throws NullPointerException when the key is absent.
        return urlsMap[key]!!
    }

    companion object {
        @JvmStatic
        fun getValueOf(environment: String): Environment {
            for (e in values()) {
                if (e.environment.equals(environment, true)) {
                    return e
                }
            }
            return NONE
        }
    }

    override fun toString(): String {
        return environment
    }
}
