package g8

/** Plainest form (the payments issue, 11, writes it): where the payments' data comes from. */
class PaymentDataSource
