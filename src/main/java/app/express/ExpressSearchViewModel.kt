package app.express

import androidx.lifecycle.u0_2
import app.list.PagingSourceLambda
import app.viewmodel.state.BaseViewModel
import com.beldetra.pda.data.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import pd.v0_2
import w1.u_2

class ExpressSearchViewModel(val dataRepository: DataRepository) : BaseViewModel() {

    /**
     * Starts as an empty string; results is built from this flow together with the paging lambda.
     */
    val keyword = MutableStateFlow("")

    val results = u_2.c(
        v0_2.s(keyword, PagingSourceLambda(3, null, this)),
        u0_2.f(this)
    )
}
