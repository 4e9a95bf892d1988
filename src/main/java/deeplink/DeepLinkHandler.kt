package deeplink

import android.app.Activity
import android.net.Uri
import android.view.View
import br.com.velrerix.models.Notification
import br.com.velrerix.models.NotificationInfoChild
import br.com.velrerix.presentation.news.detail.NewsDetailActivity
import dialogs.NotificationDialog

/**
 * Opens the screen an app link names, by its first path segment or else its host
 * (ibcentralsantoandre://home/<screen>?id=..&title=..): a news item, a notification (shown as the
 * notification list shows one), or the share of the app; other links are ignored.
 */
class DeepLinkHandler(
    private val activity: Activity,
    private val uri: Uri?,
    private val shareClick: View.OnClickListener
) {
    fun handle() {
        val link = uri ?: return
        val id = link.getQueryParameter("id")?.toLongOrNull()
        when (link.pathSegments.firstOrNull() ?: link.host) {
            "news" -> if (id != null) NewsDetailActivity.startNewsDetail(
                activity, id, link.getQueryParameter("title"), link.getQueryParameter("content"),
                link.getQueryParameter("image"), null
            )
            "notification" -> NotificationDialog.Builder(activity, Notification(id, true).apply {
                notificationInfo = NotificationInfoChild.fromActivityDataUri(
                    HashMap(link.queryParameterNames.associateWith { link.getQueryParameter(it).orEmpty() })
                )
            }).build().show()
            "share" -> shareClick.onClick(null)
        }
    }
}
