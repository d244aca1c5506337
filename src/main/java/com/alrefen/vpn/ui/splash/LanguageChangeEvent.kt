/*
 * Event pairing a language code with its localization; both are required.
 */
package com.alrefen.vpn.ui.splash

import com.alrefen.vpn.aresmodule.model.Localization

class LanguageChangeEvent constructor(val languageCode: String, val localization: Localization) {

}
