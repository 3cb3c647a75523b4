/*
 * Wraps java.util.Timer to run an ITSTimerTask repeatedly on the timer's background thread,
 * keeping at most one active timer.
 */
package com.ts.coresdk

import androidx.annotation.Keep
import java.util.Timer
import java.util.TimerTask

@Keep
class TSTimer {
    interface ITSTimerTask {
        fun doTask()
    }

    private class TimerTaskAdapter(private val timerTask: ITSTimerTask) : TimerTask() {
        override fun run() {
            timerTask.doTask()
        }
    }

    private var timer: Timer? = null

    fun cancel(){
        try{
            timer?.cancel()
            timer = null
        }catch(ex: Throwable){}
    }

    fun isInitialized() = timer!=null

    fun scheduleTask(periodo: Long, task: ITSTimerTask) {
        timer?.cancel()
        timer = null

        val newtimer = Timer()
        // A period of 0 or less still stores a new timer, so isInitialized returns true though
        // nothing runs.
        if (periodo > 0) {
            newtimer.schedule(TimerTaskAdapter(task), periodo, periodo)
        }
        timer = newtimer
    }
}
