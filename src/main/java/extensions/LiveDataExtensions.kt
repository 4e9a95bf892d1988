package extensions

import androidx.lifecycle.MutableLiveData

/** Sets the value again so observers and transformations run after its content changed. */
fun <T> MutableLiveData<T>.notifyObserver() {
    value = value
}
