package br.com.velrerix.domain.model.smallgroup

/**
 * A small group (minimal: what the reading plan screens show of it).
 */
data class SmallGroup(val id: Long? = null, val name: String? = null)
