package app.signup

import com.belralio.box.datasources.local.UserCache
import io.reactivex.rxjava3.functions.Action

// kind 0 and 1 clear the loading flag; any other kind stores the nickname and reports the result
class NicknameTask(@JvmField val viewModel: SignupBaseViewModel, @JvmField val kind: Int) : Action {

    /**
     * Kinds 0 and 1 behave the same; every other kind takes the else branch.
     */
    override fun run() {
        when (kind) {
            0 -> viewModel.loading.accept(false)
            1 -> viewModel.loading.accept(false)
            else -> {
                // The cache is written before resultSubject emits, so subscribers reacting to the
                // result already see the stored name.
                UserCache.update(viewModel.accountName)
                viewModel.resultSubject.accept(Unit)
            }
        }
    }
}
