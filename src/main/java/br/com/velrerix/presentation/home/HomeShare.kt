package br.com.velrerix.presentation.home

import android.app.Activity
import br.com.velrerix.data.network.model.share.ShareContentResponse
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.model.Status
import resource.Resource
import share.ShareHelper
import share.ShareRequest
import util.ToastHelper

/**
 * A home's share state, as the homes' view models give it: on success the share sheet with the
 * link that came back, on an error the share error message.
 */
fun Activity.showShare(resource: Resource<*>) {
    when (resource.status) {
        Status.SUCCESS -> {
            val share = resource.data as ShareContentResponse
            ShareHelper(this, ShareRequest(share.contentId, share.shareUrl, share.section, null, share.contentName), null).launch()
        }
        Status.ERROR -> ToastHelper.show(this, R.string.share_error)
        else -> {}
    }
}
