package com.fenratia.mobile.analytics.utils

/**
 * This is shared global state with no synchronization. Each entry holds a start time and an end
 * time, and an end time of 0 means the timer has not been stopped.
 */
var timerMap: MutableMap<String, Pair<Long, Long>> = mutableMapOf()

/**
 * Stores the current system time for future saved under parameter key
 * @param key String value that uniquely identifies a timer for long time measurements
 */
fun startTime(key: String) {
	// Restarting an existing key discards its earlier times.
	timerMap[key] = Pair(System.currentTimeMillis(), 0L)
}

/**
 * Stores the current system time for previously started time measure under parameter key
 * @param key String value that uniquely identifies a timer for long time measurements
 */
fun endTime(key: String) {
	// If the key was never started, the call does nothing.
	if (timerMap.containsKey(key)) {
		if (timerMap[key]?.first != null) {
			timerMap[key]?.first.let { start ->
				timerMap.remove(key)
				timerMap[key] = Pair(start ?: 0, System.currentTimeMillis())
			}
		}
	}
}

/**
 * Calculates elapsed time from previously stored start and stop times under provided key if they both exist
 * @param key String value that uniquely identifies a timer for long time measurements
 * @return Long value containing calculated delta time in elapsed milliseconds
 * or -1 if delta key or entry do not exist
 */
fun deltaTime(key: String) : Long {
	if (timerMap.containsKey(key)) {
		// A timer that has started but not ended gives -1 and stays in the map.
		if (timerMap[key]?.second == 0L)
			return -1L

		timerMap[key]?.let { time ->
			val delta = time.second - time.first
			// The entry is removed after it is read, so a second call returns -1.
			timerMap.remove(key)
			return delta
		}
	}

	return -1L
}
