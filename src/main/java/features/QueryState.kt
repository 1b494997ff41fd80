package features

typealias QueryState = app.wallet.PaymentViewModel
