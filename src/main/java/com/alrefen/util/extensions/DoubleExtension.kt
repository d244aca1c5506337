/*
 * Formats a Double as a Turkish-style money string with a currency label.
 */
package com.alrefen.util.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double.amountString(currency: String = "TL") : String {
    val symbols = DecimalFormatSymbols(Locale("tr"))
    symbols.decimalSeparator = ','
    symbols.groupingSeparator = '.'
    val formatter = DecimalFormat("#,##0.00")

    // Whole values drop decimals: 1234.0 gives "1.234 TL", while 1234.5 gives "1.234,50 TL".
    val isWholeNumber: Boolean = this % 1 == 0.0

    formatter.maximumFractionDigits = if(isWholeNumber) 0 else 2
    formatter.minimumFractionDigits = if(isWholeNumber) 0 else 2
    formatter.groupingSize = 3
    formatter.decimalFormatSymbols = symbols

    return formatter.format(this) + " " + currency
}
