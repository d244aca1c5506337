package com.alrefen.stub

/**
 * The backend and sign-in stand-ins of this test JVM, started once, and the settings pointing the
 * app at them. Robolectric leaves this package to the JVM's class loader, so the tests inside the
 * sandbox share these instances.
 */
object Servers {
    val backend = BackendServer().start()
    val signIn = SignInServer().start()

    init {
        System.setProperty("api.base.url", backend.url)
        System.setProperty("ares.base.url", backend.url)
        System.setProperty("galdenor.login.url", signIn.url)
    }
}
