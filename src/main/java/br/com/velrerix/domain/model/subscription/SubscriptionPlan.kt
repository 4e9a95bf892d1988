package br.com.velrerix.domain.model.subscription

import java.io.Serializable

/** A subscription plan: its download [limit] and the [downloads] the user has used of it. */
class SubscriptionPlan(
    val id: Long? = null,
    val title: String? = null,
    val limit: Long? = null,
    val downloads: Long? = null
) : Serializable
