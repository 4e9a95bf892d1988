package br.com.velrerix.presentation.paymentnew.fragments

import androidx.lifecycle.ViewModel
import g8.PaymentDataSource

/**
 * Plainest form (the payments issue, 11, writes it): the payment state the home creates first so
 * that the payment screens share it; it holds the payment it was made for and its repository.
 */
class PaymentViewModel(val payment: Any?, val repository: PaymentRepository) : ViewModel()

/** Plainest form (the payments issue, 11, writes it): the payments' data, from its source. */
class PaymentRepository(val dataSource: PaymentDataSource)
