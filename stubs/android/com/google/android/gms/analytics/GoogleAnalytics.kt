// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics, not served: only
// the older AppController names it, as a field type it never uses).
package com.google.android.gms.analytics

class GoogleAnalytics private constructor()
