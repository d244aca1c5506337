/*
 * Sets showAd once a countdown ends; each startCountDown clears the flag and restarts one shared
 * timer, defaulting to 30 seconds.
 */
package com.alrefen.vpn.admobs

import android.os.CountDownTimer

import timber.log.Timber

object AdCountDownTimer {

    var showAd = false
    private var timer : CountDownTimer? = null

    fun startCountDown(){
        showAd = false
        val initResponse = AdMobUtils.getInitResponse()
        var interval = 30
        if(null != initResponse){
            if(null != initResponse.meta){
                initResponse.meta?.android_ad_interval?.let {
                    interval = it
                }
            }
        }
        // Interval is read only on first build; later calls restart with that first duration,
        // ignoring a changed android_ad_interval.
        if(timer == null){
            timer = object : CountDownTimer(interval * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }
                override fun onFinish() {
                    showAd = true
                    Timber.d("ad finished timer")
                }
            }
            timer?.start()
        }else{
            timer?.start()
        }
    }
}
