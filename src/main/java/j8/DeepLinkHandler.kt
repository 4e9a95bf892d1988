package j8

import android.app.Activity
import android.net.Uri
import android.view.View
import br.com.velrerix.presentation.news.detail.NewsDetailActivity

/**
 * Opens the screen an app link names (ibcentralsantoandre://<screen>?id=..&title=..): a news item,
 * or the share of the app; other links are ignored.
 */
class DeepLinkHandler(
    private val activity: Activity,
    private val uri: Uri?,
    private val shareClick: View.OnClickListener
) {
    fun handle() {
        val link = uri ?: return
        val id = link.getQueryParameter("id")?.toLongOrNull()
        when (link.host) {
            "news" -> if (id != null) NewsDetailActivity.startNewsDetail(
                activity, id, link.getQueryParameter("title"), link.getQueryParameter("content"),
                link.getQueryParameter("image"), null
            )
            "share" -> shareClick.onClick(null)
        }
    }
}
