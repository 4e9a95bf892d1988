package br.com.velrerix.domain.model.smallgroup

/**
 * A small group (minimal: what the reading plan screens and the news cards show of it).
 */
data class SmallGroup(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val resourceUri: String? = null
)
