// Stand-in for the Ares SDK (not served): the navigator type of Ares view models.
package com.teldetro.ares.base

interface BaseNavigator
