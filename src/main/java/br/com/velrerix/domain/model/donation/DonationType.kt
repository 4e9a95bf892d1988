package br.com.velrerix.domain.model.donation

import java.io.Serializable

/** A kind of donation (tithe, offering, ...): the values it accepts and how it may be paid. */
data class DonationType(
    val id: Long,
    val name: String,
    val description: String? = null,
    val image: String? = null,
    val minimumValue: Double = 0.0,
    val maximumValue: Double = 0.0,
    val highlighted: Boolean = false,
    val creditCard: Boolean = false,
    val billet: Boolean = false,
) : Serializable
