// Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics, not served: only the
// older AppController names it, as a field type it never uses).
package com.google.android.gms.analytics

class Tracker private constructor()
