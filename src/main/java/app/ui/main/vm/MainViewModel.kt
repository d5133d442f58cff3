/*
 * Exposes profile counters as read-only LiveData and starts loading balance and wons from
 * ProfileRepository when it is constructed. Each fetch launches on the main dispatcher in
 * viewModelScope, so it is cancelled when the view model is cleared. The repository call runs on
 * the IO dispatcher, and the result is then posted to its LiveData.
 */
package app.ui.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.data.ProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(val profileRepository: ProfileRepository): ViewModel() {
    /**
     * Credits start at 100, and nothing in this class changes them.
     */
    private val mutableCredits: MutableLiveData<Int> = MutableLiveData(100)
    private val mutableBalance: MutableLiveData<Int> = MutableLiveData(0)
    private val mutableWons: MutableLiveData<Int> = MutableLiveData(0)
    var loaded = false

    val credits: LiveData<Int> = mutableCredits
    val balance: LiveData<Int> = mutableBalance
    val wons:LiveData<Int> = mutableWons

    fun fetchBalance() {
        viewModelScope.launch(Dispatchers.Main) {
            mutableBalance.postValue(withContext(Dispatchers.IO) {
                profileRepository.balance()
            })
        }
    }

    fun fetchWons() {
        viewModelScope.launch(Dispatchers.Main) {
            mutableWons.postValue(withContext(Dispatchers.IO) {
                profileRepository.wons()
            })
        }
    }

    init {
        fetchBalance()
        fetchWons()
    }
}
