package unnamed

/**
 * The view model of base's MVVM sample (TestMVActivity): loadData asks the merchant centre for
 * the merchant's currency (CurrencyInfoRepository) and gives its name and sign as the page's toast
 * message; a refusal goes the base view model's error path.
 */
class TestMVViewModel : BaseViewModel() {
    private val toastMessage = LiveValue<String>()

    fun getToastMessage(): LiveValue<String> = toastMessage

    fun loadData() {
        launchRequest({ CurrencyInfoRepository().queryBosCurrency() }, { currency ->
            toastMessage.update("${currency.currencyName} ${currency.currencySign}")
        })
    }
}
