// Stand-in for the Ares SDK (not served): base of the app's localization model.
package com.teldetro.ares.helper

open class AresLocalization
