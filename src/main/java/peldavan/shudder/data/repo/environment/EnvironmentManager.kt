/*
 * Restores the chosen Environment from SharedPreferences and persists later switches under
 * CURRENT_ENVIRONMENT. Construction first copies each configured URL table onto its Environment
 * constant, then reads the saved name, falling back to the default only when nothing was saved.
 */
package peldavan.shudder.data.repo.environment

import android.content.SharedPreferences
import java.util.HashMap

class EnvironmentManager(environmentMap: HashMap<String, HashMap<String, String>>, defaultServerType: String, private val sharedPreferences: SharedPreferences) {

    private var _currentEnvironment = Environment.NONE
    val currentEnvironment get() = _currentEnvironment

    companion object {
        const val CURRENT_ENVIRONMENT = "current_environment"
    }

    init {
        initEnvironments(environmentMap)
        _currentEnvironment = getSavedEnvironment(defaultServerType)
    }

    private fun initEnvironments(environmentMap: HashMap<String, HashMap<String, String>>) {
        environmentMap.forEach {
            // Keys naming no environment all land on NONE, so the last such entry iterated wins
            // NONE's table.
            Environment.getValueOf(it.key).urlsMap = it.value
        }
    }

    fun switchEnvironmentTo(environment: String) {
        _currentEnvironment = Environment.getValueOf(environment)
        saveEnvironment(_currentEnvironment)
    }

    /**
     * commit writes synchronously, so the choice is stored before a caller restarts the process.
     */
    private fun saveEnvironment(environment: Environment) {
        sharedPreferences
            .edit()
            .putString(CURRENT_ENVIRONMENT, environment.toString())
            .commit()
    }

    private fun getSavedEnvironment(defaultServerType: String): Environment {
        val environmentAsString =
            sharedPreferences.getString(CURRENT_ENVIRONMENT, null) ?: defaultServerType
        return Environment.getValueOf(environmentAsString)
    }
}
