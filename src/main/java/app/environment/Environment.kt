/*
 * Lists the server environments to choose from. Each constant has a display label and a settings
 * map that can be changed; because enum constants are singletons, those maps are shared across the
 * whole process.
 */
package app.environment

enum class Environment(internal val label: String) {
    STAGE("Stage"),
    PROD("Prod"),
    NONE("None");

    var environmentMap: HashMap<String, String> = HashMap()

    override fun toString(): String {
        return label
    }

    fun getSetting(key: String): String {
        // The !! makes a missing key throw NullPointerException instead of returning null.
        return environmentMap[key]!!
    }

    companion object {
        fun fromLabel(environment: String): Environment {
            // The match ignores case, so "prod" yields PROD; an unknown label yields NONE.
            return Environment.values().firstOrNull { it.label.equals(environment, true) }
                    ?: return NONE
        }
    }
}
