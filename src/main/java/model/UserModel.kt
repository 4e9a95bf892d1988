package model

/** The signed-in user's data a ticket holder can take. */
data class UserModel(val name: String?, val email: String?, val cpf: String?, val phone: String?, val birthday: String?)
