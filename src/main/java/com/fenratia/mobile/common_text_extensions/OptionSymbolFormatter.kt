/*
 * Converts option symbols between a four-part display form and a fixed-width OCC form, and renders
 * them for screens and talkback. Public entry points uppercase the input and call classifySymbol
 * before choosing a parser. parseDisplaySymbol and parseOccSymbol both produce OptionAttributes,
 * which the formatters turn back into text. Input of the wrong type is returned as given.
 */
package com.fenratia.mobile.common_text_extensions

import kotlin.text.Regex

val occFormatRegex =
    Regex("")

val displayRootRegex = Regex("")

val displayExpirationRegex = Regex("")

val displayStrikeRegex = Regex("")

val displayCallPutRegex = Regex("")
val callPutRegex = Regex("")


fun String.toOCCFormat(): String {
    // Input that is not in display format comes back unchanged and in its original case; only
    // display input is uppercased and converted.
    val input = takeIf { it.uppercase().classifySymbol() == OptionSymbolType.Display }?.uppercase() ?: return this
    val attrs = input.parseDisplaySymbol()
    // Padding the root to six characters keeps the later fields at the fixed offsets that
    // parseOccSymbol reads.
    return StringBuilder(attrs.rootSymbol.padEnd(6))
        .append(attrs.expiration.toOccExpiration())
        .append(if (attrs.callPut == CallPut.Call) "" else "")
        .append(attrs.strikePrice.toOccStrike())
        .toString()
}

fun OptionAttributes.toTalkbackDescription(): String {
    val root = TextFormatter.formatSymbolForTalkback(symbol = rootSymbol)
    val strikeFormatted = strikePrice.formatStrikePrice()
    // The doubled dollar sign prints a literal dollar before the strike; the parts are joined with
    // " . " and callPut appears in its string form.
    return "$root . $expiration . $$strikeFormatted . $callPut"
}

fun Double.formatStrikePrice(): String {
    val split = toString().split(*charArrayOf())
    // Joins the first two pieces of the number's text with a dot and pads the fraction to two
    // digits, so pieces "12" and "5" give "12.50".
    return "${split[0]}.${split[1].padEnd(2, '0')}"
}


private fun String.parseOccSymbol(): OptionAttributes {
    //root symbol and expiration from occ
    val rootSymbol = substring(0, 6).replace("+", "").trim()
    val month = substring(8, 10)
    val day = substring(10, 12)
    val optionYear = substring(6, 8)
    // Fields are read at fixed offsets (year 6-8, month 8-10, day 10-12) and combined as
    // MM/DD/20YY.
    val optionExpiration = "$month/$day/20$optionYear"

    //strike from occ
    val strikeWhole = substring(13, 18)
    val strikeDecimal = substring(18, 21)
    // The five whole digits and three decimal digits are joined again, so "00012" and "500" parse
    // to 12.5.
    val strikePrice = "$strikeWhole.$strikeDecimal".toDouble()

    //call put from occ
    val callPutInd = substring(12, 13)

    return OptionAttributes(
        rootSymbol = rootSymbol,
        strikePrice = strikePrice,
        expiration = optionExpiration,
        callPut = if (callPutRegex.matches(callPutInd)) CallPut.Call else CallPut.Put
    )
}

private fun String.parseDisplaySymbol(): OptionAttributes {
    // Expects four pieces in the order root, expiration, strike, call/put, as isDisplayFormat
    // checks.
    val split = split(*charArrayOf())

    //grab call put, expiration, strike, and underlying symbol
    val callPutInd = split[3]
    val strikePrice = split[2].replace(",", "")
    val optionExpiration = split[1]
    val rootSymbol = split[0]

    return OptionAttributes(
        rootSymbol = rootSymbol,
        strikePrice = strikePrice.toDouble(),
        expiration = optionExpiration,
        callPut = if (callPutInd.matches(callPutRegex)) CallPut.Call else CallPut.Put
    )
}

private fun String.toOccExpiration(): String {
    val split = split(*charArrayOf())
    val month = split[0]
    val day = split[1]
    // Only the last two year characters are kept. A month of "3" and a day of "7" pad to "03" and
    // "07", and the result runs year, month, day.
    val year = split[2].takeLast(2)
    val formattedMonth = month.padStart(2, '0')
    val formattedDay = day.padStart(2, '0')
    val formattedYear = year.padStart(2, '0')


    return StringBuilder(formattedYear)
        .append(formattedMonth)
        .append(formattedDay)
        .toString()
}

private fun Double.toOccStrike(): String {
    val split = toString().split(*charArrayOf())
    // The whole part is padded to five digits and the fraction to three, so pieces "12" and "5"
    // give "00012500".
    val whole = split[0].padStart(5, '0')
    val decimal = split[1].padEnd(3, '0')

    return StringBuilder(whole).append(decimal).toString()
}

fun String.classifySymbol() = when {
    // Display is tested first, so a string that passes both checks is classified as Display.
    isDisplayFormat() -> OptionSymbolType.Display
    isOCCFormat() -> OptionSymbolType.OCC
    else -> OptionSymbolType.NonOption
}

private fun String.isDisplayFormat(): Boolean {
    val split = split(*charArrayOf())
    // Any input that does not split into exactly four pieces is rejected before the regex checks.
    if (split.size != 4) return false
    //display symbol format
    val (rootSymbol, optionExpiration, strikePrice, callPutInd) = split
    rootSymbol.let { if (!it.matches(displayRootRegex)) return false }
    optionExpiration.let {
        //expiration format
        if (!it.matches(displayExpirationRegex)) return false
    }

    strikePrice.let {
        //strike price format
        if (!it.matches(displayStrikeRegex)) return false
    }

    callPutInd.let {
        //call or put format
        if (!it.matches(displayCallPutRegex)) return false
    }
    return true
}

fun String.isOCCFormat() = matches(occFormatRegex)

fun String.toPresentationFormat(): String {
    // Only OCC input is converted; all other strings are returned unchanged.
    val input = takeIf { it.uppercase().classifySymbol() == OptionSymbolType.OCC }?.uppercase() ?: return this
    val attrs = input.parseOccSymbol()
    val strike = attrs.strikePrice.formatStrikePrice()
    val callPut = if (attrs.callPut == CallPut.Call) 'C' else 'P'
    return StringBuilder(attrs.rootSymbol)
        .append(" ")
        .append(attrs.expiration)
        .append(" ")
        .append(strike)
        .append(" ")
        .append(callPut)
        .toString()
}

fun String.toPresentationFormatSymbolTalkback(): String =
    when (uppercase().classifySymbol()){
        OptionSymbolType.Display -> uppercase().parseDisplaySymbol().toTalkbackDescription()
        OptionSymbolType.OCC -> uppercase().parseOccSymbol().toTalkbackDescription()
        // Non-option symbols keep their original case here, unlike the uppercased option branches.
        OptionSymbolType.NonOption -> TextFormatter.formatSymbolForTalkback(symbol = this)
    }

fun String.toWatchlistPresentationFormat(symbolDesc: String): String {
    val input = takeIf { it.uppercase().classifySymbol() == OptionSymbolType.OCC }?.uppercase() ?: return this
    val attrs = input.parseOccSymbol()
    val strike = attrs.strikePrice.formatStrikePrice()
    val callPut = if (attrs.callPut == CallPut.Call) "CALL" else "PUT"
    // symbolDesc takes the place of the root, and the side is spelled out as CALL or PUT.
    return StringBuilder(symbolDesc)
            .append(" ")
            .append(attrs.expiration)
            .append(" $")
            .append(strike)
            .append(" ")
            .append(callPut)
            .toString()
}
