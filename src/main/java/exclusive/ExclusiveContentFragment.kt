package exclusive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.velrerix.ibcentralsantoandre.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet shown when a user who is not a subscriber reaches content exclusive to subscribers.
 */
class ExclusiveContentFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_exclusive_content, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.exclusive_content_btn_close)?.setOnClickListener { dismiss() }
    }

    // named INSTANCE: Java calls ExclusiveContentFragment.INSTANCE.newInstance()
    companion object INSTANCE {
        fun newInstance() = ExclusiveContentFragment()
    }
}
