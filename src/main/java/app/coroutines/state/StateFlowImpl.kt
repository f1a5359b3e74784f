package app.coroutines.state

import coroutines.internal.Sentinels
import coroutines.internal.Slot
import coroutines.internal.SlotHolder
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * State holder that wakes its collector slots whenever the value changes.
 */
internal class StateFlowImpl(initialState: Any?) : SlotHolder(), MutableStateHolder {
  @Volatile
  private var `_state$volatile`: Any? = initialState

  override fun setValue(value: Any?) {
    // Null is stored as the NULL sentinel, so a null expect can mean no compare.
    updateState(null, value ?: Sentinels.NULL)
  }

  // version is even when there is no concurrent update operations, odd otherwise
  private var version = 0

  private companion object {
    @JvmStatic
    private val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
      StateFlowImpl::class.java,
      Any::class.java, "_state\$volatile"
    )
  }

  private fun updateState(expect: Any?, newState: Any): Boolean {
    var curVersion: Int
    var curSlots: Array<Slot?>?
    synchronized(this) {
      val oldState = stateUpdater.get(this)
      if (expect != null && oldState != expect) return false
      // An equal value counts as success but wakes no collectors.
      if (oldState == newState) return true
      stateUpdater.set(this, newState)
      curVersion = version

      // an update is already running; it will notify the collectors
      if (curVersion and 1 != 0) {
        // Adding 2 keeps the version odd and makes the running updater loop again, e.g. 3 becomes
        // 5.
        version = curVersion + 2
        return true
      }
      curVersion++
      version = curVersion
      curSlots = slots
    }

    // Collectors are resumed outside the lock, and each pass uses the slots read under it.
    while (true) {
      // forEach without allocation
      @Suppress("UNCHECKED_CAST")
      val collectorSlots = curSlots as Array<StateFlowSlot?>?
      if (collectorSlots != null) {
        for (d in collectorSlots) {
          d?.resumeWithUnit()
        }
      }

      synchronized(this) {
        // check if version has changed while we were resuming
        // somebody had just updated it and go for next round if it has
        val curVersion2 = version
        if (curVersion2 == curVersion) {
          version = curVersion + 1
          return true
        }

        curSlots = slots
        curVersion = curVersion2
      }
    }
  }
}
