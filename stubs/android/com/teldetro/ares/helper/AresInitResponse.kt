// Stand-in for the Ares SDK (not served): base of the app's init answer model.
package com.teldetro.ares.helper

open class AresInitResponse
