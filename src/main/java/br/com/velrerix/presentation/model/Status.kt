package br.com.velrerix.presentation.model

/** The state of a load. */
enum class Status { LOADING, SUCCESS, ERROR, EMPTY_RESPONSE }
