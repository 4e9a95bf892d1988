package br.com.velrerix.domain.usecase.user

/** Whether the signed-in user is blocked from paying. */
data class UserState(val blocked: Boolean)
