package br.com.velrerix.domain.model.currency

import java.math.BigDecimal

/** A currency the backend prices in. */
enum class Currency { BRL, USD, EUR }

/**
 * An amount and its currency.
 */
data class Money(val amount: BigDecimal, val currency: Currency) {
    constructor(amount: Int, currency: Currency) : this(BigDecimal(amount), currency)

    val isPositive: Boolean get() = amount.signum() > 0

    /** The amount as money in its currency ("R$ 80,00"). */
    override fun toString(): String = util.CurrencyFormatter.format(amount.toDouble(), java.util.Currency.getInstance(currency.name))

    companion object {
        val defaultCurrency: Currency = Currency.BRL

        /** Zero in the default currency. */
        val default: Money = Money(0, defaultCurrency)
    }
}
