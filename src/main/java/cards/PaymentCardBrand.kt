package cards

import dordevik.app.R

/** A card brand: its code and its icon. */
enum class PaymentCardBrand(val code: String, val iconRes: Int) {
    AmericanExpress("amex", R.drawable.payments_brand_amex),
    Visa("visa", R.drawable.payments_brand_visa),
    Unknown("unknown", R.drawable.payments_brand_unknown),
}
