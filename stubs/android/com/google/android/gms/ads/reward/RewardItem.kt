// Stand-in for com.google.android.gms.ads.reward.RewardItem (Google Mobile Ads SDK): the code only
// receives it.
package com.google.android.gms.ads.reward

interface RewardItem
