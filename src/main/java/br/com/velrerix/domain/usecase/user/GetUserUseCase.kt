package br.com.velrerix.domain.usecase.user

import common.SessionManager
import model.UserModel

/** The signed-in user, or null for a guest. */
class GetUserUseCase {
    operator fun invoke(): UserModel? = SessionManager.getInstance().user?.let {
        UserModel(it.fullName, it.user?.email, it.cpf, it.mobilePhone ?: it.phone, it.birthday)
    }
}
