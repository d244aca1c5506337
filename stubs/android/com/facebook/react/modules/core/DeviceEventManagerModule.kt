// Stand-in for React Native's DeviceEventManagerModule (see com.facebook.react.bridge.ReactBridge):
// the JS module interface that device events are emitted through.
package com.facebook.react.modules.core

class DeviceEventManagerModule {

    interface RCTDeviceEventEmitter {
        fun emit(eventName: String, data: Any?)
    }
}
