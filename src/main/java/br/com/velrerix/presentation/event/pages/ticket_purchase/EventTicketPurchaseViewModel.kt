/*
 * Runs a three-step ticket purchase flow: choosing quantities, filling in per-ticket holder
 * information, then paying. The init block loads the event from passEventToPurchaseUseCase into
 * _purchaseInfo, _ticketInfoFields and _ticketTypeList. purchaseModels, selectedTickets and
 * totalTicketsPrice are derived from _ticketTypeList, and totalLabel is derived from the total.
 * navigate checks each step before emitting a navigation event, and buyTicket flattens the
 * per-ticket models into a transaction request. unlockUser publishes its result no sooner than a
 * fixed minimum delay.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import ticket.TicketMapper
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import ticket.TicketPurchaseErrorLogger
import ticket.TicketPurchaseLogger
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentErrorThrowable
import br.com.velrerix.domain.usecase.user.GetUserUseCase
import br.com.velrerix.domain.usecase.user.UnlockUserResponse
import br.com.velrerix.domain.usecase.user.UnlockUserUseCase
import br.com.velrerix.presentation.event.model.EventPurchaseInfoModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldChoicesModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldDocumentModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldEnumChoiceModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldPhoneModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldTextModel
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel
import br.com.velrerix.presentation.event.model.EventTicketSelectionModel
import br.com.velrerix.presentation.event.model.EventTicketTypeQuantityModel
import br.com.velrerix.presentation.event.model.EventTransactionModel
import br.com.velrerix.presentation.paymentnew.model.PaymentRequirement
import model.UserModel
import usecase.BuyTicketUseCase
import usecase.PassEventToPurchaseUseCase
import usecase.UploadEventTicketInfoFieldFileUseCase
import extensions.notifyObserver
import model.EventTransactionFieldInfo
import model.EventTransactionTicket
import resource.Resource
import resource.Resource2
import ticket.TicketInformationProvider
import model.TicketPayment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Implements PaymentRequirement through isPaymentRequired, which combines the event's payment
 * setting with the live ticket total.
 */
class EventTicketPurchaseViewModel(
    val uploadEventTicketInfoFieldFileUseCase: UploadEventTicketInfoFieldFileUseCase,
    val buyTicketUseCase: BuyTicketUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val unlockUserUseCase: UnlockUserUseCase,
    private val passEventToPurchaseUseCase: PassEventToPurchaseUseCase,
    application: Application,
) : AndroidViewModel(application), PaymentRequirement {

    /**
     * Each item carries its own addedQuantity LiveData. Changing that value does not make this
     * list emit, so the derived LiveData below only rebuild when this list itself emits (see
     * notifyTicketTypes).
     */
    private val _ticketTypeList = MutableLiveData<List<EventTicketTypeQuantityModel>>()

    val ticketTypeList: LiveData<List<EventTicketTypeQuantityModel>>
        get() = _ticketTypeList

    /**
     * Holds the event's field templates, which purchaseModels copies for each ticket.
     */
    private val _ticketInfoFields = MutableLiveData<List<EventTicketInfoFieldModel>>()

    /**
     * Carries either a validated destination with its extras or a VALIDATION_ERROR event holding
     * the Throwable that failed the check.
     */
    private val _navigation = MutableLiveData<NavigationEvent?>()

    val navigation: LiveData<NavigationEvent?>
        get() = _navigation

    private val _purchaseInfo = MutableLiveData<EventPurchaseInfoModel?>()

    val purchaseInfo: LiveData<EventPurchaseInfoModel?>
        get() = _purchaseInfo

    /**
     * Starts with no value, gets loading from buyTicket, then success or error when the request
     * finishes.
     */
    private val _buyTicketState = MutableLiveData<Resource<EventTransactionModel?>?>()

    val buyTicketState: LiveData<Resource<EventTransactionModel?>?>
        get() = _buyTicketState

    private val _upload = MutableLiveData<Resource<Any?>?>()

    val upload: LiveData<Resource<Any?>?>
        get() = _upload

    /**
     * Filled once from init through loadUser.
     */
    val userState: MutableLiveData<UserModel> = MutableLiveData()

    /**
     * The minimum time in milliseconds before an unlock result is published.
     */
    private val unlockUserDelayed = 3000L

    /**
     * Goes from Idle to Loading, then to Success or Error, on each unlockUser call.
     */
    var unlockUserState = MutableStateFlow<Resource2<UnlockUserResponse>>(Resource2.Idle())

    /**
     * These are lazy so getApplication() is only used when the provider or loggers are first
     * needed.
     */
    private val ticketInformationProvider by lazy { TicketInformationProvider(getApplication()) }

    private val purchaseLogger by lazy { TicketPurchaseLogger(getApplication()) }

    private val purchaseErrorLogger by lazy { TicketPurchaseErrorLogger(getApplication()) }

    private val ticketMapper = TicketMapper()

    /**
     * One shared flag is handed to every purchase model and reset to true on each rebuild.
     */
    var ticketsEnabled = MutableLiveData(true)

    /**
     * Builds one model per added unit, not per ticket type. For example, type A with quantity 2
     * and type B with quantity 1 give three models with idx 0 and 1 for A and 0 for B. File, text,
     * document and phone fields are duplicated so each ticket gets its own instance; other field
     * types are shared between tickets.
     */
    val purchaseModels: LiveData<List<EventTicketPurchaseModel>> = Transformations.map(_ticketTypeList) { ticketType ->
        val purchaseModels = mutableListOf<EventTicketPurchaseModel>()
        ticketsEnabled.value = true
        ticketType.forEach { quantityTicketType ->
            for (idx in 0 until (quantityTicketType.addedQuantity.value ?: 0)) {
                purchaseModels.add(
                    EventTicketPurchaseModel(
                        quantityTicketType.eventTicketType,
                        quantityTicketType.ticketHolderInfo,
                        idx,
                        ticketInformationProvider,
                        _ticketInfoFields.value?.map { field ->
                            when (field) {
                                is EventTicketInfoFieldFileModel -> field.duplicate()
                                is EventTicketInfoFieldTextModel -> field.duplicate()
                                is EventTicketInfoFieldDocumentModel -> field.duplicate()
                                is EventTicketInfoFieldPhoneModel -> field.duplicate()
                                else -> field
                            }
                        },
                        ticketsEnabled,
                    ),
                )
            }
        }
        // The total is only known once every type has been expanded, so numbering is a second
        // pass. In the example above, ticketIndex runs 1, 2, 3 and totalTickets is 3 for each
        // model.
        val count = purchaseModels.count()
        purchaseModels.forEachIndexed { index, eventTicketPurchaseModel ->
            eventTicketPurchaseModel.totalTickets = count
            eventTicketPurchaseModel.ticketIndex = index + 1
        }
        purchaseModels
    }

    /**
     * Adds one entry per ticket type whose quantity is above zero, carrying that quantity.
     */
    val selectedTickets: LiveData<List<EventTicketSelectionModel>> = Transformations.map(_ticketTypeList) { ticketType ->
        mutableListOf<EventTicketSelectionModel>().also { selectedList: MutableList<EventTicketSelectionModel> ->
            ticketType.forEach { quantityItem ->
                if ((quantityItem.addedQuantity.value ?: 0) > 0) {
                    selectedList.add(
                        EventTicketSelectionModel(
                            quantityItem.eventTicketType,
                            quantityItem.addedQuantity.value!!,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Gives zero in the default currency until purchase info exists. After that it sums the
     * subtotals and uses the first type's price currency. For example, subtotals of 10 and 25 give
     * 35 in that currency.
     */
    val totalTicketsPrice: LiveData<Money> = Transformations.map(_ticketTypeList) {
        if (purchaseInfo.value == null) {
            Money(0, Money.defaultCurrency)
        } else {
            // orEmpty covers a null list, which init posts when the event has no ticket types.
            val price = it.orEmpty().sumOf { option -> option.subtotal }
            Money(
                price,
                it
                    .firstOrNull()
                    ?.eventTicketType
                    ?.price
                    ?.currency ?: Money.defaultCurrency,
            )
        }
    }

    /**
     * When the event has no price, the label shows the number of ticket type entries, not the
     * number of tickets. For example, three free types give "3" whatever quantities are chosen.
     */
    val totalLabel: LiveData<String> = Transformations.map(totalTicketsPrice) {
        if (purchaseInfo.value?.price != null) {
            it.toString()
        } else {
            ticketTypeList.value?.size?.toString() ?: "0"
        }
    }

    /**
     * If the use case returns null, nothing is set, and the list-derived values are never
     * computed.
     */
    init {
        // _purchaseInfo and the info fields are set synchronously and the ticket list is posted,
        // so purchaseModels is first built with the fields already there.
        passEventToPurchaseUseCase()?.let {
            with(EventPurchaseInfoModel(it, null)) {
                _purchaseInfo.value = this
                // Each type is wrapped with a flag saying whether the event has a price.
                _ticketTypeList.postValue(
                    this.ticketTypes?.map { ticketTypeModel ->
                        EventTicketTypeQuantityModel(ticketTypeModel, price != null)
                    },
                )
                _ticketInfoFields.value = this.infoFields
            }
        }
        // Runs whether or not purchase info was found.
        loadUser()
    }

    /**
     * A positive quantity is always allowed. Zero or less is allowed only while the total is
     * positive or not yet known, so a total of 0 makes quantity 0 return false.
     */
    fun isQuantityAllowed(ticketQuantity: Int): Boolean {
        return when {
            ticketQuantity > 0 -> true
            else -> totalTicketsPrice.value?.isPositive ?: true
        }
    }

    /**
     * The three fixed steps get the extras 0, 1 and 2; any other option passes the caller's extras
     * through. postValue delivers on the main thread later, and posts made in quick succession
     * keep only the latest one.
     */
    fun navigate(options: EventTicketPurchaseNavigationOptions, extras: Any?) {
        try {
            val validatedExtras: Any? = when (options) {
                EventTicketPurchaseNavigationOptions.SELECT_TICKETS_FRAGMENT -> 0
                // The information step needs at least one added ticket.
                EventTicketPurchaseNavigationOptions.INFORMATION_FRAGMENT -> if (hasTicketsAdded()) 1 else throw NoTicketsAddedThrowable()
                // The payment step needs every ticket's holder information to be complete.
                EventTicketPurchaseNavigationOptions.PAYMENT_FRAGMENT -> if (areTicketInfoComplete()) 2 else throw MissingTicketsInfo()
                else -> extras
            }
            _navigation.postValue(NavigationEvent(options, validatedExtras))
        } catch (e: Throwable) {
            // A failed check becomes a navigation event, so the UI handles it through the same
            // observer.
            _navigation.postValue(NavigationEvent(EventTicketPurchaseNavigationOptions.VALIDATION_ERROR, e))
        }
    }

    /**
     * The derived LiveData only recompute when _ticketTypeList emits, so call this after changing
     * any item's addedQuantity.
     */
    fun notifyTicketTypes() {
        _ticketTypeList.notifyObserver()
    }

    /**
     * Needs purchase info whose event has an oid; otherwise the !! throws inside the coroutine
     * after loading has already been posted.
     */
    fun uploadFile(path: String) {
        _upload.postValue(Resource.ResourceFactory.loading())
        viewModelScope.launch {
            val result = uploadEventTicketInfoFieldFileUseCase(
                path,
                purchaseInfo.value?.event?.oid!!,
            )
            when (result) {
                is Result.Success -> {
                    _upload.postValue(Resource.ResourceFactory.success(result.data))
                }

                is Result.Error -> {
                    // Only the error message survives; it is wrapped in a new Throwable.
                    _upload.postValue(Resource.ResourceFactory.error(Throwable(result.message)))
                }
            }
        }
    }

    /**
     * Comparing against Double.MIN_VALUE makes any positive amount count, so 0 returns false and
     * 0.01 returns true. A missing total is treated as 0.
     */
    override fun isPaymentRequired(): Boolean {
        return purchaseInfo.value?.event?.payment != null && (totalTicketsPrice.value?.amount ?: BigDecimal(0)) > BigDecimal(Double.MIN_VALUE)
    }

    /**
     * Each info field becomes a one-entry map keyed by its type, so at most one lookup hits.
     * Text-like types supply the value string, CHOICES supplies its label as the value and its id
     * separately, and IMAGE and UPLOAD fill their own slots. For example, an EMAIL field holding
     * "a@b" gives the value "a@b" and null for the other three.
     */
    fun buyTicket(paymentData: TicketPayment?, captchaToken: String) {
        _buyTicketState.postValue(Resource.ResourceFactory.loading())
        // Items are built before the coroutine starts, so later edits do not change this request.
        // A purchaseModels with no value sends an empty list.
        val items: List<EventTransactionTicket>? = purchaseModels.value?.map {
            EventTransactionTicket(
                it.eventTicketType.id,
                it.infoFields
                    ?.map { eventTicketInfo ->
                        val map = hashMapOf<EventTicketInfoFieldEnumChoiceModel?, Any?>().apply {
                            put(eventTicketInfo.type, eventTicketInfo.value)
                        }
                        EventTransactionFieldInfo(
                            eventTicketInfo.field.id,
                            (
                                map[EventTicketInfoFieldEnumChoiceModel.CPF]
                                    ?: map[EventTicketInfoFieldEnumChoiceModel.DATE]
                                    ?: map[EventTicketInfoFieldEnumChoiceModel.EMAIL]
                                    ?: map[EventTicketInfoFieldEnumChoiceModel.NAME]
                                    ?: map[EventTicketInfoFieldEnumChoiceModel.PHONE]
                                    ?: map[EventTicketInfoFieldEnumChoiceModel.OTHER]
                                    ?: map[EventTicketInfoFieldEnumChoiceModel.RG]
                                    ?: map[EventTicketInfoFieldEnumChoiceModel.TEXT]
                                    ?: (map[EventTicketInfoFieldEnumChoiceModel.CHOICES] as EventTicketInfoFieldChoicesModel?)?.label
                                ) as String?,
                            map[EventTicketInfoFieldEnumChoiceModel.IMAGE] as String?,
                            map[EventTicketInfoFieldEnumChoiceModel.UPLOAD] as String?,
                            (map[EventTicketInfoFieldEnumChoiceModel.CHOICES] as EventTicketInfoFieldChoicesModel?)?.id,
                        )
                    }
                    .orEmpty(),
            )
        }
        viewModelScope.launch {
            val result = buyTicketUseCase(
                purchaseInfo.value?.event?.oid ?: "",
                items.orEmpty(),
                paymentData?.also {
                    // The captcha token is only attached when payment data exists, and it is set
                    // on the caller's object.
                    it.captchaToken = captchaToken
                },
            )
            when (result) {
                is Result.Success -> {
                    _buyTicketState.postValue(Resource.ResourceFactory.success(EventTransactionModel(result.data)))
                    // The log's currency name comes from the first model, or is empty when there
                    // is none.
                    purchaseLogger.logPurchase(
                        purchaseModels.value?.firstOrNull()?.eventTicketType?.price?.currency?.name ?: "",
                        ticketMapper.map(purchaseModels.value?.map { it.eventTicketType }.orEmpty()),
                        paymentData?.paymentMethod ?: "",
                    )
                }

                is Result.Error -> {
                    // The failure keeps both the message and the code for the payment screen.
                    _buyTicketState.postValue(
                        Resource.ResourceFactory.error(PaymentErrorThrowable(result.message, result.code)),
                    )
                    purchaseErrorLogger.logError(result.message ?: "")
                }
            }
        }
    }

    /**
     * The timer is launched from onStart as a child of this coroutine and starts when collection
     * begins. catch and collect then poll every 100 ms until it fires. For example, a response at
     * 500 ms is published at roughly 3000 to 3100 ms, while one arriving after 3 s is published at
     * once.
     */
    fun unlockUser(token: String) {
        viewModelScope.launch {
            unlockUserState.value = Resource2.Loading()

            // The result is held back until the minimum presentation delay has passed.
            var returnResponseToUser = false

            // Every value the flow emits replaces the state in turn. catch only sees exceptions
            // thrown by the flow upstream.
            unlockUserUseCase(token)
                .onStart {
                    launch {
                        delay(unlockUserDelayed)
                        returnResponseToUser = true
                    }
                }
                .catch {
                    while (!returnResponseToUser) {
                        delay(100)
                    }
                    unlockUserState.value = Resource2.Error(it.toString())
                }
                .collect {
                    while (!returnResponseToUser) {
                        delay(100)
                    }
                    // Success reports the response the flow emitted.
                    unlockUserState.value = Resource2.Success(it)
                }
        }
    }

    /**
     * getUserUseCase's result is posted as is, so it shows up on the main thread later.
     */
    fun loadUser() {
        viewModelScope.launch {
            userState.postValue(getUserUseCase())
        }
    }

    fun areTicketInfoComplete(): Boolean {
        // purchaseModels only has a value while it is observed; without one, the check passes.
        val models = purchaseModels.value ?: return true
        var complete = true
        // Every model must report isComplete, so an empty list passes.
        models.forEach {
            if (!it.isComplete) {
                complete = false
            }
        }
        return complete
    }

    fun hasTicketsAdded(): Boolean {
        // Sums the quantities of all types and returns false when the list is unset. For example,
        // quantities 0 and 2 give true, and 0 and 0 give false.
        return ticketTypeList.value?.sumOf { it.addedQuantity.value ?: 0 }?.let { items -> items > 0 } ?: false
    }

    /**
     * Thrown only inside navigate and carried out in the VALIDATION_ERROR event.
     */
    class NoTicketsAddedThrowable : Throwable("")
    class MissingTicketsInfo : Throwable("")
}
