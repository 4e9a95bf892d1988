/*
 * Adapts a HomeItem to the player's Radio interface, reading each field on every access; null
 * fields become an empty string, and token is always empty.
 */
package br.com.velrerix.presentation.home.pro

import br.com.velrerix.models.player.Radio
import model.HomeItem

class HomeProRadio(private val entity: HomeItem) : Radio {

    override val image: String
        get() = entity.image ?: ""

    override val resource: String
        get() = entity.resource ?: ""

    override val title: String
        get() = entity.title ?: ""

    override val token: String
        get() = ""
}
