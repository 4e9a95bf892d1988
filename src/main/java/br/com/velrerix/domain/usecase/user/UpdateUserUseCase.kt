package br.com.velrerix.domain.usecase.user

import br.com.velrerix.models.BasicUserPerson
import common.SessionManager

/** Keeps the signed-in user as the backend last answered it (photo, church and its state). */
class UpdateUserUseCase {
    operator fun invoke(user: BasicUserPerson) {
        SessionManager.getInstance().saveUser(user)
    }
}
