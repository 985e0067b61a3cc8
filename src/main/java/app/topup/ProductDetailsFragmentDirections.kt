package app.topup

/** Navigation directions out of ProductDetailsFragment (the top-up order graph). */
class ProductDetailsFragmentDirections private constructor() {
    companion object {
        /** Action action_product_details_to_top_up_payment: the payment barcodes of the store order just created. */
        fun actionProductDetailsToTopUpPayment(
            storeType: String, productName: String, productPrice: String, bonus: String, notice: String,
            orderSn: String, barCode1: String, barCode2: String, barCode3: String, productNameTc: String,
            dueDate: String, setUpDate: String,
        ) = ActionProductDetailsToTopUpPayment(
            storeType, productName, productPrice, bonus, notice, orderSn, barCode1, barCode2, barCode3,
            productNameTc, dueDate, setUpDate,
        )

        /** Action action_product_details_to_web_view: the bank's payment page of an online top-up. */
        fun actionProductDetailsToProductWeView(url: String) = ActionProductDetailsToProductWeView(url)
    }
}
