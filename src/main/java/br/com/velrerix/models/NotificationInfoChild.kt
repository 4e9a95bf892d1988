package br.com.velrerix.models

import br.com.velrerix.presentation.utils.DeepLinkArgs
import java.util.HashMap

class NotificationInfoChild : NotificationInfo() {
    companion object {
        /**
         * Each field stays null when its key is absent; an ID that is not a valid number stays
         * null too.
         */
        fun fromActivityDataUri(params: HashMap<String, String>) = NotificationInfoChild().apply {
            id = params[DeepLinkArgs.ID.value]?.toLongOrNull()
            title = params[DeepLinkArgs.TITLE.value]
            image = params[DeepLinkArgs.IMAGE.value]
            content = params[DeepLinkArgs.CONTENT.value]
            redirectUrl = params[DeepLinkArgs.REDIRECT_URL.value]
            sendDate = params[DeepLinkArgs.DATE.value]
        }
    }
}
