/*
 * Copies each per-environment settings map onto its Environment constant when constructed, then
 * restores the selected environment from SharedPreferences. Registration runs first, so the
 * constants carry their settings before any environment is chosen. setEnvironment updates the
 * current value and saves it.
 */
package app.environment

import android.content.SharedPreferences

class EnvironmentStore(environmentMap: HashMap<String, HashMap<String, String>>,
                       defaultServerType:String,
                       private val sharedPreferences: SharedPreferences) {
    companion object {
        private const val EnvironmentSetting = "current_environment"
    }

    var currentEnvironment = Environment.NONE
        private set

    init {
        registerEnvironments(environmentMap)
        // A saved label takes precedence over defaultServerType; a label that matches nothing
        // gives NONE.
        currentEnvironment = loadSavedEnvironment(defaultServerType)
    }

    private fun loadSavedEnvironment(defaultServerType:String): Environment {
        return Environment.fromLabel(sharedPreferences.getString(EnvironmentSetting, null)?:defaultServerType)
    }

    // Keys that match no known label are stored on NONE
    private fun registerEnvironments(environmentMap: HashMap<String, HashMap<String, String>>) {
        for ((key, value) in environmentMap)
            // Keys such as "Prod" and "PROD" resolve to the same constant, so the one iterated
            // last replaces the other's map.
            Environment.fromLabel(key).environmentMap = value
    }

    private fun saveEnvironment(environment: Environment) {
        // commit() writes synchronously. The label written here is what fromLabel reads back on
        // the next start.
        sharedPreferences.edit().putString(EnvironmentSetting, environment.toString()).commit()
    }

    fun setEnvironment(environment: String) {
        currentEnvironment = Environment.fromLabel(environment)
        saveEnvironment(currentEnvironment)
    }
}
