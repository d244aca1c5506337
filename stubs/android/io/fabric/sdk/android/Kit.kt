// Stand-in for io.fabric.sdk.android.Kit (Fabric, not served, see Fabric.kt): what Fabric.with takes.
package io.fabric.sdk.android

abstract class Kit
